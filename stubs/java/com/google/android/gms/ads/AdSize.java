/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve:
 * only the members this SDK calls, enough for its code to run. It fetches no ads. */
package com.google.android.gms.ads;

/** A banner size in dp. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
