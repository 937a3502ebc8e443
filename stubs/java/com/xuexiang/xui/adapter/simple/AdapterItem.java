// Stand-in for XUI's AdapterItem, written from the project's callers: one entry of a simple list
// or menu, a title and an optional icon (a Drawable, or a drawable resource read when asked).
package com.xuexiang.xui.adapter.simple;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public class AdapterItem {
    private CharSequence title;
    private Drawable icon;
    private int iconRes;

    public AdapterItem(CharSequence title, int drawableId) {
        this.title = title;
        this.iconRes = drawableId;
    }

    public CharSequence getTitle() {
        return title;
    }

    /** The icon, or null when there is none. */
    public Drawable getIcon() {
        if (icon == null && iconRes != 0) {
            icon = ContextCompat.getDrawable(XUI.getContext(), iconRes);
        }
        return icon;
    }
}
