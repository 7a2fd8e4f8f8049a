// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// the SDK's own preferences file, none without a context.
package com.welvarix.ssdk;

import android.content.Context;
import android.content.SharedPreferences;

public class E {
    public static SharedPreferences a(Context context) {
        return context == null ? null : context.getSharedPreferences("ssdk", Context.MODE_PRIVATE);
    }
}
