/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve:
 * only the members this SDK calls, enough for its code to run. It fetches no ads. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
