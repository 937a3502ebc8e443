/*
 * Writes a bitmap as a PNG file to the app-specific pictures folder and tells the user the outcome
 * with a toast.
 */
package com.bribevo.employment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：保存海报
 */
public final class ImageUtils {

    /**
     * Created when the class loads; the private constructor makes this the only instance.
     */
    public static final ImageUtils instance = new ImageUtils();

    private ImageUtils() {
    }

    /**
     * 把图片保存为PNG文件（应用的图片目录）
     *
     * @return 保存的文件，失败时为null
     */
    public File saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp gives distinct names to saves made at different moments.
        File file = new File(dir, "poster_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.toast("海报已保存");
            return file;
        } catch (IOException e) {
            ToastUtils.toast("海报保存失败");
            return null;
        }
    }
}
