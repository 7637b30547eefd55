package com.lansanex.sdk.callback;

/** Receives a response body, or null when the request failed. */
public interface RequestCallback {
    void getResult(String result);
}
