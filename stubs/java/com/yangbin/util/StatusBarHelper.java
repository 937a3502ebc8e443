// Stand-in for com.yangbin.util's StatusBarHelper (origin unknown), written from the project's callers.
package com.yangbin.util;

import android.app.Activity;
import android.view.View;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Dark status-bar icons, for a light status bar (the caller then sets its colour). */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
