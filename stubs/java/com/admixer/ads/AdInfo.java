/* Stand-in for the AdMixer ad SDK (com.admixer.ads), which no public registry serves: only the
 * members this SDK calls, enough for its code to run. It fetches no ads. */
package com.admixer.ads;

/** One ad slot and its request settings. */
public class AdInfo {
    private final String slot;

    public AdInfo(String slot) {
        this.slot = slot;
    }

    public String getSlot() {
        return slot;
    }

    /** Retries and time-outs have no meaning for ads that are built locally. */
    public void setMaxRetryCountInSlot(int count) {
    }

    public void setInterstitialTimeout(int timeout) {
    }
}
