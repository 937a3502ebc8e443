/*
 * Builds an image-only gallery picker from a Fragment and attaches a Glide-backed image engine, so
 * the thumbnails, folder covers and previews the picker shows are all loaded by Glide. The engine
 * holds no state, so one shared instance serves every picker, and the caller gets back the
 * selection model to configure further and start.
 */
package com.bribevo.employment.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 工具类：图片选择
 */
public final class XUtils {

    private XUtils() {
    }

    /**
     * 从页面打开的相册图片选择器，图片由Glide加载
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        // ofImage limits the gallery to images. Nothing else is set on the model, so the caller
        // chooses counts and modes before starting it.
        return PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE);
    }

    /**
     * 选择器的图片加载：交给Glide
     */
    private static final class GlideEngine implements ImageEngine {
        /**
         * A single instance is enough because the engine keeps no fields.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
