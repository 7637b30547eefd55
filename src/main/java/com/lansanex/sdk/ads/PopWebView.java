/*
 * Shows an HTML ad inside a fixed-width dialog with its own title and two text buttons, and sends
 * every link the ad page opens out of the dialog to a browser. Callers build it with an activity,
 * a CloseAdListener and a browser choice, apply the setters, then show it. onCreate reads the
 * stored fields once, so setter calls after that point change fields but never reach the views.
 * Setup runs inflate, window sizing, view lookup and styling, then button wiring and HTML loading,
 * in that order, and reports failures to the listener as code 500.
 */
package com.lansanex.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lansanex.sdk.R;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.callback.CloseAdListener;
import com.lansanex.sdk.callback.UrlCallback;
import com.lansanex.sdk.utils.Utils;

public class PopWebView extends Dialog {

    /**
     * Inline HTML for the ad body; null or empty hides the WebView instead of loading anything.
     */
    private String mHtml;
    private TextView mTv_left;
    private TextView mTv_right;
    private Activity mActivity;
    private WebView mWebView;
    /**
     * The colour fields use 0 as 'not set': initView applies a colour only when it is non-zero, so
     * the layout's own colours stay otherwise, and a fully transparent 0 colour cannot be
     * requested.
     */
    private int mLeftBtnBackColor;
    private int mRightBtnBackColor;
    private int mLeftBtnTextColor;
    private int mRightBtnTextColor;
    private TextView mTv_title;
    private CloseAdListener mPopAdListener;
    /**
     * Null or empty texts also mean 'not set' and leave the layout's default text in place.
     */
    private String mTitle;
    private String mLeftBtnText;
    private String mRightBtnText;
    /**
     * True sends tapped links to the in-app BrowserActivity; false hands them to Utils.openUrlWith
     * with the browser that Utils.getDefaultBrowser returns.
     */
    private boolean isDefaultBrowser;

    /**
     * Both listener helpers do nothing when the constructor received a null listener.
     */
    private void failedToReceivedAd(int code) {
        if (mPopAdListener == null) return;
        mPopAdListener.onFailedToReceiveAd(code);
    }

    private void receivedAd() {
        if (mPopAdListener == null) return;
        mPopAdListener.onReceivedAd();
    }
    
    /**
     * The activity is both the dialog's context and the host that the left button finishes.
     */
    public PopWebView(Activity activity, CloseAdListener popAdListener, boolean isDefaultBrowser) {
        super(activity);

        this.mActivity = activity;
        this.mPopAdListener = popAdListener;
        this.isDefaultBrowser = isDefaultBrowser;
    }

    public void setHtml(String html) {
        this.mHtml = html;
    }

    public void setBtnBackgroundColor(int leftBtnBackcolor, int rightBtnBackColor) {
        this.mLeftBtnBackColor = leftBtnBackcolor;
        this.mRightBtnBackColor = rightBtnBackColor;
    }

    public void setBtnTextColor(int leftBtnTextColor, int rightBtnTextColor) {
        this.mLeftBtnTextColor = leftBtnTextColor;
        this.mRightBtnTextColor = rightBtnTextColor;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setBtnText(String leftText, String rightText) {
        this.mLeftBtnText = leftText;
        this.mRightBtnText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Hides the platform title view if the dialog theme supplies one, since the layout carries
        // its own title TextView.
        View title = this.findViewById(android.R.id.title);
        if (title != null) {
            title.setVisibility(View.GONE);
        }

        // The suffix only takes effect before any WebView exists in the process; if one already
        // does, the call throws IllegalStateException, which is ignored so setup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix("paranpop");
            } catch (Exception ignored) {}
        }

