/*
 * Holds one ad's settings as Gson fills them from an item's params JSON, matching the JSON keys to
 * the field names as written. Most fields only have getters, so child_cat and html are the only
 * ones code can change after parsing.
 */
package com.lansanex.sdk.bean;

import java.io.Serializable;

/**
 * One ad's settings, parsed from an ItemsBean's params. child_cat is copied from the item.
 * isDefaultBrowser 1 opens clicks in the in-app BrowserActivity.
 */
public class AdsBean implements Serializable {
    /**
     * Set by Utils.settingsOf after parsing from the item's own child_cat, so a child_cat inside
     * params is overwritten.
     */
    private int child_cat;
    private String url;
    /**
     * Can come from params or be set afterwards through setHtml.
     */
    private String html;
    private String imgUrl;
    private String clickUrl;
    private String title;
    private String subtitle;
    private int isDefaultBrowser;
    private String mediaKey;
    private String adUnitId;
    private String gAppId;
    private String admobKey;

    public int getChild_cat() {
        return child_cat;
    }

    public void setChild_cat(int child_cat) {
        this.child_cat = child_cat;
    }

    public String getUrl() {
        return url;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIsDefaultBrowser() {
        return isDefaultBrowser;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getgAppId() {
        return gAppId;
    }

    public String getAdmobKey() {
        return admobKey;
    }
}
