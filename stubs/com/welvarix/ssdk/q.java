// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// a value read natively, empty here.
package com.welvarix.ssdk;

import android.content.Context;

public class q {
    public static String b(Context context) {
        return "";
    }
}
