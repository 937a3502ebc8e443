// Stand-in for XUI's IPreviewInfo, written from the project's callers: what a picture preview
// needs to know about one picture (it travels in a Parcel).
package com.xuexiang.xui.widget.imageview.preview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public interface IPreviewInfo extends Parcelable {
    /** The picture's address. */
    String getUrl();

    /** Where the picture's thumbnail sits on screen. */
    Rect getBounds();

    /** The address of a video shown for this picture, if any. */
    @Nullable
    String getVideoUrl();
}
