/* Stand-in for the AdMixer ad SDK (com.admixer.ads), which no public registry serves: only the
 * members this SDK calls, enough for its code to run. It fetches no ads. */
package com.admixer.ads;

public interface AdViewListener {
    void onReceivedAd(String slot, AdView adView);

    void onFailedToReceiveAd(int code, String slot, AdView adView);

    void onClickedAd(String slot, AdView adView);
}
