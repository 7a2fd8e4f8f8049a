package com.dalvedex.lovesongsfree80s;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalvedex.lovesongsfree80s.AdsAdapter.WebAdapter;

/**
 * Shows a song's title and opens its page, from AdapterMenu's "menu"/"menuurl" or from
 * WebAdapter's "position".
 */
public class konten extends DBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.konten);

        Intent intent = getIntent();
        // Without extras, both judul and url are null.
        String judul = intent.getStringExtra("menu");
        String url = intent.getStringExtra("menuurl");
        // "position" wins over the menu extras. It needs WebAdapter's statics, filled by the list
        // and set by the tap, to still hold.
        if (intent.hasExtra("position")) {
            judul = WebAdapter.webLists.get(intent.getIntExtra("position", 0)).getHtml_url();
            url = WebAdapter.nama_web;
        }
        ((TextView) findViewById(R.id.judul)).setText(judul);

        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient, links open inside this WebView instead of handing off to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

        // banners2 shows an AdMob rectangle, or reveals the container empty for "PANGLE", or hides
        // it for "ALIEN-M".
        banners2();
    }
}
