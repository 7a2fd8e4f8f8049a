/*
 * Plain data holder pairing an html_url string with a des_url string; the empty constructor leaves
 * both null.
 */
package com.dalvedex.lovesongsfree80s.AdsAdapter;

public class WebList {
    public String html_url,des_url;

    public WebList() {

    }
    public WebList(String html_url, String des_url) {
        this.html_url=html_url;
        this.des_url=des_url;
    }

    public String getHtml_url() {
        return html_url;
    }

    public String getDes_url() {
        return des_url;
    }
}
