/*
 * Turns an AppCompat image view into a toggle that swaps both its background and its source image
 * when its stored checked flag changes. Attributes give a resource or color for each background
 * and an optional image for each state; the initial flag comes from cy_checked. Each click goes
 * through the one internal click listener, which flips the flag via setChecked, restyles, and then
 * reports the new state to the optional listener. The setOnClickListener override rejects any
 * later click listener.
 */
package com.cy.androidview.selectorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cy.androidview.R;

public class ImageViewSelector extends AppCompatImageView {

    private boolean checked = false;
    private boolean clickListenerUnset = true;

    private int backgroundUncheckedRes;
    private int backgroundCheckedRes;
    private int backgroundUncheckedColor;
    private int backgroundCheckedColor;
    private int checkedSrcRes;
    private int uncheckedSrcRes;

    public ImageViewSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ImageViewSelector);
        // -1 means the attribute is absent or is not a resource reference; the background is then
        // read as a color, defaulting to 0, which is transparent.
        backgroundUncheckedRes = t.getResourceId(R.styleable.ImageViewSelector_cy_bgUnChecked, -1);
        backgroundCheckedRes = t.getResourceId(R.styleable.ImageViewSelector_cy_bgChecked, -1);
        if (backgroundUncheckedRes == -1) {
            backgroundUncheckedColor = t.getColor(R.styleable.ImageViewSelector_cy_bgUnChecked, 0);
        }
        if (backgroundCheckedRes == -1) {
            backgroundCheckedColor = t.getColor(R.styleable.ImageViewSelector_cy_bgChecked, 0);
        }
        checkedSrcRes = t.getResourceId(R.styleable.ImageViewSelector_cy_srcChecked, -1);
        uncheckedSrcRes = t.getResourceId(R.styleable.ImageViewSelector_cy_srcUnChecked, -1);
        // The matching look is applied right away, before the internal click listener is
        // registered, so the first frame already reflects cy_checked.
        this.checked = t.getBoolean(R.styleable.ImageViewSelector_cy_checked, false);
        if (isChecked()) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }
        t.recycle();

        // Registering a click listener also makes the view clickable, so taps reach it without
        // android:clickable.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before notifying, so the listener gets the state after the
                // click, e.g. true after a tap on an unchecked view.
                setChecked(!checked);
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(ImageViewSelector.this, checked);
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

        // If this state has no source resource, the image from the other state or from XML stays
        // shown.
        if (checkedSrcRes != -1) {
            setImageResource(checkedSrcRes);
        }
    }

    private void applyUncheckedStyle() {
        if (backgroundUncheckedRes != -1) {
            setBackgroundResource(backgroundUncheckedRes);
        } else {
            setBackgroundColor(backgroundUncheckedColor);
        }

        if (uncheckedSrcRes != -1) {
            setImageResource(uncheckedSrcRes);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Restyles even if the value is unchanged; programmatic changes never reach the checked-change
     * listener.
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
        void onCheckedChanged(ImageViewSelector buttonView, boolean isChecked);
    }
}
