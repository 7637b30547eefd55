/* Stand-in for the AdMixer ad SDK (com.admixer.ads), which no public registry serves: only the
 * members this SDK calls, enough for its code to run. It fetches no ads. */
package com.admixer.ads;

import android.app.Activity;

import java.util.ArrayList;

public class AdMixer {
    /** The stand-in needs no set-up: its views are built locally. */
    public static void init(Activity activity, String mediaKey, ArrayList<String> slots) {
    }
}
