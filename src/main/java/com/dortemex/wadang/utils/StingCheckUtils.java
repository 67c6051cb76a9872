/*
 * Validates user text. hasInvalidContent is true when the input has a character outside the
 * allowed letters, digits, CJK ideographs and listed punctuation, or any code point in the emoji
 * ranges. Null or empty input passes both checks.
 */
package com.dortemex.wadang.utils;

import android.text.TextUtils;

public class StingCheckUtils {


    public static boolean hasInvalidContent(String input) {
        return hasSpecialChar(input)|| hasEmoji(input);
    }



    /**
     * The regex matches only when every character is in the class, so a single character outside
     * it, such as a tab or a newline, makes this return true.
     */
    public static boolean hasSpecialChar(String input){
        if (TextUtils.isEmpty(input)){
            return false;
        }
        String regEx = "^[a-zA-Z" +
                "0-9\u4e00-\u9fa5" +  // 中文字符
                "，。,./;':\"\\[\\]{}()<>?!@#$%^&*_+-=~` " +  // 标点符号
                "]*$";
        return !input.matches(regEx);
    }
    // 判断 emoji 字符
    public static boolean hasEmoji(String input) {
        if (TextUtils.isEmpty(input)) return false;
        // Steps through the string by code point, so an emoji stored as a surrogate pair is tested
        // as one value rather than as two halves.
        for (int i = 0; i < input.length(); ) {
            int codePoint = input.codePointAt(i);
            if (isEmoji(codePoint)) return true;
            i += Character.charCount(codePoint);
        }
        return false;
    }
    // 判断是否为 emoji 字符
    private static boolean isEmoji(int c) {
        return (c >= 0x2600 && c <= 0x27BF) ||  // 符号
                (c >= 0x1F300 && c <= 0x1F5FF) ||  // 表情
                (c >= 0x1F600 && c <= 0x1F64F) ||  // 表情
                (c >= 0x1F680 && c <= 0x1F6FF) ||  // 其他
                (c >= 0x1F1E6 && c <= 0x1F1FF) ||  // 区域标志
                (c >= 0x1F900 && c <= 0x1F9FF) ||  // 补充
                (c >= 0x200D && c <= 0x200D) ||  // 连接符
                (c >= 0xFE00 && c <= 0xFE0F);  // 变体选择器

    }
}
