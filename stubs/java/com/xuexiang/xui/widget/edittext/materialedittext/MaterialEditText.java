// Stand-in for XUI's MaterialEditText, written from the project's callers: an EditText that checks
// its text with validate(). From XML: met_regexp (the pattern the whole text must match, an empty
// text included), met_errorMessage (shown on the field when it does not), met_allowEmpty and
// met_errorEmpty (whether an empty text may pass, and the message when not),
// met_validateOnFocusLost (check when focus leaves), and a floating label
// (met_floatingLabel="normal", met_floatingLabelText or else the hint,
// met_floatingLabelTextColor) drawn small above the text once there is text.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.xuexiang.xui.R;

/**
 * Reads its attributes once in the constructor. validate() runs when a caller invokes it, or from
 * onFocusChanged when focus leaves. onDraw draws the label inside extra top padding one font
 * spacing high, which is added only when met_floatingLabel is not 0.
 */
public class MaterialEditText extends AppCompatEditText {
    private static final int FLOATING_LABEL_NONE = 0;

    private final String regexp;
    private final String errorMessage;
    private final boolean allowEmpty;
    private final boolean validateOnFocusLost;
    private final String errorEmpty;
    private final int floatingLabel;
    private final CharSequence floatingLabelText;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int labelSpace;

    public MaterialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean validateOnFocusLost;
        int labelColor;
        String labelText;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialEditText, 0, 0);
        try {
            regexp = a.getString(R.styleable.MaterialEditText_met_regexp);
            errorMessage = a.getString(R.styleable.MaterialEditText_met_errorMessage);
            allowEmpty = a.getBoolean(R.styleable.MaterialEditText_met_allowEmpty, true);
            errorEmpty = a.getString(R.styleable.MaterialEditText_met_errorEmpty);
            validateOnFocusLost = a.getBoolean(R.styleable.MaterialEditText_met_validateOnFocusLost, false);
            floatingLabel = a.getInt(R.styleable.MaterialEditText_met_floatingLabel, FLOATING_LABEL_NONE);
            labelText = a.getString(R.styleable.MaterialEditText_met_floatingLabelText);
            labelColor = a.getColor(R.styleable.MaterialEditText_met_floatingLabelTextColor, 0x44000000);
        } finally {
            a.recycle();
        }
        floatingLabelText = labelText != null ? labelText : getHint();
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        labelSpace = floatingLabel == FLOATING_LABEL_NONE ? 0 : (int) Math.ceil(labelPaint.getFontSpacing());
        if (labelSpace > 0) {
            setPadding(getPaddingLeft(), getPaddingTop() + labelSpace, getPaddingRight(), getPaddingBottom());
        }
        this.validateOnFocusLost = validateOnFocusLost;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused && validateOnFocusLost) {
            validate();
        }
    }

    /**
     * Checks the text against met_regexp (and met_allowEmpty); shows the error message on the
     * field when it fails, clears it when it passes.
     *
     * @return whether the text is valid
     */
    public boolean validate() {
        String value = getEditValue();
        boolean valid = true;
        String error = null;
        if (value.isEmpty() && !allowEmpty) {
            valid = false;
            error = errorEmpty != null ? errorEmpty : errorMessage;
        } else if (regexp != null && !value.matches(regexp)) {
            valid = false;
            error = errorMessage;
        }
        setError(valid ? null : (TextUtils.isEmpty(error) ? "格式不正确" : error));
        return valid;
    }

    /** The text as typed ("" when none). */
    public String getEditValue() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    /** The colour of the floating label. */
    public MaterialEditText setFloatingLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labelSpace > 0 && floatingLabelText != null && getText() != null && getText().length() > 0) {
            float x = getScrollX() + getPaddingLeft();
            float y = getScrollY() + getPaddingTop() - labelSpace - labelPaint.ascent();
            canvas.drawText(floatingLabelText, 0, floatingLabelText.length(), x, y, labelPaint);
        }
    }
}
