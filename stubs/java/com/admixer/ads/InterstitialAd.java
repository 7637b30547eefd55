/* Stand-in for the AdMixer ad SDK (com.admixer.ads), which no public registry serves: only the
 * members this SDK calls, enough for its code to run. It fetches no ads. */
package com.admixer.ads;

import android.app.Activity;
import android.content.Context;

/** An interstitial that, when started, reports itself received and shown, and closed on close. */
public class InterstitialAd {
    private AdInfo adInfo;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdInfo(AdInfo adInfo, Activity activity) {
        this.adInfo = adInfo;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void startInterstitial() {
        if (listener == null) return;
        if (adInfo == null) {
            listener.onInterstitialAdFailedToReceive(-1, null, this);
            return;
        }
        listener.onInterstitialAdReceived(adInfo.getSlot(), this);
        listener.onInterstitialAdShown(adInfo.getSlot(), this);
    }

    public void closeInterstitial() {
        if (listener != null) listener.onInterstitialAdClosed(this);
    }
}
