// Stand-in for XUI's XUIFrameLayout, written from the project's callers: a FrameLayout with
// rounded corners (xui_radius, children are clipped to them), an elevation shadow
// (xui_shadowElevation, xui_shadowAlpha) and an optional border (xui_borderColor,
// xui_borderWidth).
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.xuexiang.xui.R;

public class XUIFrameLayout extends FrameLayout {
    private final float radius;
    private final float shadowAlpha;
    private final int borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XUIFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int borderColor;
        float elevation;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XUIFrameLayout, defStyleAttr, 0);
        try {
            radius = a.getDimension(R.styleable.XUIFrameLayout_xui_radius, 0f);
            elevation = a.getDimension(R.styleable.XUIFrameLayout_xui_shadowElevation, 0f);
            shadowAlpha = a.getFloat(R.styleable.XUIFrameLayout_xui_shadowAlpha, 0.25f);
            borderColor = a.getColor(R.styleable.XUIFrameLayout_xui_borderColor, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.XUIFrameLayout_xui_borderWidth, 0);
        } finally {
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        setWillNotDraw(false);
        if (radius > 0 || elevation > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    outline.setAlpha(shadowAlpha);
                }
            });
            setClipToOutline(radius > 0);
            setElevation(elevation);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, radius, radius, borderPaint);
        }
    }
}
