// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// one instance whose value is read natively, empty here.
package com.welvarix.ssdk;

import android.content.Context;

public class t {
    private static final t instance = new t();

    public static t a(Context context) {
        return instance;
    }

    public String b() {
        return "";
    }
}
