/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve:
 * only the members this SDK calls, enough for its code to run. It fetches no ads. */
package com.google.android.gms.ads;

/** Ad events; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
