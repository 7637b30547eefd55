/*
 * Fetches the ad config from the server, caches it in the single Db row kept by Paran, and filters
 * it into AdsBean lists per position. Each public network call starts its own thread and runs its
 * callback on that thread, so callers must switch to the main thread before touching views. The Db
 * row also holds the daily state. dailyClear empties the cached config and counters once per local
 * day, which makes the next getJsonNow fetch again, and requestDailyReport sends one report a day.
 * The ad id is the advertising id when getGoogleAdId has stored one, else a random UUID from
 * getUUID.
 */
package com.lansanex.sdk.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.util.TypedValue;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lansanex.sdk.R;
import com.lansanex.sdk.bean.AdsBean;
import com.lansanex.sdk.bean.Db;
import com.lansanex.sdk.bean.ItemsBean;
import com.lansanex.sdk.bean.JsonBean;
import com.lansanex.sdk.callback.MultiSettingCallback;
import com.lansanex.sdk.callback.RequestCallback;
import com.lansanex.sdk.callback.SettingCallback;
import com.lansanex.sdk.helper.Paran;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The SDK's shared helpers: the config from the ad server and its cache in the Db row, the daily
 * rules, HTTP requests, the ad id, opening URLs and small conversions. Network work runs on its
 * own thread and hands its result to the callback there.
 */
public class Utils {

