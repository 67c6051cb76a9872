/*
 * Yes/no flag codes, where yes is 1 and no is 0.
 */
package com.dortemex.wadang.constants;

/**
 * description: 是否类型
 */
public class YesOrNoType {
    public static final int TYPE_YES =1;
    public static final int TYPE_NO =0;
}
