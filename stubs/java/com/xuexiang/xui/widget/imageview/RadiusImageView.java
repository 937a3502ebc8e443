// Stand-in for XUI's RadiusImageView, written from the project's callers: an ImageView clipped to
// rounded corners (riv_corner_radius) or to a circle (riv_is_circle, setCircle(boolean)), with an
// optional border (riv_border_width, riv_border_color). Images are set as on any ImageView
// (setImageResource, setImageDrawable, Glide's into(view)).
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.R;

public class RadiusImageView extends AppCompatImageView {
    private boolean circle;
    private final float cornerRadius;
    private final int borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int borderColor;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, 0);
        try {
            circle = a.getBoolean(R.styleable.RadiusImageView_riv_is_circle, false);
            cornerRadius = a.getDimension(R.styleable.RadiusImageView_riv_corner_radius, 0f);
            borderWidth = a.getDimensionPixelSize(R.styleable.RadiusImageView_riv_border_width, 0);
            borderColor = a.getColor(R.styleable.RadiusImageView_riv_border_color, 0xFFE0E0E0);
        } finally {
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                if (circle) {
                    int size = Math.min(w, h);
                    int left = (w - size) / 2;
                    int top = (h - size) / 2;
                    outline.setOval(left, top, left + size, top + size);
                } else {
                    outline.setRoundRect(0, 0, w, h, cornerRadius);
                }
            }
        });
        setClipToOutline(circle || cornerRadius > 0);
    }

    /** Clips the image to a circle (true) or back to the corner radius (false). */
    public void setCircle(boolean isCircle) {
        if (circle != isCircle) {
            circle = isCircle;
            setClipToOutline(circle || cornerRadius > 0);
            invalidateOutline();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth <= 0) {
            return;
        }
        float half = borderWidth / 2f;
        if (circle) {
            float r = Math.min(getWidth(), getHeight()) / 2f - half;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, borderPaint);
        } else {
            canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
