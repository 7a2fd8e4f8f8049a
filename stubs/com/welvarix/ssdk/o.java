// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// a value read natively, empty here.
package com.welvarix.ssdk;

public class o {
    public static String b() {
        return "";
    }
}
