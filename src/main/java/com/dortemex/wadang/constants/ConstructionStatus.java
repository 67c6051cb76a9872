/*
 * Nine construction status codes numbered 1 to 9 without gaps, where codes 7 to 9 are the closing
 * or ending states.
 */
package com.dortemex.wadang.constants;

/**
 *  枚举（1：未开始  2：等待施工  3：施工中  4：工人完成施工 5：订单完成  6：工长评价（已评价）  7：已关闭 8：建议祝好--工长炒工人 9：工长炒工人）
 */
public class ConstructionStatus {
    public static final int STATUS_NO_START =1;
    public static final int STATUS_WAIT_WORK =2;
    public static final int RECEIVE_WORKING =3;
    public static final int STATUS_WORKER_COMPLETE =4;
    public static final int STATUS_WAIT_EVALUATE =5;
    public static final int STATUS_EVALUATE =6;
    public static final int STATUS_CLOSE=7;
    public static final int STATUS_BREAK_CONTRACT=8;
    public static final int STATUS_FIRE=9;

}
