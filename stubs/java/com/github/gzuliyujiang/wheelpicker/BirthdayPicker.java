// Stand-in for AndroidPicker's BirthdayPicker: a picker dialog with year, month and day wheels
// (the last hundred years; the days follow the chosen month); 确定 calls the OnDatePickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class BirthdayPicker extends BasePicker {
    private final LinkageWheelLayout wheelLayout;
    private final int endYear = Calendar.getInstance().get(Calendar.YEAR);
    private final int startYear = endYear - 100;
    private OnDatePickedListener onDatePickedListener;

    public BirthdayPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        wheelLayout.setData(new LinkageWheelLayout.Provider() {
            @Override
            public List<?> first() {
                return numbers(startYear, endYear);
            }

            @Override
            public List<?> second(int firstPosition) {
                return numbers(1, 12);
            }

            @Override
            public List<?> third(int firstPosition, int secondPosition) {
                Calendar month = new GregorianCalendar(startYear + firstPosition, secondPosition, 1);
                return numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        }, true);
        setBody(wheelLayout);
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    public void setDefaultValue(int year, int month, int day) {
        wheelLayout.setDefaultPosition(year - startYear, month - 1, day - 1);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked((Integer) wheelLayout.getFirstWheelView().getCurrentItem(),
                    (Integer) wheelLayout.getSecondWheelView().getCurrentItem(),
                    (Integer) wheelLayout.getThirdWheelView().getCurrentItem());
        }
    }
}
