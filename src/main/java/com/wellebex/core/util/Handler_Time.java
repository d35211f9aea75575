/*
 * Wraps a Calendar set from milliseconds, a Date or a date string, and reads the year, month, day
 * and weekday from it. String parsing tries its patterns in turn and falls back to the current
 * time, so bad or null input never throws.
 */
package com.wellebex.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理：按毫秒、日期或 "yyyy-MM-dd[ HH:mm[:ss]]" 字符串取年月日、星期等
 */
public class Handler_Time {
    /**
     * Indexed by DAY_OF_WEEK - 1. Calendar's SUNDAY is 1, so Sunday maps to index 0, "周日".
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private final Calendar calendar = Calendar.getInstance();

    private Handler_Time(Date date) {
        calendar.setTime(date);
    }

    public static Handler_Time getInstance(long millis) {
        return new Handler_Time(new Date(millis));
    }

    public static Handler_Time getInstance(Date date) {
        // A null Date gives the current time.
        return new Handler_Time(date == null ? new Date() : date);
    }

    /** 解析不了时为当前时间 */
    public static Handler_Time getInstance(String time) {
        // parse reads from the start and ignores trailing text, so longer patterns come first.
        // Otherwise "yyyy-MM-dd" would accept a string with a time and drop the time. A string
        // with hours and minutes but no seconds fails the first pattern and matches the second.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next year.
                format.setLenient(false);
                return new Handler_Time(format.parse(time));
            } catch (ParseException | NullPointerException e) {
                // 换下一种格式
            }
        }
        return new Handler_Time(new Date());
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** 月份 1-12 */
    public int getMonth() {
        // Calendar months are zero-based, so January reads 0 and is returned as 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 两位的日 */
    public String getDayStr() {
        // Zero-padded to two digits, so day 5 becomes "05".
        return String.format(Locale.CHINA, "%02d", getDay());
    }

    /** 两位的月 */
    public String getMonthStr() {
        return String.format(Locale.CHINA, "%02d", getMonth());
    }

    /** 星期，如 "周一" */
    public String getDayOfWeekStr() {
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** yyyy-MM-dd */
    public String getYYYYMMDD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
