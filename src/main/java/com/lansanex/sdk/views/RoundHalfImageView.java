package com.lansanex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;

/** An ImageView clipped to a rectangle with only its two top corners rounded. */
public class RoundHalfImageView extends RoundImageView {

    public RoundHalfImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getCornerRadii(float r) {
        return new float[]{r, r, r, r, 0, 0, 0, 0};
    }
}
