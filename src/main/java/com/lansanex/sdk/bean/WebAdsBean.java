package com.lansanex.sdk.bean;

import java.io.Serializable;

/** Answer of a web ad's url: adm holds the ad's HTML. */
public class WebAdsBean implements Serializable {
    private String adm;

    public String getAdm() {
        return adm;
    }
}
