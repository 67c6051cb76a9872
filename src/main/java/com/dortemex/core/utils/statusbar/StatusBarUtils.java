/*
 * Thin static pass-through to ImmersionBar, so callers can read the status bar height without
 * importing it.
 */
package com.dortemex.core.utils.statusbar;

import android.content.Context;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 状态栏工具
 */
public class StatusBarUtils {
    /**
     * 获取状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }
}
