/*
 * Debounces clicks with one static timestamp shared by all callers.
 */
package com.liguang.mylibrary.utils;

/**
 * 点击检查: true when at least 500 ms passed since the last checked click.
 */
public class CheckClick {
    private static final long SPACE_TIME = 500;
    private static long sLastClickTime;

    public static boolean isClickEvent() {
        long currentTime = System.currentTimeMillis();
        boolean isClick = currentTime - sLastClickTime > SPACE_TIME;
        // Every call moves the timestamp, whether accepted or not, so calls every 300 ms keep
        // returning false after the first.
        sLastClickTime = currentTime;
        return isClick;
    }
}
