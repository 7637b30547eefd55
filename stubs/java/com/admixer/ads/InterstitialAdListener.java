/* Stand-in for the AdMixer ad SDK (com.admixer.ads), which no public registry serves: only the
 * members this SDK calls, enough for its code to run. It fetches no ads. */
package com.admixer.ads;

public interface InterstitialAdListener {
    void onInterstitialAdReceived(String slot, InterstitialAd interstitialAd);

    void onInterstitialAdFailedToReceive(int code, String slot, InterstitialAd interstitialAd);

    void onLeftClicked(String slot, InterstitialAd interstitialAd);

    void onRightClicked(String slot, InterstitialAd interstitialAd);

    void onInterstitialAdClosed(InterstitialAd interstitialAd);

    void onInterstitialAdShown(String slot, InterstitialAd interstitialAd);
}
