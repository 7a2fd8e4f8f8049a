// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// the reporting part: it counts the reports it is asked for.
package com.welvarix.ssdk;

import android.content.Context;

public class M {
    private static int reports;

    public static synchronized void a(Context context, String appKey, Runnable task) {
        reports++;
        m.a(task);
    }

    public static synchronized void c() {
        reports++;
    }

    public static synchronized String a() {
        return String.valueOf(reports);
    }
}
