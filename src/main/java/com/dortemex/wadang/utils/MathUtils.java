/*
 * Parses decimal text to BigDecimal. It returns ZERO for null, empty or malformed input such as
 * "12a", and logs the parse failure.
 */
package com.dortemex.wadang.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;

public class MathUtils {

    public static BigDecimal convertDecimal(String number) {
        if (TextUtils.isEmpty(number)) return BigDecimal.ZERO;
        try {
            // Scale is kept, so "3.50" stays 3.50.
            return new BigDecimal(number);
        } catch (Exception e) {
            LogUtils.e("解析失败" + e.getMessage());
            return BigDecimal.ZERO;
        }
    }

}
