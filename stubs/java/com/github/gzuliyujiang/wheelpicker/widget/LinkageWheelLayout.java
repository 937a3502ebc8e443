// Stand-in for AndroidPicker's linked wheels (address, date): three wheels side by side, where the
// second lists what belongs to the first's choice and the third what belongs to the first two.
// Each choice calls the OnLinkageSelectedListener with the three chosen items.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {

    /** The items of each wheel, given the positions chosen on the wheels before it. */
    public interface Provider {
        List<?> first();

        List<?> second(int firstPosition);

        List<?> third(int firstPosition, int secondPosition);
    }

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private Provider provider;
    private boolean resetWhenLinkage = true;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                getResources().getDisplayMetrics());
        firstWheelView = addWheel(context, height, 0);
        secondWheelView = addWheel(context, height, 1);
        thirdWheelView = addWheel(context, height, 2);
    }

    private WheelView addWheel(Context context, int height, int index) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, height, 1));
        wheel.setOnItemClickListener((parent, view, position, id) -> onWheelSelected(index));
        return wheel;
    }

    public void setData(Provider provider, boolean thirdVisible) {
        this.provider = provider;
        thirdWheelView.setVisibility(thirdVisible ? View.VISIBLE : View.GONE);
        firstWheelView.setData(provider.first());
        fillSecond(0, 0);
    }

    /** Chooses these positions without telling the listener. */
    public void setDefaultPosition(int first, int second, int third) {
        firstWheelView.setDefaultPosition(first);
        fillSecond(second, third);
    }

    /** Whether the later wheels go back to their first row when an earlier wheel changes (default true). */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    /** The chosen third item, or null when the third wheel is hidden. */
    public Object getThirdItem() {
        return thirdWheelView.getVisibility() == View.VISIBLE ? thirdWheelView.getCurrentItem() : null;
    }

    private void fillSecond(int secondPosition, int thirdPosition) {
        secondWheelView.setData(provider.second(Math.max(firstWheelView.getCurrentPosition(), 0)));
        secondWheelView.setDefaultPosition(Math.min(secondPosition, secondWheelView.getCount() - 1));
        fillThird(thirdPosition);
    }

    private void fillThird(int thirdPosition) {
        thirdWheelView.setData(provider.third(Math.max(firstWheelView.getCurrentPosition(), 0),
                Math.max(secondWheelView.getCurrentPosition(), 0)));
        thirdWheelView.setDefaultPosition(Math.min(thirdPosition, thirdWheelView.getCount() - 1));
    }

    private void onWheelSelected(int index) {
        if (index == 0) {
            fillSecond(resetWhenLinkage ? 0 : secondWheelView.getCurrentPosition(),
                    resetWhenLinkage ? 0 : thirdWheelView.getCurrentPosition());
        } else if (index == 1) {
            fillThird(resetWhenLinkage ? 0 : thirdWheelView.getCurrentPosition());
        }
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                    secondWheelView.getCurrentItem(), getThirdItem());
        }
    }
}
