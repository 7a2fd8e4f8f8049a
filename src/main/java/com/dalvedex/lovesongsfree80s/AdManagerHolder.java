package com.dalvedex.lovesongsfree80s;

import android.content.Context;

public class AdManagerHolder {
    private static final String TAG="AdManagerHolder";
    public static boolean sInit;
    public static void doInitNewApi(Context context) {
    }
    /**
     * Stored here, but nothing in this class ever calls initSuccess.
     */
    private static AdManagerHolder.PangleSdkHasInitSuccess pangleSdkHasInitSuccess;
    public static void setPangleSdkHasInitSuccess(AdManagerHolder.PangleSdkHasInitSuccess pangleSdkHasInitSuccess) {
        AdManagerHolder.pangleSdkHasInitSuccess = pangleSdkHasInitSuccess;
    }
    public  interface PangleSdkHasInitSuccess{
         void initSuccess();
    }
}
