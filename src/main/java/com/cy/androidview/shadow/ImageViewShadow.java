/*
 * Draws an image with a blurred shadow behind it. The constructor decodes the cy_src resource into
 * a bitmap and extracts its alpha-only copy. onLayout fits the image, centred and keeping its
 * aspect ratio, inside the padding and stores the result in bounds. onDraw paints the blurred
 * alpha copy at bounds in the shadow colour, then draws the image, or its silhouette in the filter
 * colour, shifted up and left by shadowLimit so the shadow shows below and to the right. Nothing
 * is drawn until a bitmap exists and a layout pass has produced bounds, and both bitmaps are
 * recycled when the view is detached.
 */
package com.cy.androidview.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.cy.androidview.BitmapUtils;
import com.cy.androidview.R;
import com.cy.androidview.ScreenUtils;

public class ImageViewShadow extends View {

    private Paint paint;
    private Paint filterPaint;
    private Paint shadowPaint;

    private int width;
    private int height;
    private Bitmap bitmap;
    private Bitmap alphaBitmap;

    private int left;
    private int top;
    private int right;
    private int bottom;
    private Rect bounds;

    //shadow
    @ColorInt
    private int shadowColor;
    @ColorInt
    private int filterColor;
    /**
     * Pixel offset between the shadow and the image; the constructor defaults it to 0.4dp before
     * reading cy_shadow_limit.
     */
    private int shadowLimit = 0;
    /**
     * Chooses the BlurMaskFilter style in the constructor (0 NORMAL, 1 SOLID, 2 OUTER, 3 INNER);
     * any other value sets no mask filter, so the shadow is drawn sharp.
     */
    private int maskType = 1;
    private int blurRadius = 1;

    @DrawableRes
    private int imageResId;

    public ImageViewShadow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // A software layer is used so the BlurMaskFilter set on shadowPaint is applied when
        // drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewShadow);
        {
            imageResId = typedArray.getResourceId(R.styleable.ImageViewShadow_cy_src, -1);

            // -1 marks "no filter colour", so the image keeps its own colours; because -1 is also
            // opaque white (0xFFFFFFFF), choosing white behaves the same as no filter.
            filterColor = typedArray.getColor(R.styleable.ImageViewShadow_cy_color_filter, -1);
            shadowColor = typedArray.getColor(R.styleable.ImageViewShadow_cy_color_shadow, 0xff616161);

            shadowLimit = ScreenUtils.dpToPx(context, 0.4f);
            shadowLimit = typedArray.getDimensionPixelSize(R.styleable.ImageViewShadow_cy_shadow_limit, shadowLimit);
            // Keeps the blur radius at 1 pixel or more, even if the attribute is smaller.
            blurRadius = Math.max(blurRadius, typedArray.getDimensionPixelSize(R.styleable.ImageViewShadow_cy_blur_radius, blurRadius));
            maskType = typedArray.getInt(R.styleable.ImageViewShadow_cy_mask_type, maskType);
        }
        typedArray.recycle();

        bitmap = BitmapUtils.decodeResource(getContext(), imageResId, 4 * 1000 * 1000);
        if (bitmap != null) {
            // The alpha-only copy keeps just the image's silhouette; drawn with a paint, it takes
            // that paint's colour, which is how both the shadow and the tint are coloured.
            alphaBitmap = bitmap.extractAlpha();
        }

        paint = new Paint();
        paint.setAntiAlias(true);

        filterPaint = new Paint();
        filterPaint.setAntiAlias(true);
        if (filterColor != -1) {
            filterPaint.setColor(filterColor);
        }

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);

        switch (maskType) {
            case 0:
                //内外都模糊
                shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
                break;
            case 1:
                //内部实心，外部模糊
                shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
                break;
            case 2:
                //内部不绘制，外部模糊
                shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
                break;
            case 3:
                //内部模糊，外部不绘制
                shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.INNER));
                break;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, both bitmaps are null, so a re-attached view draws nothing until
        // setImageBitmap or setImageResource is called again.
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;

        if (alphaBitmap != null) {
            alphaBitmap.recycle();
        }
        alphaBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap == null) {
            return;
        }
        // bounds stays null until an onLayout call runs while a bitmap is present.
        if (bounds == null) {
            return;
        }

        //绘制阴影
        canvas.drawBitmap(alphaBitmap, null, bounds, shadowPaint);

        //绘制本身
        {
            // Moves the image up and left relative to the shadow. For example, with shadowLimit 2
            // and bounds.left 10, the image starts at x 8 while the shadow stays at x 10.
            canvas.translate(-shadowLimit, -shadowLimit);
            if (filterColor != -1) {
                canvas.drawBitmap(alphaBitmap, null, bounds, filterPaint);
            } else {
                canvas.drawBitmap(bitmap, null, bounds, paint);
            }
        }
    }

    //按图片宽高比计算居中的绘制区域
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();

        if (bitmap == null) {
            return;
        }

        //去掉padding后的可用宽高
        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        int availableHeight = height - getPaddingTop() - getPaddingBottom();
        float widthInView = availableWidth;
        float heightInView = availableHeight;

        // Height-to-width ratio of the image, compared with the same ratio of the padded area to
        // choose which side fills it.
        float ratioBitmap = bitmap.getHeight() * 1f / bitmap.getWidth();
        float ratioImageView = heightInView / widthInView;

        int widthBitmap;
        int heightBitmap;

        // Example: a 200x100 bitmap gives ratioBitmap 0.5; in a 300x300 area ratioImageView is 1,
        // so the width branch runs: width 300, height 150, top = paddingTop + 75.
        if (ratioImageView < ratioBitmap) {
            // 以高为准
            heightBitmap = availableHeight;
            widthBitmap = (int) (heightBitmap / ratioBitmap);
        } else {
            // 以宽为准
            widthBitmap = availableWidth;
            heightBitmap = (int) (widthBitmap * 1f * ratioBitmap);
        }

        // Half of the unused space goes on each side, which centres the image in the padded area.
        this.left = (int) (getPaddingLeft() + (availableWidth - widthBitmap) * 0.5F);
        this.top = (int) (getPaddingTop() + (availableHeight - heightBitmap) * 0.5F);
        this.right = this.left + widthBitmap;
        this.bottom = this.top + heightBitmap;

        bounds = new Rect(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Passing -1 switches back to drawing the original image; filterPaint keeps its last colour,
     * but onDraw does not use it in that case.
     */
    public void setColorFilter(int color) {
        this.filterColor = color;
        if (filterColor != -1) {
            filterPaint.setColor(filterColor);
        }
        invalidate();
    }

    /**
     * onDetachedFromWindow recycles the bitmap passed here; requestLayout makes onLayout compute
     * bounds again for the new size.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            this.alphaBitmap = bitmap.extractAlpha();
        }
        requestLayout();
        invalidate();
    }

    /**
     * Decodes the resource the same way the constructor does, then lays out and redraws.
     */
    public void setImageResource(@DrawableRes int resid) {
        imageResId = resid;
        this.bitmap = BitmapUtils.decodeResource(getContext(), imageResId, 4 * 1000 * 1000);
        if (this.bitmap != null) {
            this.alphaBitmap = bitmap.extractAlpha();
        }
        requestLayout();
        invalidate();
    }
}
