// Stand-in for XUI's alpha helper, written from the project's callers: the XUIAlpha* views are
// drawn half transparent while pressed or disabled.
package com.xuexiang.xui.widget.alpha;

import android.view.View;

final class XUIAlphaViewHelper {
    static final float PRESSED_ALPHA = 0.5f;
    static final float DISABLED_ALPHA = 0.5f;

    private XUIAlphaViewHelper() {
    }

    static void onPressedChanged(View view, boolean pressed) {
        if (view.isEnabled()) {
            view.setAlpha(pressed && view.isClickable() ? PRESSED_ALPHA : 1f);
        }
    }

    static void onEnabledChanged(View view, boolean enabled) {
        view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
