// Stand-in for XUI's ISimpleTarget, written from the project's callers: told by
// MediaLoader.displayImage whether the picture was shown or could not be loaded.
package com.xuexiang.xui.widget.imageview.preview.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface ISimpleTarget {
    /** The picture is loaded and shown. */
    void onResourceReady();

    /** The picture could not be loaded; the error drawable, if any. */
    void onLoadFailed(@Nullable Drawable errorDrawable);
}
