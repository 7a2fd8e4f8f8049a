package com.welvarix.ssdk.ces;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.welvarix.ssdk.H;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks f's set-up, its numbered values and its report count through its public calls.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("ssdk", Context.MODE_PRIVATE);

    /**
     * Sets a static of f by name, by reflection.
     */
    private static void setStatic(String name, Object value) throws Exception {
        Field field = f.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    // f keeps its instance, status and params in statics that outlive a test: each test starts
    // with none, as a new process would.
    @Before
    public void newProcess() throws Exception {
        setStatic("instance", null);
        // 1 is what f.d() gives before any set-up.
        setStatic("status", 1);
        setStatic("metaPublished", false);
        setStatic("params", null);
    }

    private static int reports(f sdk) {
        // Code 131 gives the report count as a string.
        return Integer.parseInt((String) sdk.a(131, null));
    }

    @Test
    public void setUpGivesStatusAndKeepsOneInstallId() throws Exception {
        // With a stored "nms" record, set-up returns null, and both f.d() and f.f().a take the
        // stored value, 6.
        prefs.edit().putInt("nms", 6).commit();
        assertEquals(1, f.d());
        assertNull(f.a(app, "key", 0, 0, 0));
        assertEquals(6, f.d());
        assertEquals(6, f.f().a);

        // Once the record is removed, set-up gives an instance and status 0.
        prefs.edit().remove("nms").commit();
        f sdk = f.a(app, "key", 0, 0, 0);
        assertSame(sdk, f.e());
        assertEquals(0, f.d());
        assertEquals("key", f.b());
        String installId = prefs.getString("iid", "");
        assertFalse(installId.isEmpty());
        assertEquals(installId, a.meta(104, null, null));

        // A second set-up in a fresh state keeps the stored "iid" instead of making a new one.
        setStatic("instance", null);
        f.a(app, "key", 0, 0, 0);
        assertEquals(installId, prefs.getString("iid", ""));
        assertEquals(installId, a.meta(104, null, null));
    }

    @Test
    public void typeCodesAnswerDeviceAndAppValues() {
        f sdk = f.a(app, "key", 0, 0, 0);
        ContentResolver resolver = app.getContentResolver();

        // The expected values are read from the platform, so this passes under any host locale and
        // time zone.
        assertEquals(Locale.getDefault().getLanguage(), sdk.a(121, null));
        assertEquals(TimeZone.getDefault().getDisplayName(false, 0).trim(), sdk.a(122, null));

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        // Code 145 gives two characters: "11" with wifi on and the SIM ready, "00" with both off.
        assertEquals("11", sdk.a(145, null));
        wifi.setWifiEnabled(false);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals("00", sdk.a(145, null));

        Settings.System.putInt(resolver, "screen_brightness", 80);
        assertEquals("80", sdk.a(141, null));

        byte[] certificate = {10, 20, 30};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(certificate)};
        // Code 135 gives 20 uppercase hex bytes joined by colons; code 136 gives the certificate's
        // raw bytes.
        assertTrue(((String) sdk.a(135, null)).matches("([0-9A-F]{2}:){19}[0-9A-F]{2}"));
        assertArrayEquals(certificate, (byte[]) sdk.a(136, null));

        Settings.Secure.putString(resolver, "android_id", " 9774d56d682e549c ");
        // The value comes back trimmed.
        assertEquals("9774d56d682e549c", sdk.a(201, null));
        // Code 236 reads the system property named by its argument.
        assertEquals("35", sdk.a(236, "ro.build.version.sdk"));
        assertEquals(app.getPackageResourcePath().trim(), sdk.a(142, null));
        // An unknown code gives null.
        assertNull(sdk.a(999, null));
    }

    @Test
    public void paramsAreGivenAsJsonWithNullValuesEmptyAndNullMapIgnored() {
        f sdk = f.a(app, "key", 0, 0, 0);
        // With no params set, code 133 gives an empty JSON object.
        assertEquals("{}", sdk.a(133, null));

        HashMap<String, String> params = new HashMap<String, String>();
        // A null value is written as "".
        params.put("user", null);
        sdk.a(params);
        // A null map is ignored, and the params set before it are kept.
        sdk.a((HashMap) null);
        assertEquals("{\"user\":\"\"}", sdk.a(133, null));
    }

    @Test
    public void identityIsPublishedAndReportingStartsAndOnlyFirstListTagSchedulesDelayedTask() {
        f sdk = f.a(app, "key", 0, 0, 0);
        int reports = reports(sdk);
        Handler handler = H.a().c();
        // Clearing the handler leaves the task this call posts as the only one scheduled.
        handler.removeCallbacksAndMessages(null);

        // The argument order is app, account, channel, campaign; the call makes one report.
        sdk.a("app-1", "account-1", "channel-1", "campaign-1");
        assertEquals("account-1", f.c());
        assertEquals("app-1", a.meta(113, null, null));
        assertEquals("channel-1", a.meta(112, null, null));
        assertEquals("account-1", a.meta(103, null, null));
        assertEquals("campaign-1", a.meta(111, null, null));
        assertEquals(reports + 1, reports(sdk));
        // The delayed task runs 10000 ms after the call.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 10000),
                shadowOf(handler.getLooper()).getNextScheduledTaskTime());

        handler.removeCallbacksAndMessages(null);
        sdk.a("other");
        // Duration.ZERO means no task is scheduled.
        assertEquals(Duration.ZERO, shadowOf(handler.getLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void accountCampaignAndChannelReportAgainOnlyOnRealChange() {
        f sdk = f.a(app, "key", 0, 0, 0);
        sdk.a("app-1", "account-1", "channel-1", "campaign-1");
        int reports = reports(sdk);

        // Repeating a value, "" and null all count as no change.
        sdk.b("account-1");
        sdk.c("campaign-1");
        sdk.b("");
        sdk.d("channel-1");
        sdk.d(null);
        assertEquals(reports, reports(sdk));

        sdk.b("account-2");
        sdk.c("campaign-2");
        sdk.c("campaign-2");
        sdk.d("channel-2");
        // Three reports, because the repeated "campaign-2" counts once.
        assertEquals(reports + 3, reports(sdk));
        assertEquals("account-2", f.c());
        assertEquals("campaign-2", a.meta(111, null, null));
        assertEquals("channel-2", a.meta(112, null, null));
    }
}