    /**
     * Runs getJsonNow off the calling thread and passes its result, null included, to the callback
     * on the new thread.
     */
    public static void initAdsJson(final Context context, final RequestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.getResult(getJsonNow(context));
            }
        }).start();
    }

    /**
     * Same fetch and caching with no callback, which only fills the cache.
     */
    public static void getJson(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getJsonNow(context);
            }
        }).start();
    }

    /** The cached config, fetched and stored first when none is cached; null when it can't be had. */
    private static String getJsonNow(Context context) {
        // A cached copy is used however old it is; only dailyClear or an invalid stored value
        // sends this to the network.
        Db db = Paran.getDb(context);
        if (isJsonValid(db.getAll_json())) {
            return db.getAll_json();
        }
        // Example: for package com.example.app this requests the ad_server_url string resource
        // followed by "/json?pkg=com.example.app".
        String json = get(serverUrl(context) + "/json?pkg=" + encode(context.getPackageName()));
        // A failed request (null) or a body that is not a JSON object or array is not stored, so
        // the next call tries the network again.
        if (!isJsonValid(json)) {
            return null;
        }
        db.setAll_json(json);
        Paran.saveDb(context, db);
        return json;
    }

    /** On a new day: drops the cached config and the day's counters, and stores the date. */
    public static void dailyClear(Context context) {
        Db db = Paran.getDb(context);
        String today = today();
        // Compares yyyy-MM-dd strings in the device's time zone, so this clears at most once per
        // local day; a null stored date, as on first use, counts as a new day.
        if (today.equals(db.getDaily_update_date())) {
            return;
        }
        db.setAll_json(null);
        db.setP_today_completed(0);
        db.setC_today_completed(0);
        db.setS_today_completed(0);
        db.setI_today_completed(0);
        db.setDaily_update_date(today);
        Paran.saveDb(context, db);
    }

    /** Reports this app once a day; the date is kept only when the server answered 200. */
    public static void requestDailyReport(final Context context) {
        final String today = today();
        // The date is written only after a 200 answer, so a failed report is tried again on the
        // next call the same day.
        if (today.equals(Paran.getDb(context).getDaily_report_date())) {
            return;
        }
        // uid comes from getUUID, which creates and stores a random id when Db has none.
        final String url = serverUrl(context) + "/report?pkg=" + encode(context.getPackageName()) + "&uid=" + encode(getUUID(context));
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (get(url) == null) {
                    return;
                }
                Db db = Paran.getDb(context);
                db.setDaily_report_date(today);
                Paran.saveDb(context, db);
            }
        }).start();
    }

    public static void initSettingsJson(Context context, String json, int position, SettingCallback callback) {
        List<AdsBean> list = settingsOf(json, position);
        // A bad config and a position with no ads both give null; only the first matching ad is
        // passed on.
        callback.getResult(list == null || list.isEmpty() ? null : list.get(0));
    }

    public static void initMultiSettingsJson(Context context, String json, int position, MultiSettingCallback callback) {
        // Unlike the single form, this passes an empty list when the config parses but has no
        // match, and null only when it does not parse.
        callback.getResult(settingsOf(json, position));
    }

    /** The ads in use (use_yn 1) at this position (cat_id), in order; null when the JSON is bad. */
    private static List<AdsBean> settingsOf(String json, int position) {
        // getObject gives null for malformed JSON, and Gson also returns null for a null or empty
        // string.
        JsonBean jsonBean = getObject(json, JsonBean.class);
        if (jsonBean == null) {
            return null;
        }
        List<AdsBean> list = new ArrayList<>();
        if (jsonBean.getAdList() == null) {
            return list;
        }
        for (ItemsBean item : jsonBean.getAdList()) {
            // Example: for position 2, an item with cat_id 2 and use_yn 1 is kept, while one with
            // cat_id 2 and use_yn 0, or one with cat_id 3, is skipped.
            if (item == null || item.getCat_id() != position || item.getUse_yn() != 1) {
                continue;
            }
            // params is a JSON string of its own; an item whose params don't parse is skipped and
            // the rest of the list is still built.
            AdsBean bean = getObject(item.getParams(), AdsBean.class);
            if (bean != null) {
                bean.setChild_cat(item.getChild_cat());
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * context is not used; the body, or null, goes to the callback on a new thread.
     */
    public static void requestAd(Context context, final String url, final RequestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.getResult(get(url));
            }
        }).start();
    }

    /** GET: the body when the server answers 200, else null. */
    private static String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200, such as 204 or 404, yields null without reading a body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; with a non-empty
            // buffer it does not return 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the server names.
            return out.toString("UTF-8");
        } catch (Exception e) {
            NLog.i("request failed: " + url + " " + e);
            return null;
        } finally {
            // Runs on every path, including the early null return for a non-200 status.
            if (connection != null) connection.disconnect();
        }
    }

    private static String serverUrl(Context context) {
        return context.getString(R.string.ad_server_url);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            // A null value makes encode throw, and the null is returned here unchanged.
            return value;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** True only for a JSON object or array. */
    public static boolean isJsonValid(String json) {
        if (json == null) {
            return false;
        }
        try {
            // Example: "{}" and "[1]" pass, while "42" and "null" parse to a primitive or JsonNull
            // and fail; malformed text throws and also fails.
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }

    public static <T> T getObject(String json, Class<T> type) {
        try {
            // Malformed input makes Gson throw, and any exception becomes null.
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads the advertising id off the main thread and keeps it as Db.ad_id when it can be had. */
    public static void getGoogleAdId(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getAdvertisingIdInfo blocks and must not run on the main thread, hence the
                    // worker thread; failures such as missing Play services end in the catch.
                    String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    // A null or empty id is not stored, so any earlier ad_id stays in place.
                    if (id == null || id.equals("")) {
                        return;
                    }
                    Db db = Paran.getDb(context);
                    db.setAd_id(id);
                    Paran.saveDb(context, db);
                } catch (Exception e) {
                    NLog.i("no advertising id: " + e);
                }
            }
        }).start();
    }

    /** Db.ad_id; a random UUID is stored there first when there is none. */
    public static String getUUID(Context context) {
        Db db = Paran.getDb(context);
        // Once stored, the random id is kept until getGoogleAdId overwrites it with an advertising
        // id.
        if (db.getAd_id() == null || db.getAd_id().equals("")) {
            db.setAd_id(UUID.randomUUID().toString());
            Paran.saveDb(context, db);
        }
        return db.getAd_id();
    }

    /** The package of the default handler of http links, or null. */
    public static String getDefaultBrowser(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        return info.activityInfo.packageName;
    }

    public static void openUrlWith(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With a package, the link first goes to that app alone; if it can't take it, the package
        // is cleared and the system picks a handler.
        if (packageName != null) {
            intent.setPackage(packageName);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        // Throws ActivityNotFoundException when no app can view the URL; this start is not wrapped
        // in a catch.
        context.startActivity(intent);
    }

    public static float getRawSize(Context context, int unit, float value) {
        // Example: 346 dip at a density of 3.0 gives 1038.0 px.
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static boolean isForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which counts as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only this process's own entry counts, and only IMPORTANCE_FOREGROUND returns true.
            if (process.pid == Process.myPid()) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static String getTimeSecs() {
        // Whole seconds since the epoch as a string, the form isSecCacheExpired parses.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** True when last is empty or not a number, or when at least secs seconds have passed since it. */
    public static boolean isSecCacheExpired(String last, int secs) {
        try {
            // Example: with last "1000", now 1300 s and secs 300, 1300 - 1000 = 300 ≥ 300, so it
            // is expired. A null or non-numeric last throws NumberFormatException and counts as
            // expired.
            return System.currentTimeMillis() / 1000 - Long.parseLong(last) >= secs;
        } catch (Exception e) {
            return true;
        }
    }

    /** Calls className.methodName(context) when that class is present in the app. */
    public static void initHelperJob(Context context, String className, String methodName) {
        try {
            // Looks up a public method taking one Context; invoking it with a null target works
            // only because the method is expected to be static.
            Method method = Class.forName(className).getMethod(methodName, Context.class);
            method.invoke(null, context);
        } catch (ClassNotFoundException e) {
            // A missing class is expected and only logged; any other failure, including an
            // exception thrown by the method itself, is logged too.
            NLog.i("no " + className);
        } catch (Exception e) {
            NLog.i(className + "." + methodName + " failed: " + e);
        }
    }
}
