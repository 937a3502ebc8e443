// Stand-in for XUI's MediaLoader, written from the project's callers: displayImage loads a picture
// URL into an ImageView with Glide, tied to the fragment's lifecycle, and reports the outcome to an
// ISimpleTarget.
package com.xuexiang.xui.widget.imageview.preview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xuexiang.xui.widget.imageview.preview.loader.ISimpleTarget;

public final class MediaLoader {
    private static final MediaLoader INSTANCE = new MediaLoader();

    private MediaLoader() {
    }

    /** The loader. */
    public static MediaLoader get() {
        return INSTANCE;
    }

    /** Loads the picture at path into imageView; simpleTarget hears whether it worked. */
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView,
                             @NonNull final ISimpleTarget simpleTarget) {
        Glide.with(context).load(path).into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                simpleTarget.onResourceReady();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                simpleTarget.onLoadFailed(errorDrawable);
            }
        });
    }
}
