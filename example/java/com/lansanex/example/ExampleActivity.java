/*
 * Builds a vertical screen with two containers and gives the top one to a banner loader and the
 * lower one to a native-ad loader. It also preloads a close-prompt ad, which is shown when back is
 * pressed. Each ad object gets a listener that only logs its results to standard output through
 * log. The banner and close objects are kept in fields so that onPause, onResume and onBackPressed
 * can reach them. Those three methods therefore depend on onCreate having run first.
 */
package com.lansanex.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.lansanex.sdk.ads.BannerAds;
import com.lansanex.sdk.ads.CloseAds;
import com.lansanex.sdk.ads.CustomAds;
import com.lansanex.sdk.callback.BannerAdListener;
import com.lansanex.sdk.callback.CloseAdListener;
import com.lansanex.sdk.callback.NativeAdListener;

/** A host app's screen: a banner at the top, a native ad below it, a close-prompt ad on back. */
public class ExampleActivity extends Activity {
    /**
     * Package-private so the run harness in the same package can count these containers' children
     * and describe their views.
     */
    LinearLayout bannerContainer;
    LinearLayout nativeContainer;
    private BannerAds bannerAds;
    private CloseAds closeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        bannerContainer = new LinearLayout(this);
        nativeContainer = new LinearLayout(this);
        root.addView(bannerContainer);
        root.addView(nativeContainer);
        setContentView(root);

        bannerAds = new BannerAds(this);
        bannerAds.setLayout(bannerContainer);
        bannerAds.setListener(new BannerAdListener() {
            @Override
            public void onReceivedAd() {
                log("banner: onReceivedAd");
            }

            @Override
            public void onFailedToReceiveAd(int code) {
                log("banner: onFailedToReceiveAd " + code);
            }
        });
        bannerAds.showBannerAd();

        CustomAds customAds = new CustomAds(this);
        customAds.setSize(0, 0);
        customAds.setLayout(nativeContainer);
        customAds.setListener(new NativeAdListener() {
            @Override
            public void onReceivedAd() {
                log("native: onReceivedAd");
            }

            @Override
            public void onFailedToReceiveAd(int code) {
                log("native: onFailedToReceiveAd " + code);
            }
        });
        customAds.showNativeAd();

        closeAds = new CloseAds(this);
        closeAds.setTitle("Leave the example?");
        closeAds.setButtonText("Quit", "Stay");
        closeAds.setListener(new CloseAdListener() {
            @Override
            public void onReceivedAd() {
                log("close: onReceivedAd");
            }

            @Override
            public void onFailedToReceiveAd(int code) {
                log("close: onFailedToReceiveAd " + code);
            }
        });
        // Preloading in onCreate, not on back, gives the fetch time to finish before showCloseAd
        // is called.
        closeAds.preLoad();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bannerAds.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerAds.resume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so a back press by itself never finishes this
        // activity.
        closeAds.showCloseAd();
    }

    /**
     * Static so ExampleRun can print with the same "[example]" prefix without an activity
     * instance.
     */
    static void log(String line) {
        System.out.println("[example] " + line);
    }
}
