// Stand-in for XUI's ImageLoader, written from the project's callers: loads a picture (a URL, a
// file, a Uri, a resource id, ...) into an ImageView with Glide; a Drawable is shown as it is.
package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    /** The loader. */
    public static ImageLoader get() {
        return INSTANCE;
    }

    /** Shows the picture in the view; null clears the view. */
    public void loadImage(ImageView imageView, Object path) {
        if (path == null) {
            imageView.setImageDrawable(null);
        } else if (path instanceof Drawable) {
            imageView.setImageDrawable((Drawable) path);
        } else {
            Glide.with(imageView).load(path).into(imageView);
        }
    }
}
