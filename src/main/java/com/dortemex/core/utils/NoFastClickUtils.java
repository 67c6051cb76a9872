/*
 * Reports whether a click follows the previous one within an interval. lastClickTime is shared by
 * every caller and updated on every call, even a fast one, so steady rapid taps keep reporting
 * true.
 */
package com.dortemex.core.utils;

/**
 * 描    述：防重复点击工具类
 */
public class NoFastClickUtils {
    private static long lastClickTime;
    private static int spaceTime = 500;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        boolean isFast = timeD <= spaceTime;
        lastClickTime = currentTime;
        return isFast;
    }

    public static boolean isFastClick(int intervalTime) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        boolean isFast = timeD <= intervalTime;
        lastClickTime = currentTime;
        return isFast;
    }
}
