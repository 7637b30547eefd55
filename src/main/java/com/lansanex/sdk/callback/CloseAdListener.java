package com.lansanex.sdk.callback;

/**
 * Ad results. Codes given to onFailedToReceiveAd: 103 no fill, 500 an internal error, or the ad
 * network's own code.
 */
public interface CloseAdListener {
    void onReceivedAd();

    void onFailedToReceiveAd(int code);
}
