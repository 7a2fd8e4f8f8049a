package com.dalvedex.lovesongsfree80s;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.props.adsmanager.PropsAdsManagement;

public class DBActivity extends AppCompatActivity {

    AdView adView1;
    public static final String TAG=DBActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RGBA_8888 gives the window a full 32-bit surface; the keyboard stays hidden whenever the
        // screen opens.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }


    /**
     * Shows a medium-rectangle AdMob banner, or only reveals the container for PANGLE; any other
     * SELECT_ADS value leaves the layout untouched.
     */
    public void banners2() {
        if (Utils80sLoveSongsMemory.SELECT_ADS.equals("ADMOB")) {
            RelativeLayout layout = findViewById(R.id.adslyout1);
            layout.setVisibility(View.VISIBLE);
            adView1 = new AdView(this);
            adView1.setAdUnitId(Utils80sLoveSongsMemory.ADMOB_BANNER);
            adView1.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            layout.addView(adView1);

            AdRequest adRequestd = new AdRequest.Builder().build();
            // The listener is attached after loadAd, so callbacks that fire before it is set are
            // missed.
            adView1.loadAd(adRequestd);
            adView1.setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Failure only keeps the container visible; unlike banners1, there is no
                    // fallback banner here.
                    RelativeLayout layout = findViewById(R.id.adslyout1);
                    layout.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } else if (Utils80sLoveSongsMemory.SELECT_ADS.equals("PANGLE")) {
            RelativeLayout layout = findViewById(R.id.adslyout1);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each branch falls back to the other network on failure, and each fallback has no listener of
     * its own, so at most one retry happens per call.
     */
    public void banners1(final Activity context) {
        if (Utils80sLoveSongsMemory.SELECT_ADS.equals("ADMOB")) {
            RelativeLayout layout = findViewById(R.id.adslyout1);
            layout.setVisibility(View.VISIBLE);
            adView1 = new AdView(context);
            adView1.setAdUnitId(Utils80sLoveSongsMemory.ADMOB_BANNER);
            adView1.setAdSize(AdSize.BANNER);

            // Each call adds another view to adslyout1 and never removes the earlier ones.
            layout.addView(adView1);

            AdRequest adRequestd = new AdRequest.Builder().build();
            adView1.loadAd(adRequestd);
            adView1.setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Fall back to the alternative banner
                    RelativeLayout layout = findViewById(R.id.adslyout1);
                    layout.setVisibility(View.VISIBLE);

                    PropsAdsManagement propsAdsManagement = new PropsAdsManagement(context);
                    AdView bannerView = propsAdsManagement
                            .createBannerAdview("BANNER", Utils80sLoveSongsMemory.BANNER_ALIEN);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    layout.addView(bannerView);
                    bannerView.loadAd(adRequest);


                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } else if (Utils80sLoveSongsMemory.SELECT_ADS.equals("ALIEN-M")) {
            RelativeLayout layout = findViewById(R.id.adslyout1);
            layout.setVisibility(View.VISIBLE);
            PropsAdsManagement propsAdsManagement = new PropsAdsManagement(context);
            AdView  alienView = propsAdsManagement
                    .createBannerAdview("BANNER", Utils80sLoveSongsMemory.BANNER_ALIEN);
            AdRequest adRequest = new AdRequest.Builder().build();
            layout.addView(alienView);
            alienView.loadAd(adRequest);


            alienView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Fall back to an AdMob banner
                    super.onAdFailedToLoad(loadAdError);
                    RelativeLayout layout = findViewById(R.id.adslyout1);
                    layout.setVisibility(View.VISIBLE);
                    adView1 = new AdView(context);
                    adView1.setAdUnitId(Utils80sLoveSongsMemory.ADMOB_BANNER);
                    // This fallback uses MEDIUM_RECTANGLE, while the primary AdMob path in this
                    // method uses BANNER.
                    adView1.setAdSize(AdSize.MEDIUM_RECTANGLE);

                    layout.addView(adView1);

                    AdRequest adRequestd = new AdRequest.Builder().build();
                    adView1.loadAd(adRequestd);
                }
            });
        }

    }


}
