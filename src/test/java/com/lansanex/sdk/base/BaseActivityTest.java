/*
 * Tests BaseActivity through HostActivity, a subclass that records each hook it receives. While
 * the activity is alive, screen off, screen on, user present and close-system-dialogs broadcasts
 * map to the five hooks. After destroy, no receiver stays registered and broadcasts reach no hook.
 * A second test checks how setWindowTouchable toggles window flags and that finishWithOutAnimation
 * finishes the activity.
 */
package com.lansanex.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen as a host app writes it. */
    public static class HostActivity extends BaseActivity {
        /**
         * Receivers run on the main thread while the looper is idled, so a plain list is enough
         * here.
         */
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void screenOnEvent() {
            hooks.add("on");
        }

        @Override
        protected void screenOffEvent() {
            hooks.add("off");
        }

        @Override
        protected void screenUnlockEvent() {
            hooks.add("unlock");
        }

        @Override
        protected void homeEvent() {
            hooks.add("home");
        }

        @Override
        protected void recentEvent() {
            hooks.add("recent");
        }
    }

    private static void send(HostActivity activity, Intent intent) {
        activity.sendBroadcast(intent);
        // Broadcasts to registered receivers are delivered through the main looper, so idling it
        // makes each hook run before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastsReachTheHooksUntilDestroy() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        send(activity, new Intent(Intent.ACTION_SCREEN_OFF));
        send(activity, new Intent(Intent.ACTION_SCREEN_ON));
        send(activity, new Intent(Intent.ACTION_USER_PRESENT));
        send(activity, new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        send(activity, new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        // A close-system-dialogs broadcast with no reason extra maps to the recent hook, as
        // "recentapps" does, while "homekey" maps to home.
        send(activity, new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        assertEquals(List.of("off", "on", "unlock", "home", "recent", "recent"), activity.hooks);

        controller.pause().stop().destroy();
        // Destroy must unregister the receiver. Otherwise the later broadcast would still add a
        // hook and the count would exceed six.
        assertEquals(0, shadowOf(activity.getApplication()).getRegisteredReceivers().size());
        send(activity, new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(6, activity.hooks.size());
    }

    @Test
    public void windowTouchableFlagAndFinishWithoutAnimation() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Not touchable sets both FLAG_NOT_TOUCHABLE and FLAG_NOT_TOUCH_MODAL. Setting it back to
        // true clears the not-touchable flag; the other flag is not checked.
        activity.setWindowTouchable(false);
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);
        activity.setWindowTouchable(true);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        activity.finishWithOutAnimation();
        assertTrue(activity.isFinishing());
    }
}
