/*
 * Tests CustomAds, which builds a card from a cat_id 11 entry and adds it to the host layout. The
 * card has the image from imgUrl, title and subtitle text, and a click that opens clickUrl with
 * its placeholders replaced. setUp serves native.png for every test. The cases cover preloading,
 * sizing by setSize in dp, a missing imgUrl reporting failed 103, and an unreachable image
 * reporting failed 500.
 */
package com.lansanex.sdk.ads;

import static com.lansanex.sdk.Served.config;
import static com.lansanex.sdk.Served.item;
import static com.lansanex.sdk.Served.url;
import static com.lansanex.sdk.Served.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomAdsTest {
    private final Served.Events events = new Served.Events();
    private Activity activity;
    private CustomAds ads;

    @Before
    public void setUp() throws Exception {
        Served.reset();
        Served.image("native.png");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void create(JsonObject item) throws Exception {
        config(item);
        ads = new CustomAds(activity);
        ads.setListener(events);
    }

    /** Shows the card and waits for its image; returns the image view. */
    private ImageView showCard(android.view.ViewGroup layout, int index) throws Exception {
        ads.showNativeAd();
        waitFor(() -> layout.getChildCount() > index);
        ImageView image = layout.getChildAt(index).findViewById(R.id.custom_pop_ad_iv_img);
        waitFor(() -> image.getDrawable() != null);
        return image;
    }

    /**
     * Converts dp to px the way the card image sizes are expected to be computed, truncating
     * toward zero.
     */
    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void servedCardIsPreloadedShownAndOpensItsClickUrl() throws Exception {
        create(item(11, 1101, "imgUrl", url("/native.png"), "clickUrl", "http://ads.example/n?g={google_aid}",
                "title", "Card title", "subtitle", "Card subtitle", "isDefaultBrowser", 1));
        LinearLayout layout = new LinearLayout(activity);
        activity.setContentView(layout);
        // setSize(0, 0) leaves the default size, which the assertions below show to be a 150 dp
        // square.
        ads.setSize(0, 0);
        ads.setLayout(layout);
        ads.preLoad();
        waitFor(() -> !events.isEmpty() && ads.isLoaded());
        assertEquals(List.of("received"), events);
        // preLoad only fetches; nothing is added to the layout until showNativeAd.
        assertEquals(0, layout.getChildCount());

        ads.showNativeAd();
        // With the entry preloaded, showNativeAd adds the card at once, without a wait.
        assertEquals(1, layout.getChildCount());
        View card = layout.getChildAt(0);
        ImageView image = showCard(layout, 0);
        assertEquals(dp(150), image.getLayoutParams().width);
        assertEquals(dp(150), image.getLayoutParams().height);
        assertEquals("Card title", ((TextView) card.findViewById(R.id.custom_pop_ad_tv_title)).getText().toString());
        assertEquals("Card subtitle", ((TextView) card.findViewById(R.id.custom_pop_ad_tv_subtitle)).getText().toString());

        // The click listener is on the card view itself, not only on its image.
        card.performClick();
        Intent browser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://ads.example/n?g=" + Utils.getUUID(activity), browser.getStringExtra("URL"));
    }

    @Test
    public void cardIsSizedAsSetSizeSays() throws Exception {
        create(item(11, 1101, "imgUrl", url("/native.png"), "clickUrl", "http://ads.example/n"));
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        ads.setLayout(layout);
        // A height of 0 makes the image a square of the given width. So 100 gives 100 by 100 dp,
        // while 120 and 60 give 120 by 60 dp.
        ads.setSize(100, 0);
        ImageView square = showCard(layout, 0);
        assertEquals(dp(100), square.getLayoutParams().width);
        assertEquals(dp(100), square.getLayoutParams().height);
        ads.setSize(120, 60);
        ImageView wide = showCard(layout, 1);
        assertEquals(dp(120), wide.getLayoutParams().width);
        assertEquals(dp(60), wide.getLayoutParams().height);
        // This entry has no title param, so the title view stays empty.
        assertEquals("", ((TextView) layout.getChildAt(1).findViewById(R.id.custom_pop_ad_tv_title)).getText().toString());
    }

    @Test
    public void entryWithoutImageReports103AndAddsNothing() throws Exception {
        // Without imgUrl the entry is unusable: failed 103 is reported and the layout stays empty.
        create(item(11, 1101, "clickUrl", "http://ads.example/n"));
        LinearLayout layout = new LinearLayout(activity);
        ads.setLayout(layout);
        ads.showNativeAd();
        waitFor(() -> events.contains("failed 103"));
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void imageThatCannotBeLoadedReports500() throws Exception {
        create(item(11, 1101, "imgUrl", url("/missing.png"), "clickUrl", "http://ads.example/n"));
        LinearLayout layout = new LinearLayout(activity);
        ads.setLayout(layout);
        ads.showNativeAd();
        // The entry itself is accepted, so received is still reported. The 500 comes separately,
        // when fetching the missing file fails.
        waitFor(() -> events.contains("failed 500"));
        assertTrue(events.contains("received"));
    }
}
