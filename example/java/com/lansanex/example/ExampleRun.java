/*
 * Drives ExampleActivity end to end under Robolectric against a local ad server that serves files
 * from example/data. It waits for both containers to get views, lets the main looper run a while
 * longer, and prints what each container shows. It then waits for the banner container to hold one
 * child, presses back and waits for a dialog. runUntil is what advances the main looper, so each
 * wait both runs queued work and polls its condition. describe turns a view tree into one line of
 * text, and the server is stopped in a finally block so it stops even when a step throws.
 */
package com.lansanex.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import adserver.StubAdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in ad server with example/data and ExampleActivity under Robolectric, presses
 * back, and prints what happened. Run with: mvn -B -Pexample test (not part of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        StubAdServer server = new StubAdServer(new File("example/data"), StubAdServer.PORT).start();
        try {
            ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
            // Waits up to 10 s until both containers hold at least one view each.
            runUntil(() -> activity.bannerContainer.getChildCount() > 0 && activity.nativeContainer.getChildCount() > 0, 10000);
            // A condition that is always false makes runUntil a plain two-second wait that keeps
            // draining the main looper, so work posted after the first views appear can finish
            // before they are described.
            runUntil(() -> false, 2000);
            ExampleActivity.log("banner container after loading: " + describe(activity.bannerContainer));
            ExampleActivity.log("native container: " + describe(activity.nativeContainer));
            // Waits up to 8 s for exactly one child; if the count never reaches one, the loop
            // times out and the log line still prints.
            runUntil(() -> activity.bannerContainer.getChildCount() == 1, 8000);
            ExampleActivity.log("banner container after the 6 s rotation: " + describe(activity.bannerContainer));

            ExampleActivity.log("pressing back");
            activity.onBackPressed();
            // getLatestDialog stays null until a dialog has been shown, so null after 10 s leads
            // to the "none" branch below.
            runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ExampleActivity.log("dialog shown: " + (dialog == null ? "none" : dialog.getClass().getSimpleName()
                    + " " + describe(dialog.getWindow().getDecorView())));
            ExampleActivity.log("URLs requested from the ad server: " + server.requests());
        } finally {
            server.stop();
        }
    }

    /**
     * Returns when the condition holds or millis have passed, whichever comes first, and raises no
     * error on timeout. The condition is checked before each pass, so one that is already true
     * returns at once without pumping. Each pass runs what is due on the main looper, then sleeps
     * 20 ms so background threads can post more work.
     */
    private static void runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The visible views under v, with what each shows. */
    private static String describe(View v) {
        // A hidden view (invisible or gone) ends the walk for its whole subtree, so the children
        // of a hidden group add nothing.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof WebView) {
            // Reads what was last passed to loadDataWithBaseURL; a WebView filled only through
            // loadUrl shows as "empty".
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            return "WebView(" + (page == null ? "empty" : page.data) + ") ";
        }
        if (v instanceof ImageView) {
            return v.getClass().getSimpleName() + "(" + (((ImageView) v).getDrawable() == null ? "no image" : "image loaded") + ") ";
        }
        if (v instanceof TextView) {
            return "TextView(\"" + ((TextView) v).getText() + "\") ";
        }
        StringBuilder out = new StringBuilder();
        // Views that match none of the cases above and are not groups add an empty string.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(describe(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
