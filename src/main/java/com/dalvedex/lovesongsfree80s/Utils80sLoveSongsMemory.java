package com.dalvedex.lovesongsfree80s;

/**
 * The ad settings that the screens and adapters read.
 */
public class Utils80sLoveSongsMemory {
    // "ADMOB", "ALIEN-M" or "PANGLE": the network that is tried first.
    public static String SELECT_ADS = "ADMOB";
    public static String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String ADMOB_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String BANNER_ALIEN = "alien-banner-80s-love-songs";
    public static String INTER_ALIEN = "alien-inter-80s-love-songs";
    public static String SDK_APP_KEY = "lovesongsfree80s";
    // Taps that only count before the next one shows an interstitial.
    public static int INTERVAL = 2;
    /**
     * Taps since the last interstitial. With INTERVAL 2 it goes 1, 2, and the third tap shows an
     * ad and resets it to 0.
     */
    public static int INTERS_COUNT = 0;
}
