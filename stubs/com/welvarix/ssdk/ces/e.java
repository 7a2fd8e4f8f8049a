// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// a task of f's that f hands on, a native step with nothing to do here.
package com.welvarix.ssdk.ces;

public class e implements Runnable {
    public e(f owner) {
    }

    @Override
    public void run() {
    }
}
