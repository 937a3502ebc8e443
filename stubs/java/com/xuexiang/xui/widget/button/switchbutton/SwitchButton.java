// Stand-in for XUI's SwitchButton, written from the project's callers: an on/off switch (a
// CompoundButton: a click toggles it, then the click listener runs and reads isChecked()). It
// draws a rounded track with a round thumb; the "on" colour comes from swb_tintColor, the start
// state from android:checked.
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.xuexiang.xui.R;

/**
 * Toggling comes from CompoundButton, and the setChecked override only adds a redraw; onDraw
 * paints the track and thumb from isChecked() and isEnabled() each time, and onMeasure asks for
 * 48×28 dp plus padding.
 */
public class SwitchButton extends CompoundButton {
    private static final int OFF_TRACK_COLOR = 0xFFE3E3E3;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int tintColor;

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0);
        try {
            tintColor = a.getColor(R.styleable.SwitchButton_swb_tintColor, 0xFF299EE3);
        } finally {
            a.recycle();
        }
        setButtonDrawable(null);
        setBackground(null);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = View.resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = View.resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        if (right <= left || height <= 0) {
            return;
        }
        float radius = height / 2f;
        paint.setColor(isChecked() ? tintColor : OFF_TRACK_COLOR);
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);

        // With a 28 px high track, the radius is 14 and the inset is 2.24, so the thumb radius is
        // 11.76.
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        float cx = isChecked() ? right - radius : left + radius;
        paint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}
