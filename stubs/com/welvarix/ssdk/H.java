// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// the one instance that owns the SDK's background thread and its handler.
package com.welvarix.ssdk;

import android.os.Handler;
import android.os.HandlerThread;

public class H {
    private static H instance;
    private final Handler handler;

    private H() {
        HandlerThread thread = new HandlerThread("ssdk");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized H a() {
        if (instance == null) {
            instance = new H();
        }
        return instance;
    }

    public Handler c() {
        return handler;
    }
}
