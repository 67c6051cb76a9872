package com.dortemex.wadang.constants;

/**
 * 我的做功状态
 */
public class UserOrderStatus {


    //私聊
    public static final int STATUS_COMMUNICATE=2;
    //等待工作
    public static final int STATUS_WORKING=3;
    //工作完成待工长确认
    public static final int STATUS_WORK_CONFIRM=4;
    //工作合约解除--毁约申请
    public static final int STATUS_BREAK_APPOINT=5;
}
