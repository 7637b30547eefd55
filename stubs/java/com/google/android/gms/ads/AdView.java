/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which Maven Central does not serve:
 * only the members this SDK calls, enough for its code to run. It fetches no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner that shows a solid colour with the network's name; loadAd reports it loaded. */
public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("AdMob");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.postLoad(listener, adUnitId != null && !adUnitId.isEmpty() && adSize != null);
    }

    /** Nothing runs in the background of this stand-in, so pausing and resuming change nothing. */
    public void pause() {
    }

    public void resume() {
    }
}
