/*
 * Builds ad objects for a host activity from two networks, AdMixer and Google Mobile Ads, plus
 * bare WebView and image containers, for subclasses to place and show. Every network factory first
 * initialises Google Mobile Ads, using an app id stripped of spaces when one is given, and the
 * AdMixer factories also register their single slot code. Each factory then adapts its network's
 * listener to the SDK's own callbacks, passing on load success and the failure code. Exceptions
 * are caught inside every method, which then returns null or a partly built object instead of
 * throwing.
 */
package com.lansanex.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.admixer.ads.AdInfo;
import com.admixer.ads.AdMixer;
import com.admixer.ads.AdView;
import com.admixer.ads.AdViewListener;
import com.admixer.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.callback.BannerAdListener;
import com.lansanex.sdk.callback.InternalAdListener;
import com.lansanex.sdk.utils.NLog;
import com.lansanex.sdk.utils.Utils;
import com.lansanex.sdk.views.RoundImageView;

import java.util.ArrayList;

public class BaseAds {

    /**
     * Registers one slot code with AdMixer, initialises Google Mobile Ads, and returns an AdMixer
     * banner bound to that slot, or null if any step throws.
     */
    protected AdView initBannerAdMixer(Activity activity, BannerAdListener adListener, String mediaCode, String slotCode, String gid) {
        try {
            ArrayList<String> slotArray = new ArrayList<>();
            slotArray.add(slotCode);
            AdMixer.init(activity, mediaCode, slotArray);

            // gid is normalised by removing spaces: null or all-space input becomes empty and
            // selects the initialize call without an id, while " ab c " becomes "abc" and is
            // passed as the app id.
            if (gid == null) {
                gid = "";
            }

            gid = gid.replace(" ", "");
            if (gid.equalsIgnoreCase("")) {
                MobileAds.initialize(activity);
            } else {
                MobileAds.initialize(activity, gid);
            }

            AdInfo adInfo = new AdInfo(slotCode);
            adInfo.setMaxRetryCountInSlot(-1);

            AdView adView = new AdView(activity);
            adView.setAdInfo(adInfo, activity);
            adView.setAdAnimation(AdView.AdAnimation.None);
            // Forwards load success and the AdMixer failure code to adListener; clicks are not
            // reported.
            adView.setAdViewListener(new AdViewListener() {
                @Override
                public void onReceivedAd(String s, AdView adView) {
                    if (adListener == null) return;
                    adListener.onReceivedAd();
                }

                @Override
                public void onFailedToReceiveAd(int i, String s, AdView adView) {
                    if (adListener == null) return;
                    adListener.onFailedToReceiveAd(i);
                }

                @Override
                public void onClickedAd(String s, AdView adView) {}
            });

            return adView;
        } catch (Exception err) {

        }

        return null;
    }

