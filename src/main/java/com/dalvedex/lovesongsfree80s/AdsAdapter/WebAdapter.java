/*
 * Binds a list of WebList entries into menu_item rows of a RecyclerView. Tapping a row stores its
 * des_url in the static nama_web and starts the konten activity with the row position as the
 * "position" extra. Each tap also counts toward an interstitial ad through the shared
 * Utils80sLoveSongsMemory.INTERS_COUNT. When that count reaches INTERVAL, one ad is shown,
 * Home.LOADINTER requests another and the count resets.
 */
package com.dalvedex.lovesongsfree80s.AdsAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.props.adsmanager.PropsAdsManagement;
import com.dalvedex.lovesongsfree80s.Home;
import com.dalvedex.lovesongsfree80s.R;
import com.dalvedex.lovesongsfree80s.Utils80sLoveSongsMemory;
import com.dalvedex.lovesongsfree80s.konten;

import java.util.List;

public class WebAdapter extends RecyclerView.Adapter {

    public static List<WebList> webLists;
    public Context context;
    public static String nama_web,buka_web;


    /**
     * Assigns the static webLists, so creating a second adapter replaces the list that every
     * instance reads.
     */
    public WebAdapter(List<WebList> webLists, Context context) {
        this.webLists = webLists;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_item, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final WebList popularList = webLists.get(position);
            ViewHolder viewHolder=(ViewHolder) holder;
            // The title view named des_url shows the entry's html_url, while the click handler
            // below reads des_url.
            viewHolder.des_url.setText(popularList.getHtml_url());
            viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nama_web = popularList.getDes_url();
                    Intent intent = new Intent(context, konten.class);
                    intent.putExtra("position",position);
                    context.startActivity(intent);
                    // With INTERVAL 3 and the count starting at 0, taps one to three raise it to
                    // 3, and the fourth tap shows an ad and resets it, giving one ad per
                    // INTERVAL+1 taps.
                    if (Utils80sLoveSongsMemory.INTERS_COUNT >= Utils80sLoveSongsMemory.INTERVAL) {
                        // A SELECT_ADS value of ADMOB prefers Home.mInterstitialAd and falls back
                        // to the PropsAdsManagement ad, and any other value reverses that order.
                        // If neither ad is loaded, nothing shows but the count still resets.
                        if (Utils80sLoveSongsMemory.SELECT_ADS.equals("ADMOB")) {
                            if (Home.mInterstitialAd != null) {
                                Home.mInterstitialAd.show((Activity) context);
                            } else if (PropsAdsManagement.getInterstitialAds() != null) {
                                PropsAdsManagement.getInterstitialAds().show((Activity) context);
                            }
                        } else {
                            if (PropsAdsManagement.getInterstitialAds() != null) {
                                PropsAdsManagement.getInterstitialAds().show((Activity) context);
                            } else if (Home.mInterstitialAd != null) {
                                Home.mInterstitialAd.show((Activity) context);
                            }
                        }

                        // Requests the next interstitial once one may have been used; this cast
                        // and those above require the adapter's context to be an Activity.
                        Home.LOADINTER((Activity) context);
                        Utils80sLoveSongsMemory.INTERS_COUNT = 0;
                    } else {
                        Utils80sLoveSongsMemory.INTERS_COUNT++;
                    }

                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return webLists.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView des_url;
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            des_url=itemView.findViewById(R.id.judul);
            linearLayout=itemView.findViewById(R.id.layItem);
        }
    }
}