        try {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent leaves the view unattached until setContentView. This
            // inflate also creates the layout's WebView, so later suffix calls in this process
            // throw.
            View view = inflater.inflate(R.layout.popwebad_container_layout, null, false);
            if (view == null) return;

            setContentView(view);

            // Order matters: initView looks up the views that initAdView then wires, so swapping
            // them would leave the button and WebView fields null.
            initDialogConfig(mActivity);
            initView(view);
            initAdView();
        } catch (Exception e) {
            e.printStackTrace();
            failedToReceivedAd(500);
        }
    }

    /**
     * Sizes the window width from 346 in dip units through Utils.getRawSize; the height keeps the
     * window's current value.
     */
    private void initDialogConfig(Activity activity) {
        try {
            Window window = getWindow();
            activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();

            int popupWidth = 346;

            p.width = (int) Utils.getRawSize(mActivity, TypedValue.COMPLEX_UNIT_DIP, popupWidth);
            window.setAttributes(p);
            // The back key may dismiss the dialog, but a tap outside it does not.
            setCancelable(true);
            setCanceledOnTouchOutside(false);
        } catch (Exception ignored) {}
    }

    /**
     * Any exception here is swallowed and leaves the remaining view fields unset; initAdView then
     * fails on them and reports code 500.
     */
    private void initView(View view) {
        try {
            mWebView = view.findViewById(R.id.wv_adshub_pop);
            initWebSetting(mActivity, mWebView, "paranpopweb", new UrlCallback() {
                @Override
                public void getUrl(String url) {
                    // Each of the three placeholder spellings is replaced by the Utils.getUUID
                    // value; for example a query id={gaid} becomes id= followed by that value, and
                    // a URL without placeholders passes through unchanged.
                    String gaid = Utils.getUUID(mActivity);
                    url = url.replace("{google_aid}", gaid)
                            .replace("{gaid}", gaid)
                            .replace("{admax_gid}", gaid);

                    if (isDefaultBrowser) {
                        Intent intent = new Intent(mActivity, BrowserActivity.class);
                        intent.putExtra("URL", url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(intent);
                    } else {
                        String browser = Utils.getDefaultBrowser(mActivity);
                        Utils.openUrlWith(mActivity, url, browser);
                    }
                }
            });

            mTv_title = view.findViewById(R.id.close_ad_tv_title);
            mTv_left = view.findViewById(R.id.close_ad_tv_left);
            mTv_right = view.findViewById(R.id.close_ad_tv_right);

            if (mLeftBtnBackColor != 0) {
                mTv_left.setBackgroundColor(mLeftBtnBackColor);
            }
            if (mRightBtnBackColor != 0) {
                mTv_right.setBackgroundColor(mRightBtnBackColor);
            }

            if (mLeftBtnTextColor != 0) {
                mTv_left.setTextColor(mLeftBtnTextColor);
            }
            if (mRightBtnTextColor != 0) {
                mTv_right.setTextColor(mRightBtnTextColor);
            }

            // equalsIgnoreCase against an empty string is just an emptiness test here.
            if (mTitle != null && !mTitle.equalsIgnoreCase("")) {
                mTv_title.setText(mTitle);
            }

            if (mLeftBtnText != null && !mLeftBtnText.equalsIgnoreCase("")) {
                mTv_left.setText(mLeftBtnText);
            }

            if (mRightBtnText != null && !mRightBtnText.equalsIgnoreCase("")) {
                mTv_right.setText(mRightBtnText);
            }

        } catch (Exception ignored) {}
    }

    /**
     * Wires the buttons and loads the HTML; it must run after initView because it reads the views
     * that method found.
     */
    private void initAdView() {
        try {
            // The left button closes both the host activity and the dialog; the right button
            // closes only the dialog.
            mTv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.finish();
                    dismiss();
                }
            });

            mTv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            if (mTitle != null && !mTitle.equalsIgnoreCase("")) {
                mTv_title.setText(mTitle);
            }

            // Non-empty HTML is loaded as inline UTF-8 data; otherwise the WebView is hidden and
            // only the title and buttons show.
            if (mHtml != null && !mHtml.equalsIgnoreCase("")) {
                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadDataWithBaseURL("", mHtml, "text/html", "UTF-8", "");
            } else {
                mWebView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            failedToReceivedAd(500);
        }
    }

    /**
     * Applies the WebView settings and installs the link-intercepting client, returning the same
     * WebView, or null if a setting throws; initView ignores the return value.
     */
    private WebView initWebSetting(Activity activity, WebView webView, String storageName, UrlCallback callback) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // This runs after the layout's WebView already exists, so on P and later the
                    // call throws IllegalStateException and is skipped.
                    WebView.setDataDirectorySuffix(storageName);
                } catch (Exception ignored) {}
            }

            // JavaScript, DOM storage and database are on so ad scripts can run, while page access
            // to files is off in all three forms.
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

            webView.getSettings().setLoadWithOverviewMode(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.getSettings().setDisplayZoomControls(false);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            webView.setWebViewClient(new BaseWebViewClient(activity, callback));

            return webView;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Intercepts every navigation the page starts and hands the URL to the callback instead of
     * loading it inside the dialog.
     */
    private class BaseWebViewClient extends WebViewClient {
        private Context mContext;
        private UrlCallback mUrlCallback;

        public BaseWebViewClient(Context context, UrlCallback callback) {
            this.mContext = context;
            this.mUrlCallback = callback;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (mUrlCallback != null) {
                mUrlCallback.getUrl(url);
            }
            // Returning true tells WebView not to load the URL itself, and stopLoading halts any
            // load already under way. On newer API levels the default request-based overload
            // delegates to this String one, so taps still arrive here.
            view.stopLoading();
            return true;
        }
    }
}
