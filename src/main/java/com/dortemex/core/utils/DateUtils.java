/*
 * Formats server times for display as month-day and hour-minute text, from either a formatted date
 * string or a millisecond timestamp string.
 */
package com.dortemex.core.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

/**
 * date 日期工具类
 */
public class DateUtils {
    /**
     * 服务器返回时间转 成本地样式时间显示
     * 服务器返回dateStr("2018-09-18 09:38:00")
     * 返回("09月18日 09:38")
     */
    public static String convertShow(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        return TimeUtils.date2String(TimeUtils.string2Date(dateStr, "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm");
    }

    /**
     * 服务器返回时间戳转 成本地样式时间
     * 服务器返回("1567065263295")
     * 返回("09月18日 09:38")
     */
    public static String convertShowMillion(String million) {
        // Unlike convertShow, this method has no empty check: Long.valueOf throws
        // NumberFormatException for null, empty or non-numeric input.
        return TimeUtils.date2String(new Date(Long.valueOf(million)), "MM月dd日 HH:mm");
    }

}
