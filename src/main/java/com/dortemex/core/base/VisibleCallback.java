/*
 * Declares hooks for lazy view setup and for visibility changes of a fragment, plus a query for
 * its current visibility.
 */
package com.dortemex.core.base;

import android.os.Bundle;

interface VisibleCallback {
    /**
     * 设置view的初始化
     */
    void onLazyInitView(Bundle savedInstanceState);

    /**
     * 可见
     */
    void onFragmentVisible();

    /**
     * 不可见
     */
    void onFragmentInvisible();

    /**
     * 获取Fragment是否可见
     */
    boolean isFragmentVisible();
}
