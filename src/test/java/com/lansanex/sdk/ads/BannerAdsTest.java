/*
 * Exercises BannerAds against the local test server. Each test writes the /json config and any ad
 * bodies with Served, attaches a LinearLayout or RelativeLayout, and idles the main looper until
 * the shared Events list has enough callbacks. The tests cover one 320x50 dp view per usable
 * entry, rotation driven by mTimerHandler, pause and resume, and placeholder substitution in click
 * URLs. They also cover the cases that report code 103. The last test checks
 * Utils.isSecCacheExpired directly.
 */
package com.lansanex.sdk.ads;

import static com.lansanex.sdk.Served.config;
import static com.lansanex.sdk.Served.file;
import static com.lansanex.sdk.Served.item;
import static com.lansanex.sdk.Served.url;
import static com.lansanex.sdk.Served.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lansanex.sdk.Served;
import com.lansanex.sdk.activity.BrowserActivity;
import com.lansanex.sdk.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    /**
     * Callbacks are recorded as strings in arrival order. The list is copy-on-write so waitFor can
     * read it while ads report from any thread.
     */
    private final Served.Events events = new Served.Events();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Empties the server's folder and request log, so files and counts from an earlier test
        // never carry into this one.
        Served.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The listener is set before showBannerAd, so callbacks from the first loads are recorded.
     * Either layout may be null.
     */
    private BannerAds show(LinearLayout ll, RelativeLayout rl) {
        BannerAds ads = new BannerAds(activity);
        if (ll != null) ads.setLayout(ll);
        if (rl != null) ads.setLayout(rl);
        ads.setListener(events);
        ads.showBannerAd();
        return ads;
    }

    @Test
    public void servedBannersAreBuiltLoadedAndRotated() throws Exception {
        Served.image("banner.png");
        file("web902", "{\"adm\":\"<a href='http://ads.example/w?id={gaid}'>web ad</a>\"}");
        file("web905", "{\"adm\":\"<p>cpc ad</p>\"}");
        // Five entries under cat_id 9, with child_cat 901 to 905. The test expects one received
        // event and one child per entry in config order. Child 1 is therefore the web entry 902
        // and child 2 the image entry 903.
        config(item(9, 901, "mediaKey", "m1", "adUnitId", "u1"),
                item(9, 902, "url", url("/web902"), "isDefaultBrowser", 0),
                item(9, 903, "imgUrl", url("/banner.png"), "clickUrl", "http://ads.example/c?a={google_aid}&b={admax_gid}", "isDefaultBrowser", 1),
                item(9, 904, "admobKey", "k1"),
                item(9, 905, "url", url("/web905")));
        LinearLayout layout = new LinearLayout(activity);
        activity.setContentView(layout);

        BannerAds ads = show(layout, null);
        waitFor(() -> events.size() >= 5);
        assertEquals(List.of("received", "received", "received", "received", "received"), events);
        assertEquals(5, layout.getChildCount());
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < 5; i++) {
            View v = layout.getChildAt(i);
            // Sizes are dp times density, cast to int. For example, at density 1.5, 320 dp gives
            // 480 px and 50 dp gives 75 px.
            assertEquals((int) (320 * density), v.getLayoutParams().width);
            assertEquals((int) (50 * density), v.getLayoutParams().height);
        }
        WebView web = (WebView) layout.getChildAt(1);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("web ad"));
        ImageView image = (ImageView) layout.getChildAt(2);
        assertNotNull(image.getDrawable());

        // The 6-second timer shows one loaded banner at a time, then the next.
        waitFor(() -> layout.getChildCount() == 1);
        // Calling handleMessage(null) runs one tick at once. After it, exactly one banner remains,
        // and it is a different view from the one shown before.
        View first = layout.getChildAt(0);
        ads.mTimerHandler.handleMessage(null);
        assertEquals(1, layout.getChildCount());
        assertTrue(first != layout.getChildAt(0));

        String uuid = Utils.getUUID(activity);
        image.performClick();
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // Both placeholders in the 903 click URL are replaced by Utils.getUUID. Because
        // isDefaultBrowser is 1, the click goes to BrowserActivity with the result in the "URL"
        // extra.
        assertEquals("http://ads.example/c?a=" + uuid + "&b=" + uuid, browser.getStringExtra("URL"));
        // Entry 902 has isDefaultBrowser 0, so a link from its page leaves as an ACTION_VIEW
        // intent carrying the URL with {gaid} replaced.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://ads.example/w?id={gaid}");
        Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://ads.example/w?id=" + uuid, view.getDataString());
    }

    @Test
    public void pauseStopsTheRotationAndResumeRestartsIt() throws Exception {
        Served.image("banner.png");
        file("web902", "{\"adm\":\"<p>web ad</p>\"}");
        config(item(9, 902, "url", url("/web902")), item(9, 903, "imgUrl", url("/banner.png"), "clickUrl", "http://ads.example/c"));
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);

        BannerAds ads = show(null, layout);
        waitFor(() -> events.size() >= 2);
        ads.pause();
        List<View> shown = children(layout);
        // While paused, a tick leaves the children exactly as they were. After resume, the same
        // tick swaps in another single banner.
        ads.mTimerHandler.handleMessage(null);
        assertEquals(shown, children(layout));
        ads.resume();
        ads.mTimerHandler.handleMessage(null);
        assertEquals(1, layout.getChildCount());
        assertTrue(!shown.equals(children(layout)));
    }

    @Test
    public void aTickWithNoLoadedBannerRetriesOnceAndReturns() throws Exception {
        file("web902", "{\"adm\":\"\"}");
        config(item(9, 902, "url", url("/web902")), item(9, 905, "url", url("/web902")));
        LinearLayout layout = new LinearLayout(activity);
        BannerAds ads = show(layout, null);
        waitFor(() -> events.size() >= 2);
        // Both answers have an empty adm, so nothing is loaded. The tick must leave both built
        // views in place rather than clearing the layout.
        ads.mTimerHandler.handleMessage(null);
        assertEquals(2, layout.getChildCount());
    }

    @Test
    public void aBeanOfAnotherCategoryAfterABuiltBannerIsSkipped() throws Exception {
        file("web902", "{\"adm\":\"<p>web ad</p>\"}");
        // 902 builds a banner and 906 follows it. Only one received event and one child are
        // expected, so 906 yields neither a view nor a callback.
        config(item(9, 902, "url", url("/web902")), item(9, 906, "url", url("/web902")));
        LinearLayout layout = new LinearLayout(activity);
        show(layout, null);
        waitFor(() -> events.size() >= 1);
        assertEquals(List.of("received"), events);
        assertEquals(1, layout.getChildCount());
    }

    private static List<View> children(RelativeLayout layout) {
        List<View> views = new java.util.ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) views.add(layout.getChildAt(i));
        return views;
    }

    @Test
    public void noUsableBannerReports103() throws Exception {
        // None of these is usable: 902 has no params, 903 has no clickUrl, and cat_id 11 is the
        // CustomAds category. The whole set gives a single failed 103.
        config(item(9, 902), item(9, 903, "imgUrl", url("/banner.png")), item(11, 1101, "url", url("/web902")));
        show(new LinearLayout(activity), null);
        waitFor(() -> events.size() >= 1);
        assertEquals(List.of("failed 103"), events);
    }

    @Test
    public void webAdAnswerThatIsNotJsonOrHasNoAdmReports103() throws Exception {
        // One answer is not JSON and the other lacks adm. Each entry reports its own failed 103,
        // yet a view is still added for each.
        file("web902", "<html>not json</html>");
        file("web905", "{\"html\":\"<p>no adm</p>\"}");
        config(item(9, 902, "url", url("/web902")), item(9, 905, "url", url("/web905")));
        LinearLayout layout = new LinearLayout(activity);
        show(layout, null);
        waitFor(() -> events.size() >= 2);
        assertEquals(List.of("failed 103", "failed 103"), events);
        assertEquals(2, layout.getChildCount());
    }

    @Test
    public void secCacheExpiresWhenItsSecondsHavePassedOrItIsNotATime() {
        long now = System.currentTimeMillis() / 1000;
        // The argument is epoch seconds. With a 30-second limit, a value exactly 30 seconds old
        // counts as expired, while one 25 seconds old does not.
        assertTrue(Utils.isSecCacheExpired(String.valueOf(now - 30), 30));
        assertTrue(!Utils.isSecCacheExpired(String.valueOf(now - 25), 30));
        // Empty, null and non-numeric values all count as expired.
        assertTrue(Utils.isSecCacheExpired("", 30));
        assertTrue(Utils.isSecCacheExpired(null, 30));
        assertTrue(Utils.isSecCacheExpired("later", 30));
    }
}
