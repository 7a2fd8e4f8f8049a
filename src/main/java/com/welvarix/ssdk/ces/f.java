package com.welvarix.ssdk.ces;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.C;
import com.welvarix.ssdk.D;
import com.welvarix.ssdk.E;
import com.welvarix.ssdk.H;
import com.welvarix.ssdk.M;
import com.welvarix.ssdk.j;
import com.welvarix.ssdk.m;
import com.welvarix.ssdk.o;
import com.welvarix.ssdk.p;
import com.welvarix.ssdk.q;
import com.welvarix.ssdk.r;
import com.welvarix.ssdk.s;
import com.welvarix.ssdk.t;
import com.welvarix.ssdk.v;
import com.welvarix.ssdk.y;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Process-wide singleton holder; instance is created at most once by the five-argument factory
 * and every static getter reads it without locking.
 */
public class f {
   /**
    * Status code read through d(): starts at 1, becomes 4 when no context can be found, takes the
    * stored C's code when D.a returns one, and 0 after a full setup.
    */
   private static int status = 1;
   public Context context;
   private String appKey;
   private String accountId = null;
   private String channelCode = null;
   private String campaign = null;
   private int channelId;
   private int flavorId;
   private static boolean metaPublished;
   private static volatile f instance;
   private static C storedRecord;
   private static Map params;

   /**
    * Returns null until the factory has created the singleton.
    */
   public static String b() {
      String value = null;
      if(instance != null) {
         value = instance.appKey;
      }

      return value;
   }

   /**
    * Returns null until the singleton exists or until an account value has been set.
    */
   public static String c() {
      String value = null;
      if(instance != null) {
         value = instance.accountId;
      }

      return value;
   }

   // Returns the device or app value selected by the given type code.
   public Object a(int type, Object arg) {
      // Each type code maps to one value; codes not listed below fall through to null at the end,
      // and some listed codes also return null.
      if(type == 123) {
         return r.a(this.context);
      }

      if(type == 121) {
         Locale locale;
         // LocaleList exists only from API 24, so older devices read the single default Locale.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
         } else {
            locale = Locale.getDefault();
         }

         return locale.getLanguage();
      }

      if(type == 122) {
         String zoneName = null;
         try {
            // getDisplayName(false, TimeZone.SHORT) asks for the standard-time short name, so the
            // result does not change with daylight saving.
            zoneName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
         } catch (Throwable ignored) {
         }

         if(zoneName != null) {
            return zoneName.trim();
         }

         return "";
      }

      if(type == 126) {
         return p.a(this.context);
      }

      if(type == 128) {
         return "";
      }

      if(type == 120) {
         return o.b();
      }

      if(type == 124) {
         return "[]";
      }

      if(type == 130) {
         return null;
      }

      if(type == 145) {
         // Wi-Fi enabled flag followed by SIM ready flag
         WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
         String wifiFlag;
         if(wifiManager != null && wifiManager.isWifiEnabled()) {
            wifiFlag = "1";
         } else {
            wifiFlag = "0";
         }

         TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
         if(telephonyManager != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(wifiFlag);
            // For example Wi-Fi on with a ready SIM gives "11", and Wi-Fi off with no telephony
            // service gives "00".
            builder.append(telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? "1" : "0");
            return builder.toString();
         }

         return wifiFlag + "0";
      }

      if(type == 125) {
         return "";
      }

      if(type == 129) {
         return q.b(this.context);
      }

      if(type == 141) {
         int brightness = -1;
         if(context != null) {
            try {
               // Falls back to -1 when the setting is absent or unreadable, so "-1" means unknown
               // rather than a real level.
               brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
            } catch (Throwable ignored) {
            }
         }

         return String.valueOf(brightness);
      }

      if(type == 131) {
         return M.a();
      }

      if(type == 132) {
         this.a((String)arg);
         return null;
      }

      if(type == 134) {
         return t.a(this.context).b();
      }

      if(type == 140) {
         return s.a(this.context).c();
      }

      if(type == 144) {
         return s.a(this.context).b();
      }

