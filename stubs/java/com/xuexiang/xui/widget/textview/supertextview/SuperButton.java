// Stand-in for XUI's SuperButton, written from the project's callers: a button on a shape
// background. From XML: sCornersRadius, sSolidColor, sStrokeColor, sStrokeWidth, and with
// sUseSelector="true" the colours sSelectorNormalColor, sSelectorPressedColor (shown while pressed
// or selected) and sSelectorDisableColor. In code: setShapeCornersRadius(float dp),
// setShapeSolidColor(int) and setUseShape(); setBackgroundColor keeps the rounded corners. An
// android:background without any shape attribute is kept.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.xuexiang.xui.R;

public class SuperButton extends AppCompatButton {
    private float cornersRadius;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private boolean useSelector;
    private int selectorNormalColor;
    private int selectorPressedColor;
    private int selectorDisableColor;

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean hasShapeAttrs;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperButton, defStyleAttr, 0);
        try {
            hasShapeAttrs = a.getIndexCount() > 0;
            cornersRadius = a.getDimension(R.styleable.SuperButton_sCornersRadius, 0f);
            solidColor = a.getColor(R.styleable.SuperButton_sSolidColor, 0);
            strokeColor = a.getColor(R.styleable.SuperButton_sStrokeColor, 0);
            strokeWidth = a.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);
            useSelector = a.getBoolean(R.styleable.SuperButton_sUseSelector, false);
            selectorNormalColor = a.getColor(R.styleable.SuperButton_sSelectorNormalColor, solidColor);
            selectorPressedColor = a.getColor(R.styleable.SuperButton_sSelectorPressedColor, selectorNormalColor);
            selectorDisableColor = a.getColor(R.styleable.SuperButton_sSelectorDisableColor, selectorNormalColor);
        } finally {
            a.recycle();
        }
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        setStateListAnimator(null);
        // An android:background without any shape attribute is kept.
        if (hasShapeAttrs || getBackground() == null) {
            applyShape();
        }
    }

    private float topLeftRadius = -1;

    /** Sets the corner radius in dp and redraws the shape. */
    public SuperButton setShapeCornersRadius(float radius) {
        cornersRadius = radius * getResources().getDisplayMetrics().density;
        return setUseShape();
    }

    /** Sets the top-left corner's radius in dp (the others keep the common radius) and redraws the shape. */
    public SuperButton setShapeCornersTopLeftRadius(float radius) {
        topLeftRadius = radius * getResources().getDisplayMetrics().density;
        return setUseShape();
    }

    /** Sets the fill colour (drops the pressed/selected colours) and redraws the shape. */
    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        useSelector = false;
        return setUseShape();
    }

    /** Applies the shape settings to the background. */
    public SuperButton setUseShape() {
        applyShape();
        return this;
    }

    /** A plain colour on the button's shape: the corners stay. */
    @Override
    public void setBackgroundColor(int color) {
        setShapeSolidColor(color);
    }

    private void applyShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        if (topLeftRadius < 0) {
            shape.setCornerRadius(cornersRadius);
        } else {
            shape.setCornerRadii(new float[] {topLeftRadius, topLeftRadius, cornersRadius, cornersRadius,
                    cornersRadius, cornersRadius, cornersRadius, cornersRadius});
        }
        if (useSelector) {
            shape.setColor(new ColorStateList(
                    new int[][] {
                            {-android.R.attr.state_enabled},
                            {android.R.attr.state_pressed},
                            {android.R.attr.state_selected},
                            {}
                    },
                    new int[] {selectorDisableColor, selectorPressedColor, selectorPressedColor, selectorNormalColor}));
        } else {
            shape.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            shape.setStroke(strokeWidth, strokeColor);
        }
        setBackground(shape);
    }
}
