/*
 * Fetches one ad for placement 11 and renders it as an inflated view with image, title and
 * subtitle, which is added to whichever RelativeLayout or LinearLayout the caller supplied.
 * preLoad fetches and notifies, and on a repeat call it also warms Glide's cache for the image.
 * showNativeAd builds and attaches the view, fetching first when no ad is cached. initAds reuses
 * mAdBean once it is set. The image is loaded through Glide, and the image view is sized only
 * after the download succeeds, using the values from setSize. A click fills id placeholders in the
 * click URL and opens it in BrowserActivity or in the browser Utils picks.
 */
package com.lansanex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lansanex.sdk.R;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.base.BaseAds;
import com.lansanex.sdk.bean.AdsBean;
import com.lansanex.sdk.callback.NativeAdListener;
import com.lansanex.sdk.callback.RequestCallback;
import com.lansanex.sdk.callback.SettingCallback;
import com.lansanex.sdk.helper.Paran;
import com.lansanex.sdk.utils.NLog;
import com.lansanex.sdk.utils.Utils;
import com.lansanex.sdk.views.RoundHalfImageView;

public class CustomAds extends BaseAds {

    private Activity mActivity;
    private NativeAdListener mAdListener;
    private RelativeLayout mRlAdLayout;
    private LinearLayout mLlAdLayout;

    /**
     * Sizes in dp; 0 means unset, and requestCustomAds falls back as shown there.
     */
    private int mWidth,mHeight;
    /**
     * Null until the settings callback delivers an ad; once set, initAds never fetches again.
     */
    private AdsBean mAdBean;

    /**
     * One try covers every step, so a failure silently skips the remaining setup.
     */
    public CustomAds(Activity activity){
        try{
            mActivity = activity;
            Utils.getGoogleAdId(mActivity);
            Utils.initHelperJob(mActivity,"com.caltaza.sdk.jobs.StartTask","initialize");
            initJson(mActivity);
            Paran.initialize(activity);
            // Available only from API 28 and valid only before any WebView exists in the process;
            // a throw here is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                WebView.setDataDirectorySuffix("parancustom");
        }catch (Exception e){}
    }
    private void initJson(Activity activity){
        try{
            Utils.dailyClear(activity);
            Utils.getJson(activity);
            Utils.requestDailyReport(activity);
        }catch (Exception e){}
    }
    /**
     * Read only when the image finishes loading, so it must be called before showNativeAd to
     * apply.
     */
    public void setSize(int width, int height){
        mWidth = width;
        mHeight = height;
    }
    public void preLoad(){
        try {
            initAds(mActivity, 11,true);
        }catch (Exception e){
            failedToReceivedAd(500);
        }
    }

