/*
 * A Parcelable preview entry that carries an image URL, its on-screen bounds, a title and an extra
 * string, which getVideoUrl returns. The only constructor reads a Parcel, so instances come from
 * CREATOR. writeToParcel and that constructor must use the same field order (url, bounds, title,
 * extraInfo), or every field after the first mismatch reads back wrong.
 */
package com.bribevo.employment.fragment.components;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

public class ImageViewInfo implements IPreviewInfo {

    private String url;
    private Rect bounds;
    private String title = "描述信息";
    private String extraInfo;

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
        // Rect's class loader is passed so readParcelable can rebuild the Rect written by
        // writeToParcel.
        bounds = in.readParcelable(Rect.class.getClassLoader());
        title = in.readString();
        extraInfo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Rect getBounds() {
        return this.bounds;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return this.extraInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor.
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(title);
        dest.writeString(extraInfo);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            return new ImageViewInfo(in);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
