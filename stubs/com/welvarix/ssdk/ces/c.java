// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// the task f hands to m after set-up, a native step with nothing to do here.
package com.welvarix.ssdk.ces;

public class c implements Runnable {
    @Override
    public void run() {
    }
}
