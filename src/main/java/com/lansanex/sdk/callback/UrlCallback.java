package com.lansanex.sdk.callback;

/** Receives a URL that an ad page tried to open. */
public interface UrlCallback {
    void getUrl(String url);
}
