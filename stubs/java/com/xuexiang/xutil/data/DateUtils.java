// Stand-in for XUtil's DateUtils, written from the project's callers: dates N days ahead, a date's
// year and a date formatted with a DateFormat.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** This moment, n days later. */
    public static Date nDaysAfterToday(int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return calendar.getTime();
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
