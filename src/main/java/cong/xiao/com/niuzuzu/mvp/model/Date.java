/*
 * Holds a calendar day as separate year, month and day-of-month ints, plus a weekday filled in on
 * demand by DateCUtilI.getWeek. Equality and hashing use only year, month and day, so two
 * instances for the same day match whatever week they store.
 */
package cong.xiao.com.niuzuzu.mvp.model;

import cong.xiao.com.niuzuzu.utils.DateCUtilI;

public class Date {

    /**
     * These defaults apply to the no-argument constructor: a fixed year, month 0 and day 1.
     */
    private int year = 2017;
    private int month = 0;
    private int dayOfMonth = 1;
    /**
     * Starts at 0, which getWeek treats as already known; only a negative value makes it
     * recompute.
     */
    private int week = 0;

    public Date() { }

    public Date(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getWeek() {
        if (week >= 0) {
            // week不为负时直接返回，否则重新计算.
            return week;
        } else {
            // Reached only after setWeek stored a negative value; the result overwrites the field,
            // so later calls skip the computation.
            week = DateCUtilI.getWeek(year, month, dayOfMonth);
            return week;
        }
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Date date = (Date) o;
        return year == date.year
                && month == date.month
                && dayOfMonth == date.dayOfMonth;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier mix of the three fields; for year 10, month 2, day 3 it gives
        // (10*31+2)*31+3 = 9675.
        int result = year;
        result = 31 * result + month;
        result = 31 * result + dayOfMonth;
        return result;
    }

    /**
     * equalsMonthOfYear重载方法用来调用下方equalsMonthOfYear核心方法.
     */
    public boolean equalsMonthOfYear(Date date) {
        // Dereferences date, so a null argument throws NullPointerException.
        return equalsMonthOfYear(date.getYear(), date.getMonth());
    }

    /**
     * 比较Date类对象是否在同年的同月.
     */
    public boolean equalsMonthOfYear(int year, int month) {
        if (this.year == year && this.month == month) {
            return true;
        }
        return false;
    }
}
