/*
 * Fills a banner slot in a host activity from ad settings fetched at runtime and rotates among the
 * resulting views. showBannerAd starts initAds, which fetches two JSON stages in turn; initAdView
 * then runs on the UI thread and builds one view per usable AdsBean. Each view is stored in
 * mAdsMap under a fixed key ("admixer", "webads", "customads", "admob" or "cpc") and attached to
 * whichever layout was set, and then a six-second timer starts. Each timer tick reaches
 * mTimerHandler, whose changeUI swaps the next loaded, not-yet-shown view into the layout and
 * re-requests stale web content. pause and resume stop and restart that timer and forward
 * lifecycle calls to the two SDK-backed views. Results reach the caller only through the optional
 * BannerAdListener.
 */
package com.lansanex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.admixer.ads.AdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.base.BaseAds;
import com.lansanex.sdk.bean.AdsBean;
import com.lansanex.sdk.bean.BannerBean;
import com.lansanex.sdk.bean.WebAdsBean;
import com.lansanex.sdk.callback.BannerAdListener;
import com.lansanex.sdk.callback.MultiSettingCallback;
import com.lansanex.sdk.callback.RequestCallback;
import com.lansanex.sdk.helper.Paran;
import com.lansanex.sdk.utils.NLog;
import com.lansanex.sdk.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BannerAds extends BaseAds {
    private Activity mActivity;
    private LinearLayout mLlAdLayout;
    private RelativeLayout mRlAdLayout;
    private BannerAdListener mAdListener;
    /**
     * Set by pause and cleared by resume; while true, timer ticks skip rotation and count down
     * toward stopping the timer.
     */
    private boolean isPause;
    private List<AdsBean> mAdBeanList;
    /**
     * mPauseCountDown counts the ticks left before a paused or backgrounded timer is shut down,
     * and it resets to 4 on each visible tick and on resume. mResetCount limits changeUI to one
     * immediate retry after a round of banners ends.
     */
    private int mResetCount, mPauseCountDown = 4;
    /**
     * Non-null exactly while a rotation timer is scheduled; pause, resume, startChangeTimer and
     * the tick handler all use the null check as the "is running" flag.
     */
    private ScheduledExecutorService mScheduledExecutor;
    /**
     * Holds at most one entry per key, so a second bean of the same child category overwrites the
     * earlier entry; an empty map is what showBannerAd treats as "not yet loaded".
     */
    private HashMap<String, BannerBean> mAdsMap;

    /**
     * Any Exception thrown during setup is swallowed, so the constructor never throws one, and a
     * failure in an early step silently skips the later steps.
     */
    public BannerAds(Activity activity) {
        try {
            mActivity = activity;
            mAdsMap = new HashMap<>();
            Utils.getGoogleAdId(mActivity);
            Utils.initHelperJob(mActivity, "com.caltaza.sdk.jobs.StartTask", "initialize");
            initJson(mActivity);
            Paran.initialize(activity);
            // On API 28 and later the WebView data-directory suffix has to be set before the
            // process creates any WebView, or the platform throws IllegalStateException; the
            // surrounding catch absorbs that case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix("paranbanner");
            }
        } catch (Exception e) {
        }
    }

    /**
     * The three Utils calls run in order inside one try, so an exception in one skips the ones
     * after it with no report.
     */
    private void initJson(Activity activity) {
        try {
            Utils.dailyClear(activity);
            Utils.getJson(activity);
            Utils.requestDailyReport(activity);
        } catch (Exception e) {
        }
    }

    /**
     * Two asynchronous stages: the raw settings result from initAdsJson goes to
     * initMultiSettingsJson together with the type, and the parsed list arrives in the inner
     * callback.
     */
    private void initAds(final Context context, final int type) {
        Utils.initAdsJson(context, new RequestCallback() {
            @Override
            public void getResult(String result) {
                Utils.initMultiSettingsJson(context, result, type, new MultiSettingCallback() {
                    @Override
                    public void getResult(List<AdsBean> list) {
                        try {
                            // The list is stored before it is checked, so pause and resume see
                            // null or empty here and return early until a usable list has arrived.
                            mAdBeanList = list;
                            if (mAdBeanList == null || mAdBeanList.size() == 0) {
                                failedToReceivedAd(103);
                                return;
                            }
                            // initAdView creates views and adds them to layouts, so it is posted
                            // to the UI thread instead of running on the callback's thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initAdView();
                                }
                            });
                        } catch (Exception e) {
                            failedToReceivedAd(500);
                        }
                    }
                });
            }
        });
    }

    /**
     * Stops the rotation timer and forwards a pause to the "admixer" and "admob" views. Web and
     * image entries get no lifecycle call.
     */
    public void pause() {
        try {
            // The flag is set first, so a tick that is already queued in mTimerHandler takes the
            // paused branch and does not rotate.
            isPause = true;
            if (mScheduledExecutor != null) {
                mScheduledExecutor.shutdown();
                // Nulling the executor lets startChangeTimer build a fresh one on resume, because
                // a shut-down executor cannot accept new tasks.
                mScheduledExecutor = null;
            }
            if (mAdBeanList == null || mAdBeanList.size() == 0) {
                return;
            }
            if (mAdsMap == null || mAdsMap.size() == 0) {
                return;
            }
            try {
                // Each loop walks the whole map but acts only on its one key. The two loops sit in
                // separate try blocks, so a failed cast or call on one view still lets the other
                // view be paused.
                for (HashMap.Entry<String, BannerBean> entry : mAdsMap.entrySet()) {
                    String cacheKey = entry.getKey();
                    if (cacheKey.equalsIgnoreCase("admixer")) {
                        AdView adView = (AdView) mAdsMap.get(cacheKey).getView();
                        if (adView != null) adView.onPause();
                    }
                }
            } catch (Exception e) {
            }
            try {
                for (HashMap.Entry<String, BannerBean> entry : mAdsMap.entrySet()) {
                    String cacheKey = entry.getKey();
                    if (cacheKey.equalsIgnoreCase("admob")) {
                        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) mAdsMap.get(cacheKey).getView();
                        if (adView != null) adView.pause();
                    }
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resets the pause countdown, forwards resume to the two SDK views and restarts the timer. The
     * early returns come before startChangeTimer, so a resume before any ad has loaded starts
     * nothing; initAdView starts the timer itself once views exist.
     */
    public void resume() {
        isPause = false;
        mPauseCountDown = 4;
        if (mAdBeanList == null || mAdBeanList.size() == 0) {
            return;
        }
        if (mAdsMap == null || mAdsMap.size() == 0) {
            return;
        }
        try {
            for (HashMap.Entry<String, BannerBean> entry : mAdsMap.entrySet()) {
                String cacheKey = entry.getKey();
                if (cacheKey.equalsIgnoreCase("admixer")) {
                    AdView adView = (AdView) mAdsMap.get(cacheKey).getView();
                    if (adView != null) adView.onResume();
                }
            }
        } catch (Exception e) {
        }
        try {
            for (HashMap.Entry<String, BannerBean> entry : mAdsMap.entrySet()) {
                String cacheKey = entry.getKey();
                if (cacheKey.equalsIgnoreCase("admob")) {
                    com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) mAdsMap.get(cacheKey).getView();
                    if (adView != null) adView.resume();
                }
            }
        } catch (Exception e) {
        }
        startChangeTimer();
    }

    /**
     * The null guard makes repeated calls harmless: only one single-thread scheduler exists at a
     * time. Its first tick comes 6 seconds after the call and then every 6 seconds.
     */
    private void startChangeTimer() {
        try {
            if (mScheduledExecutor != null) return;
            mScheduledExecutor = Executors.newScheduledThreadPool(1);
            mScheduledExecutor.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    try {
                        // The scheduler thread only sends a message. The view work in changeUI
                        // runs in handleMessage on the looper of the thread that created this
                        // object.
                        mTimerHandler.sendEmptyMessage(0);
                    } catch (Exception e) {
                    }
                }
            }, 6, 6, TimeUnit.SECONDS);
        } catch (Exception e) {
        }
    }

    // Rotates banners while visible; stops the timer after a few ticks spent paused or in background.
    Handler mTimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // A tick counts as visible only when the activity is in the foreground and pause
                // has not been called; backgrounding without pause still leads to the timer being
                // stopped.
                boolean foreground = Utils.isForeground(mActivity);
                if (!isPause && foreground) {
                    mPauseCountDown = 4;
                    changeUI();
                } else {
                    // The check comes before the decrement, so consecutive hidden ticks see 4, 3,
                    // 2, 1 and then 0. The fifth hidden tick, about 30 seconds in, shuts the
                    // scheduler down, and the counter goes on to -1 until resume or a visible tick
                    // resets it.
                    if (mPauseCountDown <= 0 && mScheduledExecutor != null) {
                        mScheduledExecutor.shutdown();
                        mScheduledExecutor = null;
                    }
                    mPauseCountDown--;
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Builds one view per bean by child category, skipping any bean that lacks its required fields
     * or whose builder returns null. Each view is stored with loaded=false. The SDK views flip
     * that flag from their listeners, while the web, CPC and image entries flip it when their own
     * requests succeed.
     */
    private void initAdView() {
        try {
            if (mAdBeanList == null || mAdBeanList.size() == 0) {
                failedToReceivedAd(103);
                return;
            }
            for (int i = 0; i < mAdBeanList.size(); i++) {
                final AdsBean bean = mAdBeanList.get(i);
                View adView = null;
                int ch = bean.getChild_cat();
                final BannerBean bannerBean = new BannerBean();
                // Category 901 needs both a media key and an ad unit id; an empty or null value in
                // either skips the bean without reporting anything.
                if (ch == 901) {
                    if (bean.getMediaKey() == null || bean.getMediaKey().equalsIgnoreCase("") || bean.getAdUnitId() == null || bean.getAdUnitId().equalsIgnoreCase("")) {
                        continue;
                    }
                    adView = initBannerAdMixer(mActivity, new BannerAdListener() {
                        @Override
                        public void onReceivedAd() {
                            receivedAd();
                            // The listener marks the map entry under "admixer" rather than this
                            // bannerBean, so the flag lands on whichever entry holds that key when
                            // the callback fires.
                            mAdsMap.get("admixer").setLoaded(true);
                        }

                        @Override
                        public void onFailedToReceiveAd(int code) {
                            failedToReceivedAd(code);
                        }
                    }, bean.getMediaKey(), bean.getAdUnitId(), bean.getgAppId());
                    if (adView == null) {
                        NLog.i("adView null 1");
                        continue;
                    }
                    bannerBean.setKey("admixer");
                    bannerBean.setLoaded(false);
                    bannerBean.setView(adView);
                    bannerBean.setAdBean(bean);
                    mAdsMap.put("admixer", bannerBean);
                } else if (ch == 902) {
                    if (bean.getUrl() == null || bean.getUrl().equalsIgnoreCase("")) {
                        continue;
                    }
                    // The browser flag is 1 for true and any other value for false; the same
                    // mapping is used for 905 and 903.
                    adView = initWebAd(mActivity, bean.getIsDefaultBrowser() == 1);
                    if (adView == null) {
                        NLog.i("adView null 2");
                        continue;
                    }
                    bannerBean.setKey("webads");
                    bannerBean.setView(adView);
                    bannerBean.setAdBean(bean);
                    bannerBean.setLoaded(false);
                    // Stamping the current time here starts changeUI's 20- and 30-second refresh
                    // windows from creation, not from an unset value.
                    bannerBean.setLastShowTime(Utils.getTimeSecs());

                    mAdsMap.put("webads", bannerBean);
                    // The request runs after the put because requestWebAds reads its WebView back
                    // from mAdsMap by key; run earlier, it would find no entry, or an older one.
                    requestWebAds(bean);
                } else if (ch == 903) {
                    if (bean.getImgUrl() == null || bean.getImgUrl().equalsIgnoreCase("") || bean.getClickUrl() == null || bean.getClickUrl().equalsIgnoreCase("")) {
                        continue;
                    }
                    adView = initCustomAds(mActivity);
                    if (adView == null) {
                        NLog.i("adView null 3");
                        continue;
                    }
                    bannerBean.setKey("customads");
                    bannerBean.setView(adView);
                    bannerBean.setAdBean(bean);
                    bannerBean.setLoaded(false);

                    mAdsMap.put("customads", bannerBean);
                    // Like the web request, this reads the ImageView from the map under
                    // "customads", so it must follow the put. The image URL and the click URL are
                    // both required.
                    requestCustomAds(bean.getImgUrl(), bean.getClickUrl(), bean.getIsDefaultBrowser() == 1);
                } else if (ch == 904) {
                    if (bean.getAdmobKey() == null || bean.getAdmobKey().equalsIgnoreCase("")) {
                        continue;
                    }
                    adView = initBannerAdMob(mActivity, new BannerAdListener() {
                        @Override
                        public void onReceivedAd() {
                            receivedAd();
                            // Same as the "admixer" listener: the flag is set on the current
                            // "admob" map entry.
                            mAdsMap.get("admob").setLoaded(true);
                        }

                        @Override
                        public void onFailedToReceiveAd(int code) {
                            failedToReceivedAd(code);
                        }
                    }, bean.getgAppId(), bean.getAdmobKey());
                    if (adView == null) {
                        NLog.i("adView null 4");
                        continue;
                    }
                    bannerBean.setKey("admob");
                    bannerBean.setView(adView);
                    bannerBean.setAdBean(bean);
                    bannerBean.setLoaded(false);

                    mAdsMap.put("admob", bannerBean);
                } else if (ch == 905) {
                    if (bean.getUrl() == null || bean.getUrl().equalsIgnoreCase("")) {
                        continue;
                    }
                    adView = initWebAd(mActivity, bean.getIsDefaultBrowser() == 1);
                    if (adView == null) {
                        NLog.i("adView null 5");
                        continue;
                    }
                    bannerBean.setKey("cpc");
                    bannerBean.setView(adView);
                    bannerBean.setAdBean(bean);
                    bannerBean.setLoaded(false);
                    bannerBean.setLastShowTime(Utils.getTimeSecs());
                    mAdsMap.put("cpc", bannerBean);
                    // This is the "cpc" twin of the 902 branch. It builds the same kind of web
                    // view with its own key, timestamp and request path.
                    requestCPCAds(bean);
                }
                if (adView != null) {
                    // The MATCH_PARENT/WRAP_CONTENT sizes set first are replaced right away by 320
                    // by 50 in dip units, converted by Utils.getRawSize. CENTER_HORIZONTAL only
                    // takes effect when the parent is a RelativeLayout.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    adView.setLayoutParams(lp);
                    ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
                    layoutParams.width = (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, 320);
                    layoutParams.height = (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, 50);
                    adView.setLayoutParams(layoutParams);
                    // Every built view is attached here, so all of them sit in the layout until
                    // the first changeUI tick removes them and leaves one. A layout set after this
                    // point gets views only through changeUI.
                    if (mRlAdLayout != null) {
                        mRlAdLayout.addView(adView);
                    }
                    if (mLlAdLayout != null) {
                        mLlAdLayout.addView(adView);
                    }
                }
            }
            // A list whose beans were all skipped leaves the map empty and is reported as 103.
            // Because the map is still empty, a later showBannerAd call will fetch again.
            if (mAdsMap == null || mAdsMap.size() == 0) {
                failedToReceivedAd(103);
                return;
            }
            startChangeTimer();
        } catch (Exception e) {
            failedToReceivedAd(500);
        }
    }

    /**
     * Loads only when the map exists and is empty, so calls after a successful build do nothing.
     * The value 9 is passed through unchanged as the settings type.
     */
    public void showBannerAd() {
        try {
            if (mAdsMap != null && mAdsMap.size() <= 0) {
                initAds(mActivity, 9);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Re-requests the "cpc" content once 30 seconds have passed since its last stamp. changeUI
     * calls it while handling other entries, so CPC content is refreshed even when it is not the
     * one being shown.
     */
    private void cpcUpdateAd() {
        try {
            if (mAdsMap == null || mAdsMap.size() == 0)
                return;
            BannerBean cpcBean = mAdsMap.get("cpc");
            if (cpcBean == null) {
                return;
            }
            String lastPlay = mAdsMap.get("cpc").getLastShowTime();
            boolean expired = Utils.isSecCacheExpired(lastPlay, 30);
            NLog.i("last cpc:" + lastPlay + " " + expired);
            if (expired) {
                AdsBean banBean = mAdsMap.get("cpc").getAdBean();
                // The time is stamped before the request goes out, so ticks that come while the
                // request is still in flight do not send duplicates.
                mAdsMap.get("cpc").setLastShowTime(Utils.getTimeSecs());
                requestCPCAds(banBean);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirror of cpcUpdateAd for the "webads" entry, with the same 30-second window and the same
     * stamp-before-request order.
     */
    private void s2sUpdateAd() {
        try {
            if (mAdsMap == null || mAdsMap.size() == 0)
                return;
            BannerBean webBean = mAdsMap.get("webads");
            if (webBean == null) {
                return;
            }
            String lastUpdate = mAdsMap.get("webads").getLastShowTime();
            boolean expired = Utils.isSecCacheExpired(lastUpdate, 30);
            NLog.i("last webs:" + lastUpdate + " " + expired);
            if (expired) {
                AdsBean banBean = mAdsMap.get("webads").getAdBean();
                mAdsMap.get("webads").setLastShowTime(Utils.getTimeSecs());
                requestWebAds(banBean);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Places at most one view per pass. fetch becomes true at the first placement, and every later
     * entry in HashMap iteration order is skipped. For example, with two loaded entries A and B:
     * tick 1 shows A, tick 2 shows B, and tick 3 finds neither unshown, resets both flags, and the
     * retry shows A again.
     */
    private void changeUI() {
        try {
            if (mAdsMap == null || mAdsMap.size() == 0)
                return;
            boolean fetch = false;
            for (HashMap.Entry<String, BannerBean> entry : mAdsMap.entrySet()) {
                String nextKey = entry.getKey();
                AdsBean banBean = mAdsMap.get(nextKey).getAdBean();
                View adView = mAdsMap.get(nextKey).getView();
                Boolean showed = mAdsMap.get(nextKey).isShowed();
                Boolean loaded = mAdsMap.get(nextKey).isLoaded();
                String lastPlay = mAdsMap.get(nextKey).getLastShowTime();
                // An entry that is not yet loaded is passed over with continue, so the next
                // unshown entry gets its chance on the same tick.
                if (!showed && !fetch) {
                    // The web branch refreshes the CPC entry, and the CPC branch below refreshes
                    // the web entry; each one only re-requests itself on its own timers.
                    if (nextKey.equalsIgnoreCase("webads")) {
                        cpcUpdateAd();
                        if (!loaded) {
                            // An unloaded web entry re-requests at most once every 20 seconds,
                            // measured from its last stamp; an entry with failed requests keeps
                            // loaded=false and so keeps retrying at that pace.
                            boolean expired = Utils.isSecCacheExpired(lastPlay, 20);
                            if (expired) {
                                mAdsMap.get(nextKey).setLastShowTime(Utils.getTimeSecs());
                                requestWebAds(banBean);
                            }
                            continue;
                        }
                        boolean expired = Utils.isSecCacheExpired(lastPlay, 30);
                        // A loaded web entry is refreshed in place only when it is the only entry
                        // in the map and 30 seconds have passed; with other entries, rotation
                        // alone moves the display on.
                        if (mAdsMap.size() == 1 && expired) {
                            mAdsMap.get(nextKey).setLastShowTime(Utils.getTimeSecs());
                            requestWebAds(banBean);
                        }
                    } else if (nextKey.equalsIgnoreCase("cpc")) {
                        s2sUpdateAd();
                        if (!loaded) {
                            boolean expired = Utils.isSecCacheExpired(lastPlay, 20);
                            if (expired) {
                                mAdsMap.get(nextKey).setLastShowTime(Utils.getTimeSecs());
                                requestCPCAds(banBean);
                            }
                            continue;
                        }
                        boolean expired = Utils.isSecCacheExpired(lastPlay, 30);
                        if (mAdsMap.size() == 1 && expired) {
                            mAdsMap.get(nextKey).setLastShowTime(Utils.getTimeSecs());
                            requestCPCAds(banBean);
                        }
                    } else {
                        s2sUpdateAd();
                        cpcUpdateAd();
                        // SDK and image entries re-request nothing themselves. Their timestamp is
                        // updated only when they are actually about to be shown.
                        if (!loaded) continue;
                        mAdsMap.get(nextKey).setLastShowTime(Utils.getTimeSecs());
                    }
                    NLog.i("change...:" + nextKey);

                    // showed is set only when a layout exists. With no layout set, fetch is still
                    // true but the same entry stays unshown and is chosen again on every tick.
                    if (mRlAdLayout != null) {
                        mRlAdLayout.removeAllViews();
                        mRlAdLayout.addView(adView);
                        mAdsMap.get(nextKey).setShowed(true);
                    }
                    if (mLlAdLayout != null) {
                        mLlAdLayout.removeAllViews();
                        mLlAdLayout.addView(adView);
                        mAdsMap.get(nextKey).setShowed(true);
                    }
                    fetch = true;
                }
            }
            // Any placement clears the retry counter, so the next exhausted round can again retry
            // once at once.
            if (fetch) {
                mResetCount = 0;
            }
            if (!fetch) {
                // Every banner was shown once: reset the flags and start a new round.
                for (HashMap.Entry<String, BannerBean> entry : mAdsMap.entrySet()) {
                    String nextKey = entry.getKey();
                    mAdsMap.get(nextKey).setShowed(false);
                }
                // mResetCount is cleared whenever a pass places a banner and grows by one for
                // each pass that places none, counted before the retry. The immediate second pass
                // over the freshly reset flags is tried only when it was still zero, so at most
                // once per tick.
                if (mResetCount++ == 0) {
                    changeUI();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests the web entry's URL and expects a JSON body that parses into WebAdsBean with a
     * non-empty adm. That HTML is then loaded into the stored WebView on the UI thread. Bad or
     * empty responses report 103, and exceptions report 500.
     */
    private void requestWebAds(AdsBean bean) {
        try {
            WebView webView = (WebView) mAdsMap.get("webads").getView();
            if (webView == null) {
                failedToReceivedAd(500);
                return;
            }
            Utils.requestAd(mActivity, bean.getUrl(), new RequestCallback() {
                @Override
                public void getResult(String result) {
                    try {
                        // result can be null; the null case then fails the JSON check and is
                        // reported as 103.
                        if (result != null) {
                            NLog.i("result:" + result);
                        }
                        if (!Utils.isJsonValid(result)) {
                            failedToReceivedAd(103);
                            return;
                        }
                        final WebAdsBean adsBean = Utils.getObject(result, WebAdsBean.class);
                        if (adsBean == null || adsBean.getAdm() == null || adsBean.getAdm().equalsIgnoreCase("")) {
                            failedToReceivedAd(103);
                            return;
                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The view is looked up again inside the UI-thread runnable,
                                    // so the HTML goes into whichever view holds the "webads" key
                                    // when the response arrives.
                                    WebView webView = (WebView) mAdsMap.get("webads").getView();
                                    if (webView == null) {
                                        failedToReceivedAd(500);
                                        return;
                                    }
                                    // The empty base URL and history URL mean the markup is loaded
                                    // as an inline document with no origin of its own.
                                    webView.loadDataWithBaseURL("", adsBean.getAdm(), "text/html", "UTF-8", "");
                                    receivedAd();
                                    // loaded goes from false to true only here; a failed request
                                    // leaves the flag as it was, so a previously loaded entry
                                    // keeps showing its old content.
                                    mAdsMap.get("webads").setLoaded(true);
                                } catch (Exception e) {
                                    failedToReceivedAd(500);
                                }
                            }
                        });
                    } catch (Exception e) {
                        failedToReceivedAd(500);
                    }
                }
            });
        } catch (Exception e) {
            failedToReceivedAd(500);
        }
    }

    /**
     * Same request, parse and load sequence as requestWebAds, but for the view and entry stored
     * under "cpc".
     */
    private void requestCPCAds(AdsBean bean) {
        try {
            WebView webView = (WebView) mAdsMap.get("cpc").getView();
            if (webView == null) {
                failedToReceivedAd(500);
                return;
            }
            Utils.requestAd(mActivity, bean.getUrl(), new RequestCallback() {
                @Override
                public void getResult(String result) {
                    try {
                        if (result != null) {
                            NLog.i("result:" + result);
                        }
                        if (!Utils.isJsonValid(result)) {
                            failedToReceivedAd(103);
                            return;
                        }
                        final WebAdsBean adsBean = Utils.getObject(result, WebAdsBean.class);
                        if (adsBean == null || adsBean.getAdm() == null || adsBean.getAdm().equalsIgnoreCase("")) {
                            NLog.i("no ad 2");
                            failedToReceivedAd(103);
                            return;
                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    WebView webView = (WebView) mAdsMap.get("cpc").getView();
                                    if (webView == null) {
                                        failedToReceivedAd(500);
                                        return;
                                    }
                                    // The CPC HTML is loaded with the same empty base URL as the
                                    // web entry; success again reports receivedAd before the flag
                                    // is set.
                                    webView.loadDataWithBaseURL("", adsBean.getAdm(), "text/html", "UTF-8", "");
                                    receivedAd();
                                    mAdsMap.get("cpc").setLoaded(true);
                                } catch (Exception e) {
                                    failedToReceivedAd(500);
                                }
                            }
                        });
                    } catch (Exception e) {
                        failedToReceivedAd(500);
                    }
                }
            });
        } catch (Exception e) {
            failedToReceivedAd(500);
        }
    }


    /**
     * Preloads the image with Glide, and only once that succeeds does it bind the image, report
     * success, set loaded and install the click handler. A failed load reports 500, and the
     * ImageView keeps no click handler.
     */
    private void requestCustomAds(final String url, final String clickUrl, final boolean isDefault) {
        try {
            if (mAdsMap == null || mAdsMap.size() == 0) {
                return;
            }
            final ImageView adView = (ImageView) mAdsMap.get("customads").getView();
            if (adView == null) {
                return;
            }
            // The view's tag is cleared before Glide is asked to target this ImageView.
            adView.setTag(null);
            Glide.with(mActivity).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    failedToReceivedAd(500);
                    // Returning false lets Glide go on with its own handling of the failure
                    // instead of treating it as consumed.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    try {
                        // A second load of the same URL targets the ImageView itself; the listener
                        // above only belongs to the preload request.
                        Glide.with(mActivity).load(url).into(adView);
                        receivedAd();
                        mAdsMap.get("customads").setLoaded(true);
                        adView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String dUrl = clickUrl;
                                String gaid = Utils.getUUID(mActivity);
                                // All three placeholders are replaced with the value of
                                // Utils.getUUID, applied in order to a copy of clickUrl each time
                                // the view is clicked.
                                dUrl = dUrl.replace("{google_aid}", gaid).replace("{gaid}", gaid).replace("{admax_gid}", gaid);
                                // A true flag opens the in-app BrowserActivity with the URL in the
                                // "URL" extra and FLAG_ACTIVITY_NEW_TASK. Otherwise the URL is
                                // handed to the browser found by Utils.getDefaultBrowser.
                                if (isDefault) {
                                    Intent intent = new Intent(mActivity, BrowserActivity.class);
                                    intent.putExtra("URL", dUrl);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mActivity.startActivity(intent);
                                } else {
                                    String browser = Utils.getDefaultBrowser(mActivity);
                                    Utils.openUrlWith(mActivity, dUrl, browser);
                                }
                            }
                        });
                    } catch (Exception e) {
                        failedToReceivedAd(500);
                    }
                    return false;
                }
            }).preload();
        } catch (Exception e) {
            failedToReceivedAd(500);
        }
    }

    /**
     * Optional. With no listener, every success and failure report is dropped without notice.
     */
    public void setListener(BannerAdListener listener) {
        mAdListener = listener;
    }

    /**
     * Either layout or both may be set. initAdView and changeUI add views to each one that is
     * non-null when they run.
     */
    public void setLayout(RelativeLayout adLayout) {
        mRlAdLayout = adLayout;
    }

    public void setLayout(LinearLayout adLayout) {
        mLlAdLayout = adLayout;
    }

    /**
     * Runs on whichever thread reports the failure. Some callers are inside UI-thread runnables,
     * while others run in network or settings callbacks, so the listener cannot assume the main
     * thread.
     */
    private void failedToReceivedAd(int code) {
        if (mAdListener == null) {
            return;
        }
        mAdListener.onFailedToReceiveAd(code);
    }

    /**
     * Called once for each successful load of each entry, including every later web or CPC
     * refresh, so a listener may see many calls for one banner slot.
     */
    private void receivedAd() {
        if (mAdListener == null) {
            return;
        }
        mAdListener.onReceivedAd();
    }
}
