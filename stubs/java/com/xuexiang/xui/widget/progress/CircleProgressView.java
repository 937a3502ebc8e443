// Stand-in for XUI's CircleProgressView, written from the project's callers: a ring showing a
// percentage with the number in its middle. From XML: cpv_end_progress (the percentage shown,
// 0-100), cpv_progress_width, cpv_track_color, cpv_start_color (the ring's colour),
// cpv_progress_textColor, cpv_progress_textSize, cpv_progress_text_visibility.
// startProgressAnimation() counts the ring up to that percentage.
package com.xuexiang.xui.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.xuexiang.xui.R;

public class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int progress;
    private final boolean textVisible;
    private int shown;

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0);
        try {
            progress = Math.max(0, Math.min(100, a.getInt(R.styleable.CircleProgressView_cpv_end_progress, 0)));
            float width = a.getDimension(R.styleable.CircleProgressView_cpv_progress_width, 4 * density);
            trackPaint.setStrokeWidth(width);
            progressPaint.setStrokeWidth(width);
            trackPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpv_track_color, 0xFFE8E8E8));
            // The ring is drawn in this one flat colour in this stub; XUI's CircleProgressView
            // shades its ring from cpv_start_color to cpv_end_color, and this stub never reads
            // cpv_end_color.
            progressPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpv_start_color, 0xFF299EE3));
            textPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpv_progress_textColor, 0xFF299EE3));
            textPaint.setTextSize(a.getDimension(R.styleable.CircleProgressView_cpv_progress_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
            textVisible = a.getBoolean(R.styleable.CircleProgressView_cpv_progress_text_visibility, true);
        } finally {
            a.recycle();
        }
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        shown = progress;
    }

    /** Counts the ring up from 0 to the percentage. */
    public void startProgressAnimation() {
        // In this stub the animation always starts at 0 and always lasts 1000 ms; XUI's view
        // starts at cpv_start_progress and runs for cpv_progress_duration, and this stub reads
        // neither attribute.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress).setDuration(1000);
        animator.addUpdateListener(a -> {
            shown = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = progressPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360f * shown / 100f, false, progressPaint);
        if (textVisible) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(shown + "%", cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
