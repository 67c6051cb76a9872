/*
 * Callback that passes an item position together with a second int value.
 */
package com.dortemex.wadang.utils;

public interface OnItem {
    public void onItems(int position, int leixing);
}
