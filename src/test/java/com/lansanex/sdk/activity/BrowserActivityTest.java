/*
 * Checks BrowserActivity under Robolectric. The page from its "URL" extra loads in the WebView
 * that is the content view's first child, and the back key moves back through that WebView's
 * history before it closes the screen.
 */
package com.lansanex.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void showsTheUrlKeepsLinksInsideAndGoesBackBeforeClosing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("URL", "http://ads.example/landing");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://ads.example/landing", shadowOf(web).getLastLoadedUrl());

        // A true return means the activity's client took the link. The next assertion shows it was
        // loaded into the same WebView instead of being handed to another app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://ads.example/next"));
        assertEquals("http://ads.example/next", shadowOf(web).getLastLoadedUrl());

        // The shadow's back-history flag decides which branch onBackPressed takes. With history it
        // calls goBack once and keeps the activity; without history the activity finishes.
        shadowOf(web).setCanGoBack(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
