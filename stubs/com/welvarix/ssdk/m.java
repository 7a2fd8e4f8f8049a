// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// runs tasks in order on one background thread; a(Context) is this process's id.
package com.welvarix.ssdk;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m {
    private static final ExecutorService tasks = Executors.newSingleThreadExecutor();

    public static void a(Runnable task) {
        tasks.execute(task);
    }

    public static int a(Context context) {
        return Process.myPid();
    }
}
