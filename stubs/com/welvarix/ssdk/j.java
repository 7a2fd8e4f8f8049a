// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// native steps, nothing to do here.
package com.welvarix.ssdk;

import android.content.Context;

public class j {
    public static void a() {
    }

    public static void b(Context context) {
    }
}
