// Stand-in for the AndroidView library's BitmapUtils, written from the project's callers
// (ImageViewShadow).
package com.cy.androidview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes a drawable resource, halving its size (inSampleSize) until it holds at most
     * maxPixels pixels. Resources BitmapFactory cannot decode (shape or vector XML) are drawn
     * into a bitmap at their intrinsic size, scaled down to the same limit. Returns null for an
     * invalid id (such as -1) or a drawable with no size.
     */
    public static Bitmap decodeResource(Context context, int resId, int maxPixels) {
        if (resId == -1 || resId == 0) {
            return null;
        }
        Resources res = context.getResources();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, resId, bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                int sample = 1;
                while ((long) (bounds.outWidth / sample) * (bounds.outHeight / sample) > maxPixels
                        && bounds.outWidth / sample > 1 && bounds.outHeight / sample > 1) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
                if (bitmap != null) {
                    return bitmap;
                }
            }
            return drawableToBitmap(context.getDrawable(resId), maxPixels);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static Bitmap drawableToBitmap(Drawable drawable, int maxPixels) {
        if (drawable == null) {
            return null;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        double scale = Math.min(1.0, Math.sqrt(maxPixels / ((double) w * h)));
        w = Math.max(1, (int) (w * scale));
        h = Math.max(1, (int) (h * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
