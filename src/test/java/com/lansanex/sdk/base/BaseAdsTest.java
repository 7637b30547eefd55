/*
 * Checks that BaseAds wires each ad network's callbacks into a shared event list, and that the web
 * and image views it builds are set up. Google Mobile Ads results are posted to the main looper,
 * so the tests idle it before asserting.
 */
package com.lansanex.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.admixer.ads.AdView;
import com.admixer.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.Served;
import com.lansanex.sdk.utils.Utils;
import com.lansanex.sdk.views.RoundImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAdsTest {
    /**
     * The list is shared by a test's steps, so each assertion lists every earlier event; the
     * interstitial test clears it between networks.
     */
    private final Served.Events events = new Served.Events();
    private final BaseAds ads = new BaseAds() {
    };
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bannerFactoriesReportTheirNetworksEvents() {
        LinearLayout layout = new LinearLayout(activity);
        activity.setContentView(layout);
        // The AdMixer view reports received from onAttachedToWindow, so the event appears only
        // once addView attaches it to the activity's window.
        AdView adMixer = ads.initBannerAdMixer(activity, events, "media", "slot", " ");
        layout.addView(adMixer);
        assertEquals(List.of("received"), events);

        ads.initBannerAdMob(activity, events, null, "unit");
        // loadAd posts its result through a main-looper Handler; without idling, the list would
        // still hold one event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("received", "received"), events);
        // An empty unit id makes the load invalid, so the listener gets failure code 1.
        ads.initBannerAdMob(activity, events, "app", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("received", "received", "failed 1"), events);
    }

    @Test
    public void interstitialFactoriesReportTheirNetworksEvents() {
        InterstitialAd adMixer = ads.initInterstitialAdMixer(activity, events, "media", "slot", "app");
        adMixer.startInterstitial();
        adMixer.closeInterstitial();
        assertEquals(List.of("received", "shown", "closed"), events);

        events.clear();
        // For interstitials only the unit id decides validity, so the empty app id still loads.
        com.google.android.gms.ads.InterstitialAd adMob = ads.initInterstitialAdMob(activity, events, "", "unit");
        adMob.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("received"), events);
    }

    @Test
    public void webAdOpensLinksOutsideAndImageViewsAreConfigured() {
        WebView web = ads.initWebAd(activity, true);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Returning true keeps the link out of the web view; the placeholder in the query is
        // replaced by this device's UUID before BrowserActivity gets it as the URL extra.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://ads.example/x?g={admax_gid}"));
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://ads.example/x?g=" + Utils.getUUID(activity), browser.getStringExtra("URL"));

        ImageView image = ads.initCustomAds(activity);
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
        RoundImageView round = ads.initCustomRoundAds(activity);
        assertEquals(View.GONE, round.getVisibility());
        assertEquals(ImageView.ScaleType.FIT_XY, round.getScaleType());
    }
}
