package com.lansanex.sdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.lansanex.sdk.utils.Utils;

/** An ImageView whose drawing is clipped to a rectangle with all four corners rounded. */
public class RoundImageView extends ImageView {
    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radii in the order of Path.addRoundRect: top-left, top-right, bottom-right, bottom-left. */
    protected float[] getCornerRadii(float r) {
        return new float[]{r, r, r, r, r, r, r, r};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Utils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_DIP, 8);
        mBounds.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, getCornerRadii(radius), Path.Direction.CW);
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
    }
}
