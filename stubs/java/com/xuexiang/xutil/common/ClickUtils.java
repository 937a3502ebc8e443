// Stand-in for XUtil's ClickUtils, written from the project's callers: "press twice to exit".
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public final class ClickUtils {
    private static long lastClickTime;

    private ClickUtils() {
    }

    /**
     * The first press calls onRetry; a second press within intervalMillis calls onExit.
     */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && now - lastClickTime <= intervalMillis) {
            lastClickTime = 0;
            listener.onExit();
        } else {
            lastClickTime = now;
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {
        /** The first press: tell the user to press again. */
        void onRetry();

        /** The second press in time: leave. */
        void onExit();
    }
}
