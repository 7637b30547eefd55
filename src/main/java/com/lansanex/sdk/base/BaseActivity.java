/*
 * A base activity that, for its whole lifetime, listens for screen on, off and unlock broadcasts
 * and for system-dialog-close broadcasts, and turns them into empty protected hooks that
 * subclasses override. Both receivers are registered in onCreate and unregistered in onDestroy, so
 * a subclass overriding either method must call super. It also offers helpers that turn the window
 * into a top-left overlay that can pass touches through, and that finish without a closing
 * transition.
 */
package com.lansanex.sdk.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lansanex.sdk.utils.NLog;

public class BaseActivity extends Activity {

    /**
     * The field initializer captures the activity itself, so mContext is the same object the
     * receivers were registered on in onCreate.
     */
    protected Context mContext = this;

    private void registerScreenEventReceiver() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenEventReceiver, filter);
    }

    /**
     * A broadcast with a null action makes equals throw, and the catch drops it without calling
     * any hook.
     */
    private BroadcastReceiver mScreenEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (Context context, Intent intent) {
            try {
                String action = intent.getAction();

                if(action.equals(Intent.ACTION_SCREEN_OFF)){
                    screenOffEvent();
                } else if(action.equals(Intent.ACTION_SCREEN_ON)){
                    screenOnEvent();
                } else if(action.equals(Intent.ACTION_USER_PRESENT)){
                    screenUnlockEvent();
                }

            } catch(Exception err) {

            }
        }
    };

    private void registerHomeEventReceiver() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyEventReceiver, filter);
    }

    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();

                // Any reason other than "homekey", including a missing extra, is treated as the
                // recents event.
                if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    String reason = intent.getStringExtra("reason");

                    if (TextUtils.equals(reason, "homekey")) {
                        homeEvent();
                    } else {
                        recentEvent();
                    }
                }
            } catch (Exception e) {}
        }
    };

    /**
     * Assigns the flags outright rather than adding to them, so any flags set earlier on this
     * window are dropped. In both modes, touches outside the window go to the windows behind it;
     * with isDirectTouch false, FLAG_NOT_TOUCHABLE also means the window itself receives no
     * touches at all.
     */
    protected void setWindowTouchable(boolean isDirectTouch) {
        try {
            Window w = getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();

            if (isDirectTouch) {
                lp.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            } else {
                lp.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }

            lp.format = PixelFormat.TRANSLUCENT;
            lp.x = 0;
            lp.y = 0;
            // Anchors the window at the top-left corner with a zero offset.
            lp.gravity = Gravity.TOP|Gravity.LEFT;

            w.setAttributes(lp);

        } catch(Exception err) {

        }
    }

    protected void finishWithOutAnimation() {
        try {
            finish();
            // Called right after finish so the closing transition uses no animation.
            overridePendingTransition(0, 0);
        } catch (Exception err) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            NLog.i(getClass().getSimpleName() + " Create");
            registerScreenEventReceiver();
            registerHomeEventReceiver();
        } catch(Exception err) {}
    }

    @Override
    protected void onDestroy() {
        // Both unregister calls share one try, so if the first throws, the second is skipped and
        // the exception is only printed.
        super.onDestroy();

        try {
            NLog.i(getClass().getSimpleName() + " Destroy");
            mContext.unregisterReceiver(mScreenEventReceiver);
            mContext.unregisterReceiver(mHomeKeyEventReceiver);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hooks are empty by default; subclasses override only the ones they need.
     */
    protected void screenOnEvent() {

    }

    protected void screenOffEvent() {

    }

    protected void screenUnlockEvent() {

    }

    protected void homeEvent() {

    }

    protected void recentEvent() {

    }

}
