// Stand-in for XUI's RoundButton, written from the project's callers: a button on a rounded
// background. From XML: rb_backgroundColor (a colour or a colour selector, so pressed/disabled
// states show), rb_borderColor, rb_borderWidth, rb_radius, and rb_isRadiusAdjustBounds (radius
// half the height: a pill). It is drawn half transparent while disabled.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.xuexiang.xui.R;

/**
 * Builds one GradientDrawable from the attributes and sets it as the background; afterwards only
 * onSizeChanged touches it, and with rb_isRadiusAdjustBounds it replaces the rb_radius corner with
 * half the shorter side, so a 200×48 px button gets a 24 px radius.
 */
public class RoundButton extends AppCompatButton {
    private final GradientDrawable background = new GradientDrawable();
    private final boolean radiusAdjustBounds;

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList backgroundColor;
        ColorStateList borderColor;
        int borderWidth;
        float radius;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0);
        try {
            backgroundColor = a.getColorStateList(R.styleable.RoundButton_rb_backgroundColor);
            borderColor = a.getColorStateList(R.styleable.RoundButton_rb_borderColor);
            borderWidth = a.getDimensionPixelSize(R.styleable.RoundButton_rb_borderWidth, 0);
            radius = a.getDimension(R.styleable.RoundButton_rb_radius, 0f);
            radiusAdjustBounds = a.getBoolean(R.styleable.RoundButton_rb_isRadiusAdjustBounds, false);
        } finally {
            a.recycle();
        }
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(backgroundColor != null ? backgroundColor : ColorStateList.valueOf(0));
        if (borderWidth > 0 && borderColor != null) {
            background.setStroke(borderWidth, borderColor);
        }
        background.setCornerRadius(radius);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        setStateListAnimator(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (radiusAdjustBounds) {
            background.setCornerRadius(Math.min(w, h) / 2f);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
