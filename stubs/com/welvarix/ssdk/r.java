// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// two values read natively, empty here.
package com.welvarix.ssdk;

import android.content.Context;

public class r {
    public static String a(Context context) {
        return "";
    }

    public static String b(Context context) {
        return "";
    }
}
