/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve:
 * only the members this SDK calls, enough for its code to run. It fetches no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in needs no set-up: its views are built locally. */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String appId) {
    }
}
