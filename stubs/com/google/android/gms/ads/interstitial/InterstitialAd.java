// Stand-in for Google Mobile Ads' InterstitialAd (not served here): no network is asked. A load
// answers later on the main thread, with an ad when an ad unit id is given; show() puts a
// full-screen placeholder with "Ad" on it over the activity, closed by a tap or Back.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public static void load(Context context, final String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    callback.onAdFailedToLoad(new LoadAdError(1, "No ad unit id"));
                } else {
                    callback.onAdLoaded(new InterstitialAd());
                }
            }
        });
    }

    public void show(Activity activity) {
        // The library shows interstitials in its own ad activity; this stub opens a Dialog over
        // the given activity.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad");
        text.setTextSize(48);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.rgb(255, 193, 7));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(text);
        dialog.show();
    }
}