      if(type == 133) {
         String json = null;

         try {
            JSONObject object = new JSONObject();
            // params is set only through a(HashMap), so before that call this throws, the catch
            // swallows it and "{}" is returned.
            for(Object item : params.entrySet()) {
               Map.Entry entry = (Map.Entry)item;
               // Null map values become empty strings so every key still appears in the JSON.
               if(entry.getValue() == null) {
                  object.put((String)entry.getKey(), "");
               } else {
                  object.put((String)entry.getKey(), entry.getValue());
               }
            }

            json = object.toString();
         } catch (Throwable ignored) {
         }

         if(json == null) {
            return "{}";
         }

         return json.trim();
      }

      if(type == 135) {
         // SHA-1 fingerprint of the signing certificate, colon separated
         try {
            // Only the first signature is hashed.
            byte[] signature = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            if(digest != null) {
               byte[] hash = digest.digest(signature);
               StringBuilder builder = new StringBuilder();
               for(byte value : hash) {
                  // OR-ing with 256 forces three hex digits, so substring(1, 3) keeps two digits
                  // with a leading zero; for example byte 0x0A gives "10a" and then "0A".
                  builder.append(Integer.toHexString(value & 255 | 256).substring(1, 3).toUpperCase());
                  builder.append(":");
               }

               // Drops the trailing colon; an empty hash would make the length -1 and throw, which
               // the catch turns into null.
               return builder.substring(0, builder.length() - 1);
            } else {
               return null;
            }
         } catch (Throwable error) {
            error.printStackTrace();
            return null;
         }
      }

