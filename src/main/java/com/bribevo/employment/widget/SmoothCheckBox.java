/*
 * A round custom checkbox view. A click toggles the checked flag through setChecked, which redraws
 * the view and notifies the one optional listener. onDraw then paints either a grey ring or a
 * filled green disc with a white tick, based only on that flag.
 */
package com.bribevo.employment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形勾选框：点击切换选中状态，选中时绿色实心并画勾
 */
public class SmoothCheckBox extends View {

    /**
     * 选中状态变化
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The click goes through setChecked, so a tap notifies the listener the same way a change
        // made in code does.
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: there is no redraw and no listener call.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Two pixels are kept inside half the smaller side, so the half of the 3px stroke that
        // lies outside the circle stays inside the view. For example, a 48x40 view gives a radius
        // of 18.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(3);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? Color.parseColor("#25C469") : Color.parseColor("#BBBBBB"));
        canvas.drawCircle(cx, cy, radius, paint);
        if (checked) {
            // The paint is reused, and it was just set to fill for the disc, so the tick needs the
            // stroke style set again.
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            // The tick is two lines: from (cx-r/2, cy) down to (cx-r/8, cy+r/3), then up to
            // (cx+r/2, cy-r/3). With r=18 these points are 9 left of centre, then 2.25 left and 6
            // down, then 9 right and 6 up.
            canvas.drawLine(cx - radius / 2, cy, cx - radius / 8, cy + radius / 3, paint);
            canvas.drawLine(cx - radius / 8, cy + radius / 3, cx + radius / 2, cy - radius / 3, paint);
        }
    }
}
