package com.lansanex.sdk.callback;

import com.lansanex.sdk.bean.AdsBean;

/** Receives the first ad in use at a position, or null when there is none. */
public interface SettingCallback {
    void getResult(AdsBean adsBean);
}
