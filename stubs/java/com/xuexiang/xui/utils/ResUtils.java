// Stand-in for XUI's ResUtils, written from the project's callers: reads string arrays and
// (vector) drawables from resources.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    /** A string array of the application's resources. */
    public static String[] getStringArray(int resId) {
        return getStringArray(XUI.getContext(), resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /** A drawable, vector drawables included. */
    public static Drawable getVectorDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
