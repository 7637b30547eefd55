/*
 * Holds one banner slot's state: a key, its ad description, the rendered View and load and show
 * flags, with plain getters and setters that do no checking. Both flags start false, and the other
 * fields start null until their setters run.
 */
package com.lansanex.sdk.bean;

import android.view.View;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String key;
    private AdsBean adBean;
    private boolean isLoaded;
    /**
     * android.view.View does not implement Serializable, so serializing this object succeeds only
     * while view is null.
     */
    private View view;
    private boolean isShowed;
    /**
     * Kept as a String, so the time format is fixed by whoever calls the setter; nothing here
     * parses or compares it.
     */
    private String lastShowTime;

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public AdsBean getAdBean() {
        return adBean;
    }

    public void setAdBean(AdsBean adBean) {
        this.adBean = adBean;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    public String getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(String lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

}
