// Stand-in for the AndroidView library's ScreenUtils, written from the project's callers
// (ShapeBackground, ImageViewShadow).
package com.cy.androidview;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Converts dp to whole pixels for the context's display density, rounded to nearest. */
    public static int dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return Math.round(px);
    }
}
