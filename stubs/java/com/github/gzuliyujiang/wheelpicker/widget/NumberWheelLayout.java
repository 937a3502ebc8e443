// Stand-in for AndroidPicker's NumberWheelLayout: a wheel of the numbers from min to max by step;
// choosing one calls the OnNumberSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends OptionWheelLayout {
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows min, min + step, ... up to max, and chooses min. */
    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int value = min; value <= max; value += step) {
            numbers.add(value);
        }
        setData(numbers);
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        onNumberSelectedListener = listener;
    }

    @Override
    protected void onWheelSelected(int position) {
        super.onWheelSelected(position);
        if (onNumberSelectedListener != null) {
            onNumberSelectedListener.onNumberSelected(position, (Number) getWheelView().getData().get(position));
        }
    }
}
