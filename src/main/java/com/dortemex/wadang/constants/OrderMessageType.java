package com.dortemex.wadang.constants;

/**
 * description: 订单消息推送类型
 */
public class OrderMessageType {

    //抢单成功
    public static final int TYPE_GRAB=1;
    //短工邀约
    public static final int TYPE_INVITE_WORKER=2;
    //员工确认接单
    public static final int TYPE_CONFIRM_RECEIVE=3;
    //员工已工作确认
    public static final int TYPE_CONFIRM_WORKED=4;
}
