/*
 * Extends the AppCompat radio button so that its background, button drawable and text color follow
 * its checked state, using a look for each state read from attributes. After reading them, the
 * constructor styles the view for the state the superclass set from XML. It then registers one
 * internal change listener, which restyles on every change and forwards the event to an optional
 * selector listener. The setOnCheckedChangeListener override accepts only that first listener, so
 * outside code observes changes through setSelectorOnCheckedChangeListener.
 */
package com.cy.androidview.selectorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cy.androidview.R;

public class RadioButtonSelector extends AppCompatRadioButton {

    /**
     * Starts true and is cleared by the first accepted listener, which is the one the constructor
     * registers.
     */
    private boolean listenerUnset = true;

    private int backgroundUncheckedRes;
    private int backgroundCheckedRes;
    private int backgroundUncheckedColor;
    private int backgroundCheckedColor;
    private int buttonUncheckedRes;
    private int buttonCheckedRes;
    private int textColorUnchecked;
    private int textColorChecked;

    public RadioButtonSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonSelector);
        // -1 marks an attribute that is absent or is not a resource reference; the background is
        // then read as a color, defaulting to 0, which is transparent.
        backgroundUncheckedRes = t.getResourceId(R.styleable.RadioButtonSelector_cy_backgroundUnChecked, -1);
        backgroundCheckedRes = t.getResourceId(R.styleable.RadioButtonSelector_cy_backgroundChecked, -1);
        if (backgroundUncheckedRes == -1) {
            backgroundUncheckedColor = t.getColor(R.styleable.RadioButtonSelector_cy_backgroundUnChecked, 0);
        }
        if (backgroundCheckedRes == -1) {
            backgroundCheckedColor = t.getColor(R.styleable.RadioButtonSelector_cy_backgroundChecked, 0);
        }
        buttonUncheckedRes = t.getResourceId(R.styleable.RadioButtonSelector_cy_buttonUnChecked, -1);
        buttonCheckedRes = t.getResourceId(R.styleable.RadioButtonSelector_cy_buttonChecked, -1);
        // The default -1 is the color int 0xFFFFFFFF, so a missing text color attribute makes that
        // state's text opaque white.
        textColorUnchecked = t.getColor(R.styleable.RadioButtonSelector_cy_textColorUnChecked, -1);
        textColorChecked = t.getColor(R.styleable.RadioButtonSelector_cy_textColorChecked, -1);
        t.recycle();

        // The look is applied by hand because the initial checked state was set before the
        // listener below existed, so no callback fired for it.
        if (isChecked()) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }

        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    applyCheckedStyle();
                } else {
                    applyUncheckedStyle();
                }

                // Restyling happens first, so the selector listener sees the new look already
                // applied.
                if (selectorListener != null) {
                    selectorListener.onCheckedChanged(buttonView, isChecked);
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

        // If this state has no button resource, the drawable from the previous state or from XML
        // stays; e.g. if only cy_buttonChecked is set, unchecking keeps the checked drawable.
        if (buttonCheckedRes != -1) {
            setButtonDrawable(buttonCheckedRes);
        }

        setTextColor(textColorChecked);
    }

    private void applyUncheckedStyle() {
        if (backgroundUncheckedRes != -1) {
            setBackgroundResource(backgroundUncheckedRes);
        } else {
            setBackgroundColor(backgroundUncheckedColor);
        }

        if (buttonUncheckedRes != -1) {
            setButtonDrawable(buttonUncheckedRes);
        }

        setTextColor(textColorUnchecked);
    }

    private SelectorOnCheckedChangeListener selectorListener;

    // Only the internal listener set in the constructor is accepted; later calls are ignored.
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        if (listenerUnset) {
            super.setOnCheckedChangeListener(l);
            listenerUnset = false;
        }
    }

    /**
     * This is the way to observe changes, since setOnCheckedChangeListener ignores calls after
     * construction; passing null stops the forwarding.
     */
    public void setSelectorOnCheckedChangeListener(SelectorOnCheckedChangeListener l) {
        this.selectorListener = l;
    }

    public interface SelectorOnCheckedChangeListener extends OnCheckedChangeListener {
        @Override
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
