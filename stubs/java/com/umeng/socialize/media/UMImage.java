// Stand-in for UMeng share's UMImage, written from the project's callers: an image to share, here
// an app drawable.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    /**
     * The context is not used, and only the resource id is kept, for toString.
     */
    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "UMImage{resId=0x" + Integer.toHexString(resId) + "}";
    }
}
