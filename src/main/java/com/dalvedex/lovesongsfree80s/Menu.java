package com.dalvedex.lovesongsfree80s;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The song menu: one AdapterMenu row per song.
 */
public class Menu extends DBActivity {
    /**
     * These are the keys of each row map. Renaming one needs the same change where the rows are
     * read.
     */
    public static final String LISTMENU = "listmenu";
    public static final String URLMENU = "urlmenu";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        String[] titles = getResources().getStringArray(R.array.song_titles);
        String[] urls = getResources().getStringArray(R.array.song_urls);
        ArrayList<HashMap<String, String>> arraylist = new ArrayList<HashMap<String, String>>();
        // As in Home, song_urls must be at least as long as song_titles.
        for (int i = 0; i < titles.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(LISTMENU, titles[i]);
            map.put(URLMENU, urls[i]);
            arraylist.add(map);
        }
        ListView listView = findViewById(R.id.listMenu);
        listView.setAdapter(new AdapterMenu(this, arraylist));

        // Unlike Home, the banner is asked for at once, without waiting for the SDK set-up.
        banners1(this);
    }
}
