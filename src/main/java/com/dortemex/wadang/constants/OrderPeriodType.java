package com.dortemex.wadang.constants;

/**
 * description: 时间类型
 */
public class OrderPeriodType {
    //明确日期
    public static final int TYPE_EXPLICIT=1;
    //带工期
    public static final int TYPE_WITH_WORK=2;
}
