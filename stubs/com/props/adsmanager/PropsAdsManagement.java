// Stand-in for the alternative ad network's manager (not served here): its banners and its
// interstitial go through the Google Mobile Ads stand-ins, so success comes from the ad unit id.
package com.props.adsmanager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PropsAdsManagement {
    private static InterstitialAd interstitialAd;
    private final Context context;

    public PropsAdsManagement(Context context) {
        this.context = context;
    }

    public AdView createBannerAdview(String size, String adUnitId) {
        AdView adView = new AdView(context);
        adView.setAdSize("MEDIUM_RECTANGLE".equals(size) ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        return adView;
    }

    public void loadInterstitialAds(String adUnitId) {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        interstitialAd = loaded;
                    }
                });
    }

    public static InterstitialAd getInterstitialAds() {
        return interstitialAd;
    }
}
