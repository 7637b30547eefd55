package com.lansanex.sdk.utils;

import android.util.Log;

/** The SDK's log, at info level under one tag. */
public class NLog {
    private static final String TAG = "LansanexSdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