    // Error 103 means no fill, 500 an internal error.
    private void initAds(Context context, int position, boolean preload) {
        try{
            // On the cached path receivedAd fires on every call without checking the URLs, and a
            // preload also warms Glide's cache with the image.
            if(mAdBean!=null){
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        receivedAd();
                        if(!preload) showNativeAd();
                        else{
                            try{
                                if(mAdBean.getImgUrl()!=null&&!mAdBean.getImgUrl().equalsIgnoreCase(""))
                                    Glide.with(mActivity).load(mAdBean.getImgUrl()).preload();
                            }catch (Exception e){}
                        }
                    }
                });
                return;
            }
            Utils.initAdsJson(context, new RequestCallback() {
                @Override
                public void getResult(String result) {
                    Utils.initSettingsJson(context, result, position, new SettingCallback() {
                        @Override
                        public void getResult(AdsBean adsBean) {
                            try{
                                // Kept even when null, so the next call retries the lookup.
                                mAdBean = adsBean;
                                if(mAdBean==null){
                                    failedToReceivedAd(103);
                                    return;
                                }
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        receivedAd();
                                        // A first-time preload only notifies; the image is warmed
                                        // only on a later cached preload.
                                        if(!preload) showNativeAd();
                                    }
                                });
                            }catch (Exception e){
                                failedToReceivedAd(500);
                            }
                        }
                    });
                }
            });
        }catch (Exception e){
            failedToReceivedAd(500);
        }

    }

    /**
     * Checks only that both URLs are non-empty, not that the image has been downloaded.
     */
    public boolean isLoaded(){
        try{
            if(mAdBean!=null){
                String imgUrl = mAdBean.getImgUrl();
                String clickUrl = mAdBean.getClickUrl();
                if(imgUrl==null || imgUrl.equalsIgnoreCase("")||clickUrl==null ||clickUrl.equalsIgnoreCase("")){
                    return false;
                }
                return true;
            }
        }catch (Exception e){}
        return false;
    }

    /**
     * Each call with a usable ad inflates a new view and adds it, so calling twice adds two views.
     */
    public void showNativeAd(){
        try{
            if(mAdBean==null){
                initAds(mActivity, 11, false);
                return;
            }
            String imgUrl = mAdBean.getImgUrl();
            String clickUrl = mAdBean.getClickUrl();
            if(imgUrl==null || imgUrl.equalsIgnoreCase("")){
                failedToReceivedAd(103);
                return;
            }
            if(clickUrl==null || clickUrl.equalsIgnoreCase("")){
                failedToReceivedAd(103);
                return;
            }
            LayoutInflater inflater = (LayoutInflater) mActivity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout_* attributes on the layout's root are not
            // applied.
            View adView = inflater.inflate(R.layout.nativead_container_layout, null, false);
            RoundHalfImageView adsImageView = adView.findViewById(R.id.custom_pop_ad_iv_img);
            TextView  adsTitle = adView.findViewById(R.id.custom_pop_ad_tv_title);
            TextView  adsSubTitle = adView.findViewById(R.id.custom_pop_ad_tv_subtitle);

            if (adView == null){
                NLog.i("adView null 3");
                failedToReceivedAd(500);
                return;
            }
            String sTitle = mAdBean.getTitle();
            String sSubTitle = mAdBean.getSubtitle();
            final boolean isDefault = mAdBean.getIsDefaultBrowser()==1;
            // A missing title or subtitle shows as empty text rather than failing.
            if(sTitle==null) sTitle = "";
            if(sSubTitle==null) sSubTitle = "";
            adsTitle.setText(sTitle);
            adsSubTitle.setText(sSubTitle);
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Placeholders are filled at click time with the value from Utils.getUUID: a
                    // click URL ending in "?id={gaid}" becomes "?id=" followed by that value.
                    String finalUrl = clickUrl;
                    String gaid = Utils.getUUID(mActivity);
                    finalUrl =finalUrl.replace("{google_aid}",gaid);
                    finalUrl =finalUrl.replace("{gaid}",gaid);
                    finalUrl =finalUrl.replace("{admax_gid}",gaid);
                    // A browser flag of 1 opens the in-app BrowserActivity in a new task; any
                    // other value hands the URL to the browser Utils reports as the default.
                    if(isDefault){
                        Intent intent = new Intent(mActivity, BrowserActivity.class);
                        intent.putExtra("URL",finalUrl);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(intent);
                    }else {
                        String browser = Utils.getDefaultBrowser(mActivity);
                        Utils.openUrlWith(mActivity,finalUrl,browser);
                    }
                }
            });
            // The image request starts before the view is attached, and the view is added whether
            // or not the image later loads.
            requestCustomAds(adsImageView,imgUrl);

            // Either or both layouts may be set; with neither, the view is built but never shown.
            if(mRlAdLayout!=null)
                mRlAdLayout.addView(adView);
            if(mLlAdLayout!=null)
                mLlAdLayout.addView(adView);
        }catch (Exception e){
            failedToReceivedAd(500);
        }
    }

    /**
     * Two loads of the same URL: the first is a preload that caches the image and reports the
     * outcome, and on success the second puts it into the view from the cache. A download failure
     * reports 500, not 103. Both listener methods return false, so Glide's default handling still
     * runs.
     */
    private void requestCustomAds(RoundHalfImageView adsImageView, String sURL) {
        try{
            Glide.with(mActivity)
                    .load(sURL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            failedToReceivedAd(500);
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            try{
                                Glide.with(mActivity).load(sURL).into(adsImageView);
                                ViewGroup.LayoutParams layoutParams = adsImageView.getLayoutParams();
                                // Worked sizes: 0×0 gives a 150 dp square, and 200×0 gives a 200
                                // dp square. With 0×100, width is taken from mWidth even though it
                                // is 0 and the height is 100 dp.
                                if(mWidth==0&&mHeight==0){
                                    layoutParams.width = (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, 150.0F);
                                    layoutParams.height =  (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, 150.0F);
                                }else {
                                    layoutParams.width = (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, mWidth);
                                    if(mHeight==0)
                                        layoutParams.height = layoutParams.width;
                                    else
                                        layoutParams.height = (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, mHeight);
                                }
                                adsImageView.setLayoutParams(layoutParams);
                            }catch (Exception e){
                                failedToReceivedAd(500);
                            }
                            return false;
                        }
                    }).preload();
        }catch (Exception e){
            e.printStackTrace();
            failedToReceivedAd(500);
        }
    }

    /**
     * Callbacks fired before this is set are dropped.
     */
    public void setListener(NativeAdListener customAdListener){
        mAdListener = customAdListener;
    }
    /**
     * The two overloads keep separate fields, so setting one does not clear the other.
     */
    public void setLayout(RelativeLayout adsLayout){
        mRlAdLayout = adsLayout;
    }
    public void setLayout(LinearLayout adsLayout){
        mLlAdLayout = adsLayout;
    }
    /**
     * Without a listener, failure codes are silently dropped.
     */
    private void failedToReceivedAd(int code){
        if(mAdListener==null) return;
        mAdListener.onFailedToReceiveAd(code);
    }
    private void receivedAd(){
        if(mAdListener==null) return;
        mAdListener.onReceivedAd();
    }
}
