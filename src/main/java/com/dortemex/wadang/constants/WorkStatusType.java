package com.dortemex.wadang.constants;

/**
 * description: 员工工作状态
 */
public class WorkStatusType {
    //没有工作状态（等待重新抢单）
    public static final int STATUS_WAIT_GRAB=1;
    //抢单成功（等待同意）
    public static final int STATUS_GRAB_SUCCESS=2;
    //等待工长同意抢单
    public static final int STATUS_WAIT_FOREMAN_AGREE=3;
    //等待工作
    public static final int STATUS_WAIT_WORK=4;
    //工作中
    public static final int STATUS_WORKING=5;
    //工作完成（等待评价）
    public static final int STATUS_WORK_COMPLETE=6;
    //等待评价
    public static final int STATUS_WAIT_EVALUATE=7;
    //评价完成（建议祝好）
    public static final int STATUS_EVALUATED=8;
    //关闭订单或者其他中断（建议祝好）
    public static final int STATUS_CLOSE=9;


}
