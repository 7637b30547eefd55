/*
 * Fetches one ad for placement 12 and shows it as a pop-up, either as HTML fetched from the ad's
 * URL (child category 1201) or as an image with a click URL (1202). The constructor starts the
 * shared SDK setup. preLoad fetches and notifies without showing, while showCloseAd shows the
 * cached ad or fetches it first and then shows it. Both paths run through initAds, which reuses
 * mAdBean once it is set, so the first successful lookup fixes the ad for the life of the object.
 * Title, button text and colors are copied into each new pop-up view, and results reach the
 * CloseAdListener only when one is set.
 */
package com.lansanex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.lansanex.sdk.base.BaseAds;
import com.lansanex.sdk.bean.AdsBean;
import com.lansanex.sdk.bean.WebAdsBean;
import com.lansanex.sdk.callback.CloseAdListener;
import com.lansanex.sdk.callback.RequestCallback;
import com.lansanex.sdk.callback.SettingCallback;
import com.lansanex.sdk.helper.Paran;
import com.lansanex.sdk.utils.Utils;

public class CloseAds extends BaseAds {
    private Activity mActivity;
    private CloseAdListener mAdListener;
    /**
     * Null until the setters run; passed to the pop-up views exactly as stored.
     */
    private String mTitle,mLeftBtnText,mRightBtnText;
    /**
     * Stay 0 if their setters are never called; passed through unchanged.
     */
    private int mLeftBtnTextColor,mRightBtnTextColor,mLeftBtnBackColor,mRightBtnBackColor;
    /**
     * Null until the settings callback delivers an ad; once non-null, initAds skips the network
     * entirely. showWebAd empties its HTML after showing, which makes the next show of an HTML ad
     * fetch again.
     */
    private AdsBean mAdBean;
    private PopImgView mPopImgView;
    private PopWebView  mPopWebView;

