// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// a native step, nothing to do here.
package com.welvarix.ssdk;

public class y {
    public static void b() {
    }
}
