package com.lansanex.sdk.callback;

import com.lansanex.sdk.bean.AdsBean;

import java.util.List;

/** Receives every ad in use at a position, in config order, or null when the config is bad. */
public interface MultiSettingCallback {
    void getResult(List<AdsBean> list);
}