      if(type == 136) {
         try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
         } catch (Throwable error) {
            error.printStackTrace();
            return null;
         }
      }

      if(type == 201) {
         String androidId = null;

         try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
         } catch (Throwable ignored) {
         }

         if(androidId != null) {
            return androidId.trim();
         }

         return "";
      }

      if(type == 202) {
         return "";
      }

      if(type == 236) {
         String key = (String)arg;
         String property = null;

         try {
            // SystemProperties is a hidden class, so it is reached by reflection; any failure
            // leaves the result null.
            property = (String)Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class).invoke(null, key);
         } catch (Throwable ignored) {
         }

         return property;
      }

      if(type == 142) {
         String resourcePath = null;

         try {
            resourcePath = context.getPackageResourcePath();
         } catch (Throwable ignored) {
         }

         if(resourcePath != null) {
            return resourcePath.trim();
         }

         return "";
      }

      if(type == 143) {
         return r.b(this.context);
      }

      return null;
   }

   /**
    * Double-checked lazy creation: instance is volatile so a thread that skips the lock sees a
    * fully built instance. Returns null when no context is available or when D.a finds a stored C
    * record, in which case the singleton stays unset and a later call tries again.
    */
   public static f a(Context context, String appKey, int type, int channelId, int flavorId) {
      if(instance == null) {
         synchronized(f.class) {
            if(instance == null) {
               if(context == null) {
                  // Fall back to the current application when no context is given
                  Application application = null;

                  try {
                     // ActivityThread.currentApplication is hidden API and is reached by
                     // reflection; when it fails the call ends with status 4.
                     Class<?> activityThread = Class.forName("android.app.ActivityThread");
                     application = (Application)activityThread.getMethod("currentApplication").invoke(null);
                  } catch (Throwable ignored) {
                  }

                  context = application != null ? application.getApplicationContext() : null;
               }

               if(context == null) {
                  status = 4;
                  return null;
               }

               v.a = type;
               C stored = D.a(context, "nms");
               if(stored != null) {
                  status = stored.a;
                  storedRecord = stored;
                  return null;
               }

               // Channel and flavor must be set before a(context) because that method publishes
               // channelId.
               instance = new f(context, appKey);
               instance.channelId = channelId;
               instance.flavorId = flavorId;
               instance.a(context);
               String installId = "";
               SharedPreferences prefs = E.a(context);
               if(prefs != null) {
                  installId = prefs.getString("iid", "");
               }

               // The install id is generated once and persisted under "iid"; later runs reuse it.
               // When no preferences are available a fresh UUID is still used for this run only.
               if(TextUtils.isEmpty(installId)) {
                  installId = UUID.randomUUID().toString();
                  prefs = E.a(context);
                  if(prefs != null) {
                     prefs.edit().putString("iid", installId).commit();
                  }
               }

               if(!TextUtils.isEmpty(installId)) {
                  a.meta(104, null, installId);
               }

               j.b(context);
               // Status 0 is set only after every setup step above has run.
               status = 0;
               m.a(new c());
            }
         }
      }

      return instance;
   }

   /**
    * Publishes all four values before starting M, so they are in place when its work begins;
    * failures in the start-up calls are swallowed.
    */
   public void a(String appId, String accountId, String channelCode, String campaign) {
      this.accountId = accountId;
      this.channelCode = channelCode;
      this.campaign = campaign;
      a.meta(113, null, appId);
      a.meta(112, null, channelCode);
      a.meta(103, null, accountId);
      a.meta(111, null, campaign);

      try {
         y.b();
         M.a(this.context, this.appKey, new d(this));
         this.a("CZL-L1st");
      } catch (Throwable ignored) {
      }

   }

   private void a(Context context) {
      // The static flag metaPublished makes this run at most once per process, and only when every
      // meta call succeeded, since metaPublished is set last.
      if(context != null && !metaPublished) {
         try {
            a.meta(101, null, "1");
            a.meta(102, null, this.appKey);
            a.meta(114, null, this.channelId);
            a.meta(105, null, "" + m.a(context));

            String packageName = null;
            try {
               packageName = context.getPackageName();
            } catch (Throwable ignored) {
            }
            a.meta(106, null, packageName == null ? "" : packageName.trim());

            String filesDir = null;
            try {
               filesDir = context.getFilesDir().getAbsolutePath();
            } catch (Throwable ignored) {
            }
            a.meta(107, null, filesDir == null ? "" : filesDir.trim());

            String sourceDir = null;
            try {
               sourceDir = context.getApplicationInfo().sourceDir;
            } catch (Throwable ignored) {
            }
            a.meta(108, null, sourceDir == null ? "" : sourceDir.trim());

            String externalDir = null;
            try {
               externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            } catch (Throwable ignored) {
            }
            a.meta(109, null, externalDir == null ? "" : externalDir.trim());

            String dataDir = null;
            try {
               dataDir = Environment.getDataDirectory().getPath();
            } catch (Throwable ignored) {
            }
            a.meta(110, null, dataDir == null ? "" : dataDir.trim());

            metaPublished = true;
         } catch (Throwable ignored) {
         }
      }
   }

   /**
    * Only the "CZL-L1st" tag schedules the delayed g task, 10 seconds later and only when H
    * supplies a handler; every tag queues e and calls j.a().
    */
   public void a(String tag) {
      try {
         if("CZL-L1st".equals(tag)) {
            Handler handler = H.a().c();
            if(handler != null) {
               handler.postDelayed(new g(this.context, tag), 10000L);
            }
         }

         m.a(new e(this));
         j.a();
      } catch (Throwable error) {
         error.printStackTrace();
      }

   }

   private f(Context context, String appKey) {
      this.context = context;
      this.appKey = appKey;
   }

   public static int d() {
      return status;
   }

   public static f e() {
      return instance;
   }

   public static C f() {
      return storedRecord;
   }

   public void a() {
      m.a(new e(this));
   }

   /**
    * A null map is ignored, so an earlier map stays in place.
    */
   public void a(HashMap params) {
      if(params != null) {
         f.params = params;
      }

   }

   /**
    * Empty values and repeats of the current account are ignored, so M.c() runs only on a real
    * change.
    */
   public synchronized void b(String accountId) {
      if(!TextUtils.isEmpty(accountId)) {
         if(!accountId.equals(this.accountId)) {
            a.meta(103, null, accountId);
            M.c();
            this.accountId = accountId;
         }
      }

   }

   /**
    * Same change-only rule as b: empty or unchanged campaigns do nothing.
    */
   public synchronized void c(String campaign) {
      if(!TextUtils.isEmpty(campaign)) {
         if(!campaign.equals(this.campaign)) {
            a.meta(111, null, campaign);
            this.campaign = campaign;
            M.c();
         }
      }

   }

   /**
    * Same change-only rule as b: empty or unchanged channel codes do nothing.
    */
   public synchronized void d(String channelCode) {
      if(!TextUtils.isEmpty(channelCode)) {
         if(!channelCode.equals(this.channelCode)) {
            a.meta(112, null, channelCode);
            this.channelCode = channelCode;
            M.c();
         }
      }

   }
}
