/*
 * An EditText that shows a clear icon at its right end while it holds text, and empties itself
 * when that icon is tapped. A text watcher re-checks the icon on every change. The touch handler
 * treats an ACTION_UP that lands within the icon's width, measured leftward from the right
 * padding, as a tap on the icon.
 */
package com.bribevo.employment.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bribevo.employment.R;

/**
 * 带清除按钮的输入框：有内容时右侧显示清除图标，点击清空
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        // Defaults to the platform edit-text style, so an instance inflated from XML is styled
        // like a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_close);
        // The icon is a square 1.2 times the text size; for example, a 40px text size gives 48px
        // sides.
        int size = (int) (getTextSize() * 1.2f);
        // setCompoundDrawables uses each drawable's existing bounds, so the bounds must be set
        // before the icon is ever attached.
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once at construction, so text already present, such as text set in XML, shows the
        // icon straight away.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // are, so they are kept.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an up event counts, and only while the right slot holds the icon, which means the
        // field is not empty. For example, with width 600, right padding 20 and a 48px icon, any x
        // of 532 or more clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            // Returning true keeps this up event from reaching the base class handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
