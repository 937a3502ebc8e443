// Stand-in for the StatusBarUtil library, written from the project's callers.
package com.leaf.library;

import android.app.Activity;
import android.view.View;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Dark status-bar icons, for a light status bar. */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
