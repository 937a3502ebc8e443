/*
 * Makes a frame layout act as a toggle: each click flips a stored checked flag and swaps the
 * background between a checked and an unchecked resource or color, read from attributes. The
 * initial flag comes from cy_checked, and its look is applied during construction. Clicks go
 * through one internal click listener, which calls setChecked and then notifies the optional
 * listener with the new state. The setOnClickListener override rejects any other click listener.
 */
package com.cy.androidview.selectorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cy.androidview.R;

public class FrameLayoutSelector extends FrameLayout {

    private boolean checked = false;
    private boolean clickListenerUnset = true;

    private int backgroundUncheckedRes;
    private int backgroundCheckedRes;
    private int backgroundUncheckedColor;
    private int backgroundCheckedColor;

    public FrameLayoutSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.FrameLayoutSelector);
        // -1 means the attribute is absent or is not a resource reference; the background is then
        // read as a color, defaulting to 0, which is transparent.
        backgroundUncheckedRes = t.getResourceId(R.styleable.FrameLayoutSelector_cy_bgUnChecked, -1);
        backgroundCheckedRes = t.getResourceId(R.styleable.FrameLayoutSelector_cy_bgChecked, -1);
        if (backgroundUncheckedRes == -1) {
            backgroundUncheckedColor = t.getColor(R.styleable.FrameLayoutSelector_cy_bgUnChecked, 0);
        }
        if (backgroundCheckedRes == -1) {
            backgroundCheckedColor = t.getColor(R.styleable.FrameLayoutSelector_cy_bgChecked, 0);
        }
        checked = t.getBoolean(R.styleable.FrameLayoutSelector_cy_checked, false);
        if (isChecked()) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }
        t.recycle();

        // Registering a click listener also makes the view clickable, so the layout receives taps
        // without android:clickable.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first so that the listener below receives the new value;
                // e.g. false becomes true, and onCheckedChanged gets true.
                setChecked(!checked);
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(FrameLayoutSelector.this, checked);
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
    }

    private void applyUncheckedStyle() {
        if (backgroundUncheckedRes != -1) {
            setBackgroundResource(backgroundUncheckedRes);
        } else {
            setBackgroundColor(backgroundUncheckedColor);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Restyles even when the value is unchanged, and does not call the checked-change listener;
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
        void onCheckedChanged(FrameLayoutSelector buttonView, boolean isChecked);
    }
}
