// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// the delayed task f posts on H's handler, a native step with nothing to do here.
package com.welvarix.ssdk.ces;

import android.content.Context;

public class g implements Runnable {
    public g(Context context, String tag) {
    }

    @Override
    public void run() {
    }
}
