package com.dalvedex.lovesongsfree80s;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedex.lovesongsfree80s.AdsAdapter.WebAdapter;
import com.dalvedex.lovesongsfree80s.AdsAdapter.WebList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.props.adsmanager.PropsAdsManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the song list, a button to the menu and the banner once the ad SDK is set up.
 */
public class Home extends DBActivity implements AdManagerHolder.PangleSdkHasInitSuccess {

    /**
     * Static so that every screen and adapter reads the same ad. It stays null until a load
     * succeeds, and goes back to null after a failed one.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        String[] titles = getResources().getStringArray(R.array.song_titles);
        String[] urls = getResources().getStringArray(R.array.song_urls);
        List<WebList> webLists = new ArrayList<WebList>();
        // The loop runs over titles, so song_urls needs at least as many entries or this throws
        // ArrayIndexOutOfBoundsException. Any extra URLs are ignored.
        for (int i = 0; i < titles.length; i++) {
            webLists.add(new WebList(titles[i], urls[i]));
        }
        RecyclerView songList = findViewById(R.id.songList);
        songList.setLayoutManager(new LinearLayoutManager(this));
        songList.setAdapter(new WebAdapter(webLists, this));

        findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Menu.class));
            }
        });

        // The interstitial loads start now, but they answer later on the main thread.
        LOADINTER(this);
        // The listener has to be set before doInitNewApi, which tells it during the call; set
        // afterwards, the banner would never show.
        AdManagerHolder.setPangleSdkHasInitSuccess(this);
        AdManagerHolder.doInitNewApi(this);
    }

    @Override
    public void initSuccess() {
        // This runs only when the SDK set-up gave an instance. If a stored "nms" record stops the
        // set-up, Home gets no banner.
        banners1(this);
    }

    /**
     * Asks both networks for their next interstitial; AdMob's goes to mInterstitialAd, the
     * alternative network keeps its own for PropsAdsManagement.getInterstitialAds().
     */
    public static void LOADINTER(Activity activity) {
        // Until the answer comes, mInterstitialAd keeps whatever the last load left there.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, Utils80sLoveSongsMemory.ADMOB_INTER, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
        new PropsAdsManagement(activity).loadInterstitialAds(Utils80sLoveSongsMemory.INTER_ALIEN);
    }
}