    /**
     * Every step shares one try, so an exception in an early step silently skips the later ones:
     * if getGoogleAdId throws, Paran.initialize never runs.
     */
    public  CloseAds(Activity activity){
        try{
            mActivity = activity;
            Utils.getGoogleAdId(mActivity);
            Utils.initHelperJob(mActivity,"com.caltaza.sdk.jobs.StartTask","initialize");
            initJson(mActivity);
            Paran.initialize(activity);
            // setDataDirectorySuffix exists only from API 28 and must run before any WebView is
            // created in the process; otherwise it throws, and the empty catch swallows that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                WebView.setDataDirectorySuffix("paranclose");
        }catch (Exception e){}
    }
    /**
     * Runs the daily clear, then the JSON fetch, then the daily report, in that order; any failure
     * is ignored.
     */
    private void initJson(Activity activity){
        try{
            Utils.dailyClear(activity);
            Utils.getJson(activity);
            Utils.requestDailyReport(activity);
        }catch (Exception e){}
    }
    // Child category 1201 is an HTML ad, 1202 an image ad; error 103 means no fill, 500 an internal error.
    private void initAds(Context context, int position, boolean preload){
        try{
            // A cached ad skips the lookup but still hops to the UI thread, because the pop-up
            // views are built there.
            if(mAdBean!=null){
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // Any category other than 1201 or 1202 produces no callback at all.
                            if(mAdBean.getChild_cat()==1201){
                                // HTML ads report receipt only after their HTML arrives; image ads
                                // report it at once because their URLs are already in the bean.
                                initWebAds(preload);
                            }else if(mAdBean.getChild_cat()==1202){
                                receivedAd();
                                if(!preload) showImgAd();
                            }
                        }catch (Exception e){}
                    }
                });
                return;
            }
            // Two-stage lookup: the ads JSON first, then the settings for this position resolve it
            // to a single AdsBean.
            Utils.initAdsJson(context, new RequestCallback() {
                @Override
                public void getResult(String result) {
                    Utils.initSettingsJson(context, result, position, new SettingCallback() {
                        @Override
                        public void getResult(AdsBean adsBean) {
                            try{
                                // Stored even when null, so a failed lookup leaves the next call
                                // free to fetch again.
                                mAdBean = adsBean;
                                if(mAdBean==null){
                                    failedToReceivedAd(103);
                                    return;
                                }
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try{
                                            if(mAdBean.getChild_cat()==1201){
                                                initWebAds(preload);
                                            }else if(mAdBean.getChild_cat()==1202){
                                                receivedAd();
                                                if(!preload) showImgAd();
                                            }
                                        }catch (Exception e){}
                                    }
                                });
                            }catch (Exception e){
                                // Only an exception while posting the runnable reports 500;
                                // exceptions inside the runnable are swallowed.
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
     * Callbacks fired before this is set are dropped, not queued.
     */
    public void setListener(CloseAdListener adListener){
        mAdListener = adListener;
    }
    /**
     * Read only when a pop-up is built, so a later change does not affect one already showing.
     */
    public void setTitle(String title){
        mTitle = title;
    }
    public void setButtonText(String leftText, String rightText){
        mLeftBtnText = leftText;
        mRightBtnText = rightText;
    }
    public void setButtonTextColor(int leftColor, int rightColor){
        mLeftBtnTextColor = leftColor;
        mRightBtnTextColor = rightColor;
    }
    public void setButtonBackground(int leftBackground, int rightBackground){
        mLeftBtnBackColor = leftBackground;
        mRightBtnBackColor = rightBackground;
    }
    /**
     * Placement 12 with preload true: fetches and notifies but shows nothing.
     */
    public void preLoad(){
        try {
            initAds(mActivity, 12, true);
        }catch (Exception e){
            failedToReceivedAd(500);
        }
    }
    /**
     * Requests the ad's URL, expects JSON whose adm field holds the HTML, and stores that HTML in
     * mAdBean.
     */
    private void initWebAds(boolean preload){
        try{
            if(mAdBean==null){
                failedToReceivedAd(103);
                return;
            }
            // A null or empty URL counts as no fill (103).
            if(mAdBean.getUrl()==null||mAdBean.getUrl().equalsIgnoreCase("")){
                failedToReceivedAd(103);
                return;
            }
            Utils.requestAd(mActivity, mAdBean.getUrl(), new RequestCallback() {
                @Override
                public void getResult(String result) {
                    try {
                        if(!Utils.isJsonValid(result)){
                            failedToReceivedAd(103);
                            return;
                        }
                        WebAdsBean adsBean = Utils.getObject(result,WebAdsBean.class);
                        if(adsBean==null || adsBean.getAdm()==null||adsBean.getAdm().equalsIgnoreCase("")){
                            failedToReceivedAd(103);
                            return;
                        }
                        // Set before showing, so isLoaded reports true for a preloaded HTML ad.
                        mAdBean.setHtml(adsBean.getAdm());
                        // Unless this callback already runs on the UI thread, receivedAd below may
                        // fire before the pop-up appears.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(!preload)
                                    showWebAd(mAdBean);
                            }
                        });
                        receivedAd();
                    }catch (Exception e){
                        failedToReceivedAd(500);
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){}
    }
    /**
     * An HTML ad is loaded when its HTML is non-empty, an image ad when both URLs are non-empty.
     * For example, a 1201 ad just shown by showWebAd has HTML "" and returns false.
     */
    public boolean isLoaded(){
        try{
            if(mAdBean!=null){
                if(mAdBean.getChild_cat()==1201) {
                    String html = mAdBean.getHtml();
                    if (html == null || html.equalsIgnoreCase("")) return false;
                }else if(mAdBean.getChild_cat()==1202){
                    String imgUrl = mAdBean.getImgUrl();
                    String clickUrl = mAdBean.getClickUrl();
                    if(imgUrl==null || imgUrl.equalsIgnoreCase("")||clickUrl==null||clickUrl.equalsIgnoreCase("")){
                        return false;
                    }
                    return true;
                }else {
                    return false;
                }
                // Reached only for category 1201 with non-empty HTML.
                return true;
            }
        }catch (Exception e){}
        return false;
    }
    /**
     * With no ad, this fetches and then shows it. A 1201 ad with HTML shows directly, but without
     * HTML (never preloaded, or already shown) it is fetched again from the same URL. Showing a
     * 1202 ad fires no receivedAd here.
     */
    public void showCloseAd(){
        try{
            if(mAdBean==null){
                initAds(mActivity, 12, false);
                return;
            }
            if(mAdBean.getChild_cat()==1201){
                if(mAdBean.getHtml()!=null&&!mAdBean.getHtml().equalsIgnoreCase("")){
                    showWebAd(mAdBean);
                }else {
                    initWebAds(false);
                }
            }else if (mAdBean.getChild_cat()==1202){
                showImgAd();
            }
        }catch (Exception e){
            failedToReceivedAd(500);
        }
    }

    /**
     * Both the image URL and the click URL must be non-empty; otherwise the result is 103.
     */
    private void showImgAd() {
        try {
            if(mAdBean==null){
                failedToReceivedAd(103);
                return;
            }
            String imgUrl = mAdBean.getImgUrl();
            String clickUrl = mAdBean.getClickUrl();
            if(imgUrl==null || imgUrl.equalsIgnoreCase("")) {
                failedToReceivedAd(103);
                return;
            }
            if(clickUrl!=null && !clickUrl.equalsIgnoreCase("")){
                // Each call builds a new PopImgView and overwrites the previous reference. A
                // browser flag of 1 is passed as true.
                mPopImgView = new PopImgView(mActivity,mAdBean,mAdListener,mAdBean.getIsDefaultBrowser()==1);
                mPopImgView.setTitle(mTitle);
                mPopImgView.setBtnText(mLeftBtnText,mRightBtnText);
                mPopImgView.setBtnBackgroundColor(mLeftBtnBackColor,mRightBtnBackColor);
                mPopImgView.setBtnTextColor(mLeftBtnTextColor,mRightBtnTextColor);
                mPopImgView.show();
            }else {
                failedToReceivedAd(103);
            }
        }catch (Exception e){}
    }

    /**
     * Builds a new PopWebView with the stored title and button styling, overwriting any previous
     * one.
     */
    private void showWebAd(AdsBean adBean) {
        try {
            mPopWebView = new PopWebView(mActivity,mAdListener,adBean.getIsDefaultBrowser()==1);
            mPopWebView.setTitle(mTitle);
            mPopWebView.setHtml(adBean.getHtml());
            mPopWebView.setBtnText(mLeftBtnText,mRightBtnText);
            mPopWebView.setBtnBackgroundColor(mLeftBtnBackColor,mRightBtnBackColor);
            mPopWebView.setBtnTextColor(mLeftBtnTextColor,mRightBtnTextColor);
            mPopWebView.show();
            // Clearing the HTML limits each fetched HTML ad to one display: isLoaded then returns
            // false and showCloseAd fetches again.
            adBean.setHtml("");
        }catch (Exception e){}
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
