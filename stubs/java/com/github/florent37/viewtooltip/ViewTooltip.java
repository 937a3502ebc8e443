// Stand-in for florent37's ViewTooltip, written from the project's callers: the project only
// declares a field of its TooltipView type.
package com.github.florent37.viewtooltip;

import android.content.Context;
import android.widget.FrameLayout;

public final class ViewTooltip {
    private ViewTooltip() {
    }

    /** The shown tooltip. */
    public static class TooltipView extends FrameLayout {
        public TooltipView(Context context) {
            super(context);
        }
    }
}
