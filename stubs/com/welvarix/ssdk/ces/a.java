// Stand-in for a part of the bundled SDK that is not here (its native part and server are not rebuilt):
// the SDK's value table: a non-null value is kept under its code.
package com.welvarix.ssdk.ces;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public static synchronized Object meta(int code, Context context, Object value) {
        if (value != null) {
            values.put(code, value);
        }
        return values.get(code);
    }
}
