/*
 * Tests CloseAds end to end against the test server. A cat_id 12 entry with child_cat 1201 is
 * fetched as HTML and shown in a PopWebView dialog, and one with 1202 is an image shown in a
 * PopImgView. Entries missing their url, adm or clickUrl report failed 103 and open no dialog. The
 * tests also cover custom and default title, button text and colours, link handling, and which
 * button finishes the activity.
 */
package com.lansanex.sdk.ads;

import static com.lansanex.sdk.Served.config;
import static com.lansanex.sdk.Served.file;
import static com.lansanex.sdk.Served.item;
import static com.lansanex.sdk.Served.url;
import static com.lansanex.sdk.Served.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansanex.sdk.R;
import com.lansanex.sdk.Served;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CloseAdsTest {
    private final Served.Events events = new Served.Events();
    private Activity activity;
    private CloseAds ads;

    @Before
    public void setUp() throws Exception {
        Served.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Writes the config before constructing CloseAds and attaches the listener before any load
     * starts.
     */
    private void create(JsonObject item) throws Exception {
        config(item);
        ads = new CloseAds(activity);
        ads.setListener(events);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void htmlAdIsPreloadedAndShownInPopWebView() throws Exception {
        file("close1201", "{\"adm\":\"<p>close ad</p>\"}");
        create(item(12, 1201, "url", url("/close1201"), "isDefaultBrowser", 1));
        ads.setTitle("Leave now?");
        // An empty string, like a 0 colour below, leaves that button at its default. The
        // assertions check that the right text and the left background fall back to the library
        // resources.
        ads.setButtonText("Yes", "");
        ads.setButtonTextColor(Color.RED, 0);
        ads.setButtonBackground(0, Color.BLUE);
        ads.preLoad();
        // preLoad fetches the HTML before showCloseAd is called, so the dialog appears with its
        // content straight away.
        waitFor(() -> !events.isEmpty() && ads.isLoaded());
        assertEquals(List.of("received"), events);

        ads.showCloseAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PopWebView && dialog.isShowing());
        WebView web = dialog.findViewById(R.id.wv_adshub_pop);
        assertEquals("<p>close ad</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("Leave now?", text(dialog, R.id.close_ad_tv_title));
        assertEquals("Yes", text(dialog, R.id.close_ad_tv_left));
        assertEquals(activity.getString(R.string.close_ad_right), text(dialog, R.id.close_ad_tv_right));
        TextView left = dialog.findViewById(R.id.close_ad_tv_left);
        TextView right = dialog.findViewById(R.id.close_ad_tv_right);
        assertEquals(Color.RED, left.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.close_ad_right_text), right.getCurrentTextColor());
        assertEquals(Color.BLUE, ((ColorDrawable) right.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.close_ad_left_background), ((ColorDrawable) left.getBackground()).getColor());

        // A link opens in the in-app browser and the dialog keeps its content.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://ads.example/l?g={gaid}");
        // The check on the loaded data that follows shows the link was not loaded into the
        // dialog's own WebView.
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://ads.example/l?g=" + Utils.getUUID(activity), browser.getStringExtra("URL"));
        assertEquals("<p>close ad</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // The right button only dismisses the dialog; the activity keeps running.
        right.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Shown once, the HTML is cleared, so the next show fetches it again.
        assertFalse(ads.isLoaded());
        ads.showCloseAd();
        // The second show finds no HTML, so it fetches again and opens a new dialog. A count of 2
        // means the first show used the preloaded copy with no extra request.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals(2, Served.requests("/close1201"));
    }

    @Test
    public void imageAdIsShownInPopImgView() throws Exception {
        Served.image("close.png");
        // This entry has no isDefaultBrowser param, and the click below leaves as ACTION_VIEW.
        create(item(12, 1202, "imgUrl", url("/close.png"), "clickUrl", "http://ads.example/i?a={admax_gid}"));
        ads.showCloseAd();
        // Without preLoad, showCloseAd fetches on demand, so the dialog and then its image appear
        // later and are awaited in turn.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PopImgView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.iv_adshub_pop);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(List.of("received"), events);
        // Title and left button fall back to string resources when no setter was called.
        assertEquals(activity.getString(R.string.close_ad_title), text(dialog, R.id.close_ad_tv_title));
        assertEquals(activity.getString(R.string.close_ad_left), text(dialog, R.id.close_ad_tv_left));

        image.performClick();
        Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://ads.example/i?a=" + Utils.getUUID(activity), view.getDataString());

        // Unlike the right button, the left one also finishes the host activity.
        dialog.findViewById(R.id.close_ad_tv_left).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    private void assertNoFill() throws Exception {
        ads.showCloseAd();
        waitFor(() -> events.contains("failed 103"));
        // A failed load must not open any dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void htmlAdWithoutUrlReports103() throws Exception {
        create(item(12, 1201, "url", ""));
        assertNoFill();
    }

    @Test
    public void htmlAnswerWithoutAdmReports103() throws Exception {
        file("close1201", "{\"adm\":\"\"}");
        create(item(12, 1201, "url", url("/close1201")));
        assertNoFill();
    }

    @Test
    public void imageAdWithoutClickUrlReports103() throws Exception {
        create(item(12, 1202, "imgUrl", url("/close.png")));
        assertNoFill();
    }
}
