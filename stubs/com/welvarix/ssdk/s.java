// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// one instance whose values are read natively, empty here.
package com.welvarix.ssdk;

import android.content.Context;

public class s {
    private static final s instance = new s();

    public static s a(Context context) {
        return instance;
    }

    public String b() {
        return "";
    }

    public String c() {
        return "";
    }
}
