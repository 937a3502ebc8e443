// Stand-in for XUI's LabelTextView, written from the project's callers: a TextView with a
// diagonal corner ribbon carrying a short text. From XML: label_text, label_textColor,
// label_textSize, label_backgroundColor, label_height (ribbon width), label_distance (from the
// corner) and label_orientation (left_top, right_top, left_bottom, right_bottom). In code:
// setLabelBackgroundColor(int).
package com.xuexiang.xui.widget.textview.label;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.xuexiang.xui.R;

public class LabelTextView extends AppCompatTextView {
    private static final int LEFT_TOP = 1;
    private static final int RIGHT_TOP = 2;
    private static final int LEFT_BOTTOM = 3;
    private static final int RIGHT_BOTTOM = 4;

    private final Paint ribbonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Here the ribbon text is read once from XML and is final, so it cannot change at run time.
     * XUI's LabelTextView also has setters such as setLabelText that change the ribbon after
     * inflation.
     */
    private final String labelText;
    private final float labelHeight;
    private final float labelDistance;
    private final int orientation;

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView, 0, 0);
        try {
            labelText = a.getString(R.styleable.LabelTextView_label_text);
            ribbonPaint.setColor(a.getColor(R.styleable.LabelTextView_label_backgroundColor, 0xFFE84E40));
            labelTextPaint.setColor(a.getColor(R.styleable.LabelTextView_label_textColor, 0xFFFFFFFF));
            labelTextPaint.setTextSize(a.getDimension(R.styleable.LabelTextView_label_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics())));
            labelHeight = a.getDimension(R.styleable.LabelTextView_label_height, 16 * density);
            labelDistance = a.getDimension(R.styleable.LabelTextView_label_distance, 12 * density);
            orientation = a.getInt(R.styleable.LabelTextView_label_orientation, RIGHT_TOP);
        } finally {
            a.recycle();
        }
        labelTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The colour of the corner ribbon. */
    public void setLabelBackgroundColor(int color) {
        ribbonPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labelText == null || labelText.isEmpty()) {
            return;
        }
        // The ribbon is drawn for the top-left corner and turned into place.
        int w = getWidth();
        int h = getHeight();
        canvas.save();
        switch (orientation) {
            case RIGHT_TOP:
                canvas.scale(-1, 1, w / 2f, 0);
                break;
            case LEFT_BOTTOM:
                canvas.scale(1, -1, 0, h / 2f);
                break;
            case RIGHT_BOTTOM:
                canvas.scale(-1, -1, w / 2f, h / 2f);
                break;
            default:
                break;
        }
        float near = labelDistance;
        float far = labelDistance + labelHeight;
        path.reset();
        path.moveTo(0, near);
        path.lineTo(near, 0);
        path.lineTo(far, 0);
        path.lineTo(0, far);
        path.close();
        canvas.drawPath(path, ribbonPaint);
        canvas.restore();

        // The text is drawn upright along the ribbon's middle line.
        float mid = labelDistance + labelHeight / 2f;
        float cx = mid / 2f;
        float cy = mid / 2f;
        float angle = -45f;
        if (orientation == RIGHT_TOP) {
            cx = w - cx;
            angle = 45f;
        } else if (orientation == LEFT_BOTTOM) {
            cy = h - cy;
            angle = 45f;
        } else if (orientation == RIGHT_BOTTOM) {
            cx = w - cx;
            cy = h - cy;
        }
        canvas.save();
        canvas.rotate(angle, cx, cy);
        Paint.FontMetrics fm = labelTextPaint.getFontMetrics();
        canvas.drawText(labelText, cx, cy - (fm.ascent + fm.descent) / 2f, labelTextPaint);
        canvas.restore();
    }
}
