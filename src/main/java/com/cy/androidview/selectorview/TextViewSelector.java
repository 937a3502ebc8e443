/*
 * Turns an AppCompat text view into a toggle whose background and text color switch between
 * checked and unchecked values read from attributes. The initial state comes from cy_checked and
 * is styled during construction. The one internal click listener flips the state through
 * setChecked, which restyles, and then passes the new state to the optional listener. The
 * setOnClickListener override rejects any later click listener, so clicks are seen only through
 * setOnCheckedChangeListener.
 */
package com.cy.androidview.selectorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cy.androidview.R;

public class TextViewSelector extends AppCompatTextView {

    private boolean checked = false;
    private boolean clickListenerUnset = true;

    private int backgroundUncheckedRes;
    private int backgroundCheckedRes;
    private int backgroundUncheckedColor;
    private int backgroundCheckedColor;
    private int textColorUnchecked;
    private int textColorChecked;


    public TextViewSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TextViewSelector);
        // -1 means the attribute is absent or is not a resource reference; the background is then
        // read as a color, defaulting to 0, which is transparent.
        backgroundUncheckedRes = t.getResourceId(R.styleable.TextViewSelector_cy_bgUnChecked, -1);
        backgroundCheckedRes = t.getResourceId(R.styleable.TextViewSelector_cy_bgChecked, -1);
        if (backgroundUncheckedRes == -1) {
            backgroundUncheckedColor = t.getColor(R.styleable.TextViewSelector_cy_bgUnChecked, 0);
        }
        if (backgroundCheckedRes == -1) {
            backgroundCheckedColor = t.getColor(R.styleable.TextViewSelector_cy_bgChecked, 0);
        }
        // The default -1 is the color int 0xFFFFFFFF, so a missing text color attribute makes that
        // state's text opaque white.
        textColorChecked = t.getColor(R.styleable.TextViewSelector_cy_textColorChecked, -1);
        textColorUnchecked = t.getColor(R.styleable.TextViewSelector_cy_textColorUnChecked, -1);
        this.checked = t.getBoolean(R.styleable.TextViewSelector_cy_checked, false);
        t.recycle();

        // Styled before the click listener is registered, so the look is correct before any
        // interaction.
        if (isChecked()) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }

        // Registering a click listener also makes the text view clickable, so taps toggle it
        // without android:clickable.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping first means the listener receives the state after the click; e.g. an
                // unchecked view reports true.
                setChecked(!checked);
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(TextViewSelector.this, checked);
                }
            }
        });
    }

    private void applyCheckedStyle() {
        if (backgroundCheckedRes != -1) {
            setBackgroundResource(backgroundCheckedRes);
        } else {
            setBackgroundColor(backgroundCheckedColor);
        }

        setTextColor(textColorChecked);
    }

    private void applyUncheckedStyle() {
        if (backgroundUncheckedRes != -1) {
            setBackgroundResource(backgroundUncheckedRes);
        } else {
            setBackgroundColor(backgroundUncheckedColor);
        }

        setTextColor(textColorUnchecked);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Restyles even when the value is unchanged, and does not notify the checked-change listener;
     * only clicks do that.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }
    }

    private OnCheckedChangeListener checkedChangeListener;

    /**
     * Replaces any earlier listener; null turns notification off.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    // Only the internal toggle listener set in the constructor is accepted; later calls are ignored.
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (clickListenerUnset) {
            super.setOnClickListener(l);
            clickListenerUnset = false;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TextViewSelector buttonView, boolean isChecked);
    }
}
