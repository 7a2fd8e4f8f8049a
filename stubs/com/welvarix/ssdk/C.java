// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// a stored record; a is its status code.
package com.welvarix.ssdk;

public class C {
    public int a;
}
