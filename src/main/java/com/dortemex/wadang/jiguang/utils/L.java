/*
 * Passes msg unchanged to T.show.
 */
package com.dortemex.wadang.jiguang.utils;

import com.dortemex.wadang.utils.T;

/**
 * 提示: the IM screens' short message.
 */
public class L {
    public static void t(String msg) {
        T.show(msg);
    }
}
