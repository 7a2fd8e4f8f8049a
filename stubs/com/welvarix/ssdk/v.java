// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// the type that f's factory keeps.
package com.welvarix.ssdk;

public class v {
    public static int a;
}
