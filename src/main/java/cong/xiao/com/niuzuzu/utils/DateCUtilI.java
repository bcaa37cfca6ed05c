package cong.xiao.com.niuzuzu.utils;

import java.util.Calendar;

/**
 * Date helper.
 */
public class DateCUtilI {

    /**
     * Day of the week, 0 = Sunday to 6 = Saturday; month is 0-based as in Calendar.
     */
    public static int getWeek(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
