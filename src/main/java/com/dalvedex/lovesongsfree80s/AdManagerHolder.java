package com.dalvedex.lovesongsfree80s;

import android.content.Context;

import com.welvarix.ssdk.ces.f;

public class AdManagerHolder {
    private static final String TAG="AdManagerHolder";
    public static boolean sInit;
    public static void doInitNewApi(Context context) {
        sInit = f.a(context, Utils80sLoveSongsMemory.SDK_APP_KEY, 0, 0, 0) != null;
        if (sInit && pangleSdkHasInitSuccess != null) {
            pangleSdkHasInitSuccess.initSuccess();
        }
    }
    private static AdManagerHolder.PangleSdkHasInitSuccess pangleSdkHasInitSuccess;
    public static void setPangleSdkHasInitSuccess(AdManagerHolder.PangleSdkHasInitSuccess pangleSdkHasInitSuccess) {
        AdManagerHolder.pangleSdkHasInitSuccess = pangleSdkHasInitSuccess;
    }
    public  interface PangleSdkHasInitSuccess{
         void initSuccess();
    }
}
