/*
 * Builds placeholder drawing parameters for a view, so all loading rows share one colour.
 */
package com.bribevo.employment.utils;

import android.graphics.Color;
import android.view.View;

import me.samlss.broccoli.PlaceholderParameter;

/**
 * 占位参数
 */
public final class PlaceholderHelper {

    /**
     * Parsed once when the class loads and reused by every parameter.
     */
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#DDDDDD");

    private PlaceholderHelper() {
    }

    public static PlaceholderParameter getParameter(View view) {
        return new PlaceholderParameter.Builder()
                .setView(view)
                .setColor(PLACEHOLDER_COLOR)
                .build();
    }
}
