// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// finds the stored C record kept under a name in E's preferences.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.SharedPreferences;

public class D {
    public static C a(Context context, String name) {
        SharedPreferences prefs = E.a(context);
        if (prefs == null || !prefs.contains(name)) {
            return null;
        }
        C stored = new C();
        stored.a = prefs.getInt(name, 0);
        return stored;
    }
}
