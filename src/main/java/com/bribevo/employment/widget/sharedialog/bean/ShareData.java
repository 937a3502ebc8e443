/*
 * Holds one share channel's title and its icon, with the icon resolved from a drawable resource
 * when the object is created.
 */
package com.bribevo.employment.widget.sharedialog.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 分享渠道：名称和图标
 */
public class ShareData {

    private final String title;
    private final Drawable icon;

    public ShareData(Context context, String title, int iconRes) {
        this.title = title;
        // The drawable is resolved here, so the dialog needs no context or resource id later to
        // show the icon.
        this.icon = ContextCompat.getDrawable(context, iconRes);
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
