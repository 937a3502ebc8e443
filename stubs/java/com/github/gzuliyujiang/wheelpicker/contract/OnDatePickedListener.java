// Stand-in for AndroidPicker's OnDatePickedListener: the date confirmed in a BirthdayPicker (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
