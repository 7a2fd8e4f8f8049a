package com.dalvedex.lovesongsfree80s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvedex.lovesongsfree80s.AdsAdapter.WebAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.props.adsmanager.PropsAdsManagement;
import com.welvarix.ssdk.ces.f;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * This drives the real screens through Robolectric, with the ad classes answering locally instead
 * of over a network.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    // The settings are statics that outlive a test: each test puts back what it changes.
    private static final String ADMOB_BANNER = Utils80sLoveSongsMemory.ADMOB_BANNER;
    private static final String BANNER_ALIEN = Utils80sLoveSongsMemory.BANNER_ALIEN;

    /**
     * The song arrays come from the app's resources, so the tests follow them instead of fixed
     * counts. The positions used, up to 4, need at least five songs.
     */
    private final String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.song_titles);
    private final String[] urls = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.song_urls);

    /**
     * Without these resets, a later test could start with another network selected, an emptied ad
     * unit id, or a tap count that shows an interstitial early.
     */
    @After
    public void restoreSettings() {
        Utils80sLoveSongsMemory.SELECT_ADS = "ADMOB";
        Utils80sLoveSongsMemory.ADMOB_BANNER = ADMOB_BANNER;
        Utils80sLoveSongsMemory.BANNER_ALIEN = BANNER_ALIEN;
        Utils80sLoveSongsMemory.INTERS_COUNT = 0;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume. idle() then runs the ad loads posted to the main
        // thread, so banners and interstitials are in place.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RelativeLayout ads(Activity activity) {
        return activity.findViewById(R.id.adslyout1);
    }

    /**
     * Index 0 is the first network's banner; index 1 is the fallback added after it fails.
     */
    private static AdView banner(Activity activity, int index) {
        return (AdView) ads(activity).getChildAt(index);
    }

    private static void assertBanner(AdView banner, AdSize size, String adUnitId, boolean loaded) {
        assertEquals(size, banner.getAdSize());
        assertEquals(adUnitId, banner.getAdUnitId());
        // The AdView stub sets "Ad" only on a successful load. Empty text means it failed or has
        // not answered yet.
        assertEquals(loaded ? "Ad" : "", banner.getText().toString());
    }

    private static View row(Activity home, int position) {
        RecyclerView songList = home.findViewById(R.id.songList);
        // This gives null for a row that is not laid out, so only positions on the first screen
        // work.
        return songList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent tap(Activity home, int position) {
        // The click goes to layItem, not the row itself. getNextStartedActivity also removes the
        // intent it returns.
        row(home, position).findViewById(R.id.layItem).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertKonten(Intent intent) {
        assertEquals(konten.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startOpensHomeWithSongListBannerAndInterstitials() throws Exception {
        Activity home = Start.launch();

        assertTrue(home instanceof Home);
        assertEquals(titles.length, ((RecyclerView) home.findViewById(R.id.songList)).getAdapter().getItemCount());
        assertTrue(AdManagerHolder.sInit);
        assertEquals(View.VISIBLE, ads(home).getVisibility());
        assertBanner(banner(home, 0), AdSize.BANNER, ADMOB_BANNER, true);
        // This is non-null only because launch() idled the looper and the load answered.
        assertNotNull(Home.mInterstitialAd);
        assertNotNull(PropsAdsManagement.getInterstitialAds());
    }

    @Test
    public void songRowShowsItsTitleAndTapOpensKontenAtItsPosition() throws Exception {
        Activity home = Start.launch();

        assertEquals(titles[1], ((TextView) row(home, 1).findViewById(R.id.judul)).getText().toString());
        Intent intent = tap(home, 1);
        assertKonten(intent);
        assertEquals(1, intent.getIntExtra("position", -1));
        // The tap stores the row's URL in nama_web, which konten then loads.
        assertEquals(urls[1], WebAdapter.nama_web);
    }

    @Test
    public void tapAfterIntervalShowsInterstitialResetsCountAndLoadsNext() throws Exception {
        Activity home = Start.launch();
        InterstitialAd shownAd = Home.mInterstitialAd;

        // With INTERVAL 2, taps one and two only count (1, 2), and no dialog shows yet.
        for (int taps = 1; taps <= Utils80sLoveSongsMemory.INTERVAL; taps++) {
            tap(home, 0);
            assertEquals(taps, Utils80sLoveSongsMemory.INTERS_COUNT);
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        tap(home, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, Utils80sLoveSongsMemory.INTERS_COUNT);
        // Idling lets the reload that follows the show answer, so a different ad is now held.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shownAd, Home.mInterstitialAd);
    }

    @Test
    public void interstitialComesFromSelectedNetworkFirstAndFromTheOtherWhenItHasNone() throws Exception {
        Activity home = Start.launch();
        final List<Activity> admobShows = new ArrayList<Activity>();
        // This ad records show() instead of opening a dialog. AdMob shows are then counted here,
        // and the other network's show up as dialogs.
        InterstitialAd admob = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                admobShows.add(activity);
            }
        };

        Home.mInterstitialAd = admob;
        // Setting the count to INTERVAL makes the next tap the one that shows an ad.
        Utils80sLoveSongsMemory.INTERS_COUNT = Utils80sLoveSongsMemory.INTERVAL;
        tap(home, 0);
        assertEquals(1, admobShows.size());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // With "ALIEN-M" selected first, the AdMob ad stays unused even though it is loaded.
        Utils80sLoveSongsMemory.SELECT_ADS = "ALIEN-M";
        Home.mInterstitialAd = admob;
        Utils80sLoveSongsMemory.INTERS_COUNT = Utils80sLoveSongsMemory.INTERVAL;
        tap(home, 0);
        assertEquals(1, admobShows.size());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Utils80sLoveSongsMemory.SELECT_ADS = "ADMOB";
        // AdMob is selected but holds nothing, so the tap falls back to the other network.
        Home.mInterstitialAd = null;
        Utils80sLoveSongsMemory.INTERS_COUNT = Utils80sLoveSongsMemory.INTERVAL;
        tap(home, 0);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void menuRowShowsItsTitleAndTapOpensKontenWithTitleAndUrl() throws Exception {
        Activity home = Start.launch();
        home.findViewById(R.id.btnMenu).performClick();
        Menu menu = open(Menu.class, shadowOf(home).getNextStartedActivity());

        // getChildAt counts visible rows, so index 2 is position 2 only while the list is at the
        // top.
        View row = ((ListView) menu.findViewById(R.id.listMenu)).getChildAt(2);
        assertEquals(titles[2], ((TextView) row.findViewById(R.id.judul)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertKonten(intent);
        assertEquals(titles[2], intent.getStringExtra("menu"));
        assertEquals(urls[2], intent.getStringExtra("menuurl"));
    }

    private static void assertShows(konten screen, String title, String url) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.judul)).getText().toString());
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void kontenShowsTitleAndOpensUrlFromMenuExtrasOrFromPosition() throws Exception {
        Intent fromMenu = new Intent(RuntimeEnvironment.getApplication(), konten.class)
                .putExtra("menu", titles[4]).putExtra("menuurl", urls[4]);
        assertShows(open(konten.class, fromMenu), titles[4], urls[4]);

        // Here the URL comes from WebAdapter.nama_web, which the tap set, not from an extra.
        Intent fromList = tap(Start.launch(), 3);
        assertShows(open(konten.class, fromList), titles[3], urls[3]);
    }

    @Test
    public void banners1AdmobShowsBannerAndAlternativeBannerWhenItFails() {
        Menu menu = open(Menu.class, null);
        assertEquals(1, ads(menu).getChildCount());
        assertBanner(banner(menu, 0), AdSize.BANNER, ADMOB_BANNER, true);

        // An empty id makes the AdMob banner fail. It stays as child 0, and the alternative banner
        // is added as child 1.
        Utils80sLoveSongsMemory.ADMOB_BANNER = "";
        menu = open(Menu.class, null);
        assertBanner(banner(menu, 0), AdSize.BANNER, "", false);
        assertBanner(banner(menu, 1), AdSize.BANNER, BANNER_ALIEN, true);
    }

    @Test
    public void banners1AlienShowsAlternativeBannerAndAdmobRectangleWhenItFails() {
        Utils80sLoveSongsMemory.SELECT_ADS = "ALIEN-M";
        Menu menu = open(Menu.class, null);
        assertEquals(1, ads(menu).getChildCount());
        assertBanner(banner(menu, 0), AdSize.BANNER, BANNER_ALIEN, true);

        Utils80sLoveSongsMemory.BANNER_ALIEN = "";
        menu = open(Menu.class, null);
        // The AdMob fallback here is a MEDIUM_RECTANGLE, not a BANNER.
        assertBanner(banner(menu, 1), AdSize.MEDIUM_RECTANGLE, ADMOB_BANNER, true);
    }

    @Test
    public void banners2ShowsRectangleForAdmobRevealsForPangleAndIgnoresOthers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), konten.class);
        konten screen = open(konten.class, intent);
        assertEquals(View.VISIBLE, ads(screen).getVisibility());
        assertBanner(banner(screen, 0), AdSize.MEDIUM_RECTANGLE, ADMOB_BANNER, true);

        // banners2 has no fallback: the failed view stays as the only child and the container
        // stays visible.
        Utils80sLoveSongsMemory.ADMOB_BANNER = "";
        screen = open(konten.class, intent);
        assertEquals(View.VISIBLE, ads(screen).getVisibility());
        assertEquals(1, ads(screen).getChildCount());

        Utils80sLoveSongsMemory.SELECT_ADS = "PANGLE";
        screen = open(konten.class, intent);
        assertEquals(View.VISIBLE, ads(screen).getVisibility());
        assertEquals(0, ads(screen).getChildCount());

        Utils80sLoveSongsMemory.SELECT_ADS = "ALIEN-M";
        screen = open(konten.class, intent);
        assertEquals(View.GONE, ads(screen).getVisibility());
        assertEquals(0, ads(screen).getChildCount());
    }

    @Test
    public void everyScreenGetsRgbaWindowWithKeyboardHidden() throws Exception {
        Activity[] screens = {Start.launch(), open(Menu.class, null),
                open(konten.class, new Intent(RuntimeEnvironment.getApplication(), konten.class))};
        for (Activity screen : screens) {
            WindowManager.LayoutParams attributes = screen.getWindow().getAttributes();
            assertEquals(PixelFormat.RGBA_8888, attributes.format);
            // Only the state bits are compared, because softInputMode also carries the adjust
            // bits.
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                    attributes.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        }
    }

    @Test
    public void doInitNewApiSetsSdkUpAndTellsListenerOnlyWhenItGaveAnInstance() throws Exception {
        final int[] told = {0};
        AdManagerHolder.setPangleSdkHasInitSuccess(new AdManagerHolder.PangleSdkHasInitSuccess() {
            @Override
            public void initSuccess() {
                told[0]++;
            }
        });
        // f keeps its one instance in a static: clear it so that this test's set-up runs.
        Field instance = f.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        AdManagerHolder.doInitNewApi(RuntimeEnvironment.getApplication());
        assertTrue(AdManagerHolder.sInit);
        assertNotNull(f.e());
        assertEquals(1, told[0]);

        // A stored "nms" record stops the set-up, so there is no instance and nobody is told.
        instance.set(null, null);
        // commit() writes the record before doInitNewApi reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ssdk", 0).edit().putInt("nms", 3).commit();
        AdManagerHolder.doInitNewApi(RuntimeEnvironment.getApplication());
        // sInit goes back to false here, so a stopped set-up clears it rather than leaving the
        // earlier true.
        assertFalse(AdManagerHolder.sInit);
        assertEquals(1, told[0]);
    }
}
