// Stand-in for XUI's StatusBarUtils, written from the project's callers: colours the status bar and
// switches its icons between dark (light mode) and light (dark mode).
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Colours the status bar with colorOn5x; isDark says whether that colour is dark, and so
     * whether the bar's icons are drawn light (isDark) or dark.
     */
    public static void initStatusBarStyle(Activity activity, boolean isDark, int colorOn5x) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Paints the bar solid in colorOn5x on every version, content kept below it; XUI instead
        // draws content under a translucent bar and uses colorOn5x only on 5.x.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorOn5x);
        if (isDark) {
            setStatusBarDarkMode(activity);
        } else {
            setStatusBarLightMode(activity);
        }
    }

    /** Dark status-bar icons, for a light status bar. */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightStatusBar(activity, true);
    }

    /** Light status-bar icons, for a dark status bar. */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLightStatusBar(activity, false);
    }

    private static boolean setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
        return true;
    }
}
