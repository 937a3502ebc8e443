// Stand-in for XUI's ViewUtils, written from the project's callers: checks a CompoundButton and
// enables or disables a view (a disabled view is drawn half transparent).
package com.xuexiang.xui.utils;

import android.view.View;
import android.widget.CompoundButton;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the checked state; a null button is ignored. */
    public static void setChecked(CompoundButton button, boolean checked) {
        if (button != null) {
            button.setChecked(checked);
        }
    }

    /** Enables or disables the view; a null view is ignored. */
    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.5f);
        }
    }
}
