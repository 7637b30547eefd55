/*
 * Dialog that shows one image ad, loaded by Glide from the bean's image URL, above a title and two
 * buttons. The constructor and setters only store values. onCreate, which Dialog runs on the first
 * show, inflates the layout, sets the window width to 346 dp, applies the stored texts and colours
 * and wires the clicks. The left button finishes the host activity and then dismisses, the right
 * one only dismisses, and a tap on the image fills the ad id into the click URL and opens it. An
 * exception while building the view and a failed image load both reach the listener as code 500; a
 * successful load reports nothing.
 */
package com.lansanex.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lansanex.sdk.R;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.bean.AdsBean;
import com.lansanex.sdk.callback.CloseAdListener;
import com.lansanex.sdk.utils.Utils;

/**
 * Dialog that shows an image ad above a title and two buttons, with the same rules as PopWebView:
 * the setters must be called before the first show(), and a null or empty text or a 0 colour
 * keeps the layout's default. A tap on the image opens the bean's click URL.
 */
public class PopImgView extends Dialog {

    private Activity mActivity;
    private AdsBean mAdBean;
    private CloseAdListener mPopAdListener;
    /**
     * Chooses how openClickUrl opens the page: true uses the in-app BrowserActivity, false the
     * device's default browser.
     */
    private boolean isDefaultBrowser;
    private String mTitle, mLeftBtnText, mRightBtnText;
    /**
     * 0, the default for an unset int field, means "keep the layout's colour" to setTextAndColors,
     * so a fully transparent colour (also 0) can't be applied through these setters.
     */
    private int mLeftBtnBackColor, mRightBtnBackColor, mLeftBtnTextColor, mRightBtnTextColor;

    public PopImgView(Activity activity, AdsBean adBean, CloseAdListener popAdListener, boolean isDefaultBrowser) {
        super(activity);
        this.mActivity = activity;
        this.mAdBean = adBean;
        this.mPopAdListener = popAdListener;
        this.isDefaultBrowser = isDefaultBrowser;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setBtnText(String leftText, String rightText) {
        this.mLeftBtnText = leftText;
        this.mRightBtnText = rightText;
    }

    public void setBtnBackgroundColor(int leftBtnBackColor, int rightBtnBackColor) {
        this.mLeftBtnBackColor = leftBtnBackColor;
        this.mRightBtnBackColor = rightBtnBackColor;
    }

    public void setBtnTextColor(int leftBtnTextColor, int rightBtnTextColor) {
        this.mLeftBtnTextColor = leftBtnTextColor;
        this.mRightBtnTextColor = rightBtnTextColor;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        try {
            // The system title view is hidden before the custom layout is set, so only the
            // layout's own title shows.
            View title = findViewById(android.R.id.title);
            if (title != null) title.setVisibility(View.GONE);
            setContentView(R.layout.popimgad_container_layout);
            WindowManager.LayoutParams p = getWindow().getAttributes();
            // 346 dp converted to pixels for this screen, e.g. 346 × 2.0 = 692 px at a density of
            // 2.
            p.width = (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, 346);
            getWindow().setAttributes(p);
            setCancelable(true);
            // Back cancels the dialog but a touch outside does not, so only the buttons or back
            // close it.
            setCanceledOnTouchOutside(false);

            TextView tvTitle = findViewById(R.id.close_ad_tv_title);
            TextView tvLeft = findViewById(R.id.close_ad_tv_left);
            TextView tvRight = findViewById(R.id.close_ad_tv_right);
            // The title is passed 0 colours, so it always keeps the layout's own colours.
            setTextAndColors(tvTitle, mTitle, 0, 0);
            setTextAndColors(tvLeft, mLeftBtnText, mLeftBtnTextColor, mLeftBtnBackColor);
            setTextAndColors(tvRight, mRightBtnText, mRightBtnTextColor, mRightBtnBackColor);
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host activity is finished first and then the dialog is dismissed, so the
                    // prompt closes together with the screen it belongs to.
                    mActivity.finish();
                    dismiss();
                }
            });
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            ImageView imageView = findViewById(R.id.iv_adshub_pop);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openClickUrl();
                }
            });
            Glide.with(mActivity).load(mAdBean.getImgUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide go on to its target's own failure handling after
                    // the listener has reported.
                    failedToReceivedAd(500);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the drawable into the ImageView as usual.
                    return false;
                }
            }).into(imageView);
        } catch (Exception e) {
            // Any failure above, such as a null bean or a view id missing from the layout, becomes
            // code 500 instead of being thrown out of show().
            failedToReceivedAd(500);
        }
    }

    /** A null or empty text and a 0 colour keep the layout's own. */
    private void setTextAndColors(TextView view, String text, int textColor, int backColor) {
        // equalsIgnoreCase("") is true only for the empty string, so this works as an isEmpty
        // check.
        if (text != null && !text.equalsIgnoreCase("")) view.setText(text);
        if (textColor != 0) view.setTextColor(textColor);
        if (backColor != 0) view.setBackgroundColor(backColor);
    }

    private void openClickUrl() {
        String gaid = Utils.getUUID(mActivity);
        // Every occurrence of each placeholder gets the same id, which is Db.ad_id or a newly
        // stored UUID. For example, a URL ending in "?id={gaid}" ends in the id itself. The click
        // URL must be non-null here.
        String url = mAdBean.getClickUrl().replace("{google_aid}", gaid)
                .replace("{gaid}", gaid)
                .replace("{admax_gid}", gaid);
        if (isDefaultBrowser) {
            Intent intent = new Intent(mActivity, BrowserActivity.class);
            intent.putExtra("URL", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } else {
            // If getDefaultBrowser finds no handler it returns null, and openUrlWith then starts
            // the view intent without a package.
            Utils.openUrlWith(mActivity, url, Utils.getDefaultBrowser(mActivity));
        }
    }

    private void failedToReceivedAd(int code) {
        // With no listener the failure is dropped silently.
        if (mPopAdListener == null) return;
        mPopAdListener.onFailedToReceiveAd(code);
    }
}