    /**
     * Unlike the AdMixer banner, this one uses the fixed BANNER size and starts loading before it
     * returns. If a step after construction throws, the partly configured view is still returned;
     * if construction itself fails, null is returned.
     */
    protected com.google.android.gms.ads.AdView initBannerAdMob(final Activity activity, final BannerAdListener adListener, String gid, String unitId) {
        com.google.android.gms.ads.AdView adView = null;
        try {
            if (gid == null) {
                gid = "";
            }

            gid = gid.replace(" ", "");

            if (gid.equalsIgnoreCase("")) {
                MobileAds.initialize(activity);
            } else {
                MobileAds.initialize(activity, gid);
            }

            adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(unitId);

            // Only load and failure events reach adListener; open, leave, close and click are
            // ignored.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (adListener != null)
                        adListener.onReceivedAd();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (adListener != null)
                        adListener.onFailedToReceiveAd(errorCode);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdClicked() {
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            return adView;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return adView;
    }

    /**
     * Uses the same slot and init steps as the AdMixer banner but yields an interstitial, or null
     * if any step throws.
     */
    protected com.admixer.ads.InterstitialAd initInterstitialAdMixer(final Activity activity, final InternalAdListener adListener, String mediaCode, String slotCode, String gid) {
        try {
            ArrayList<String> slotArray = new ArrayList<>();
            slotArray.add(slotCode);
            AdMixer.init(activity, mediaCode, slotArray);

            if (gid == null) {
                gid = "";
            }

            gid = gid.replace(" ", "");
            if (gid.equalsIgnoreCase("")) {
                MobileAds.initialize(activity);
            } else {
                MobileAds.initialize(activity, gid);
            }

            AdInfo adInfo = new AdInfo(slotCode);
            adInfo.setMaxRetryCountInSlot(-1);
            adInfo.setInterstitialTimeout(0);

            final com.admixer.ads.InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdInfo(adInfo, activity);
            // Received, failed, shown and closed events are forwarded to adListener, while left
            // and right clicks are ignored.
            interstitialAd.setInterstitialAdListener(new com.admixer.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialAdReceived(String s, InterstitialAd interstitialAd) {
                    if (adListener == null) return;
                    adListener.onReceivedAd();
                }

                @Override
                public void onInterstitialAdFailedToReceive(int i, String s, InterstitialAd interstitialAd) {
                    if (adListener == null) return;
                    adListener.onFailedToReceiveAd(i);
                }

                @Override
                public void onLeftClicked(String s, InterstitialAd interstitialAd) {

                }

                @Override
                public void onRightClicked(String s, InterstitialAd interstitialAd) {

                }

                @Override
                public void onInterstitialAdClosed(InterstitialAd interstitialAd) {
                    if (adListener == null) return;
                    adListener.onClosed();
                }

                @Override
                public void onInterstitialAdShown(String s, InterstitialAd interstitialAd) {
                    if (adListener == null) return;
                    adListener.onShown();
                }
            });

            return interstitialAd;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Creates a Google Mobile Ads interstitial without requesting an ad, so the caller must call
     * loadAd before it can show. Exceptions are swallowed, and whatever was built so far, possibly
     * null, is returned.
     */
    protected com.google.android.gms.ads.InterstitialAd initInterstitialAdMob(final Activity activity, final com.lansanex.sdk.callback.InterstitialAdListener adListener, String gid, String unitId) {
        com.google.android.gms.ads.InterstitialAd interstitialAd = null;

        try {
            if (gid == null)
                gid = "";

            gid = gid.replace(" ", "");

            if (gid.equalsIgnoreCase("")) {
                MobileAds.initialize(activity);
            } else {
                MobileAds.initialize(activity, gid);
            }

            interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
            interstitialAd.setAdUnitId(unitId);

            // Only loaded and failed events reach adListener; closing and clicks are not reported.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (adListener == null) return;
                    adListener.onReceivedAd();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (adListener == null) return;
                    adListener.onFailedToReceiveAd(errorCode);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdClicked() {
                }
            });

        } catch (Exception err) {

        }

        return interstitialAd;
    }

    /**
     * Creates a transparent WebView for HTML ads whose link taps leave the view through
     * BaseWebViewClient; returns null if setup throws.
     */
    protected WebView initWebAd(Activity activity, boolean isDefaultBrowser) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // Sets the process-wide WebView data directory suffix before this WebView is
                    // built; if a WebView already exists in the process, the call throws and is
                    // ignored.
                    WebView.setDataDirectorySuffix("adshub");
                } catch (Exception ignored) {}
            }

            WebView webView = new WebView(activity);

            // JavaScript, DOM storage and database are enabled for ad scripts, while page access
            // to files is off in all three forms and plugins are off.
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setDomStorageEnabled(true);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setLoadWithOverviewMode(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.getSettings().setDisplayZoomControls(false);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            webView.setWebViewClient(new BaseWebViewClient(activity, isDefaultBrowser));

            return webView;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
     */
    protected ImageView initCustomAds(Activity activity) {
        try {
            ImageView iv = new ImageView(activity);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);

            return iv;
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * The view starts hidden, so the caller must make it visible once an image is set.
     */
    protected RoundImageView initCustomRoundAds(Activity activity) {
        try {
            RoundImageView iv = new RoundImageView(activity);
            iv.setVisibility(View.GONE);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);

            return iv;
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Being static, the client holds only the context passed to it and no reference to a BaseAds
     * instance.
     */
    private static class BaseWebViewClient extends WebViewClient {

        private Context mContext;
        private boolean isDefaultBrowser;

        public BaseWebViewClient(Context context, boolean isDefaultBrowser) {
            this.mContext = context;
            this.isDefaultBrowser = isDefaultBrowser;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Replaces each placeholder spelling with the Utils.getUUID value; a URL that contains
            // {admax_gid} twice has both copies replaced, since String.replace covers every
            // occurrence.
            String gaid = Utils.getUUID(mContext);
            url = url.replace("{google_aid}", gaid)
                    .replace("{gaid}", gaid)
                    .replace("{admax_gid}", gaid);

            // True opens the URL in the in-app BrowserActivity with FLAG_ACTIVITY_NEW_TASK, which
            // lets the start work even when mContext is not an activity; false opens it through
            // Utils.openUrlWith with the browser from Utils.getDefaultBrowser.
            if (isDefaultBrowser) {
                Intent intent = new Intent(mContext, BrowserActivity.class);
                intent.putExtra("URL", url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                String browser = Utils.getDefaultBrowser(mContext);
                Utils.openUrlWith(mContext, url, browser);
            }

            // Logs the URL after placeholder replacement, then stops the WebView and returns true
            // so the ad view itself never navigates.
            NLog.i("==>"+url);
            view.stopLoading();

            return true;
        }

    }
}
