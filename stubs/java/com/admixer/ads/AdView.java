/* Stand-in for the AdMixer ad SDK (com.admixer.ads), which no public registry serves: only the
 * members this SDK calls, enough for its code to run. It fetches no ads. */
package com.admixer.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner that shows a solid colour with the network's name, and reports itself received to its
 * listener each time it is attached to a window.
 */
public class AdView extends TextView {
    public enum AdAnimation {None}

    private AdInfo adInfo;
    private AdViewListener listener;

    public AdView(Context context) {
        super(context);
        setText("AdMixer");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void setAdInfo(AdInfo adInfo, Activity activity) {
        this.adInfo = adInfo;
    }

    public void setAdAnimation(AdAnimation animation) {
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    /** Nothing runs in the background of this stand-in, so pausing and resuming change nothing. */
    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && adInfo != null) listener.onReceivedAd(adInfo.getSlot(), this);
    }
}
