/*
 * Turns server time strings into display text and does day-boundary arithmetic on Date values. The
 * string methods share parse, which returns null on empty or malformed input, and they then fall
 * back to the input itself. The Date methods work in the device's default time zone through
 * Calendar.
 */
package com.dortemex.wadang.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具. The server sends times as "yyyy-MM-dd HH:mm:ss" text.
 */
public class TimeUtil {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A new SimpleDateFormat is made on each call because the class keeps mutable state and is not
     * safe to share between threads. Empty text and parse failures both give null.
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 转为 月-日，例如 "2024-03-05 08:30:00" 为 "03-05". Text that does not parse is returned as it is.
     */
    public static String convertMD(String time) {
        Date date = parse(time);
        // A null input gives an empty string rather than null.
        return date == null ? (time == null ? "" : time) : new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 相对时间：刚刚、x分钟前、x小时前、x天前；a week or more ago shows the date.
     */
    public static String dateToRelativeTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // A time in the future gives a negative diff, which falls into the first branch and shows
        // as 刚刚.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division floors: 150 seconds is 150000 / 60000 = 2, giving "2分钟前".
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            // e.g. 3.5 days shows as "3天前"; exactly 7 days falls through to the date.
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 日期加 days 天（负数为减）
     */
    public static Date getDateAdd(int days, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries over month and year, so adding 1 day to 31 January gives 1 February.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 当天 00:00:00.000
     */
    public static Date getDateBegin(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY rather than HOUR, so afternoon times are reset to midnight and not to noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 当天 23:59:59.999
     */
    public static Date getDateEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * 是否为今天
     */
    public static boolean isToday(Date date) {
        // Compares the two midnights, so 23:59 yesterday and 00:00 today differ by a whole day
        // once truncated.
        return getDateBegin(date).getTime() == getDateBegin(new Date()).getTime();
    }
}
