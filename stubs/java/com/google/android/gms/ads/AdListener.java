/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve:
 * only the members this SDK calls, enough for its code to run. It fetches no ads. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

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

    /**
     * Reports a load to the listener from the main thread, after the caller returns, as a network
     * answer would: loaded, or failure code 1 (invalid request) when the request was not valid.
     */
    static void postLoad(final AdListener listener, final boolean valid) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (valid) listener.onAdLoaded();
                else listener.onAdFailedToLoad(1);
            }
        });
    }
}
