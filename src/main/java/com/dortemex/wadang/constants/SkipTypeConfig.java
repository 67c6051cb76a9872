package com.dortemex.wadang.constants;

/**
 * description: 跳转配置类型
 */
public class SkipTypeConfig {

    //工长---工人的流程分割线---------------------------- ↓↓↓工长↓↓↓ -----------------------------------
    //工长创建订单（发起邀约）--工人确认订单(工人收到信息----TYPE_WORKER_CONFIRM_CONSTRUCTION信息跳转使用)
    public static final String TYPE_CREATE_CONSTRUCTION="1";
    //工作关闭订单（工作--完成接单）
    public static final String TYPE_FOREMAN_CLOSE_CONSTRUCTION="4";
    //工长炒工人
    public static final String TYPE_FOREMAN_FIRE_WORKER="6";
    //工长完成评价
    public static final String TYPE_FOREMAN_COMPLETE="8";
    //工长操作工人（工人确认完成工作--已评价）
    public static final String TYPE_FOREMAN_OPERATE_WORKER="5";
    //工长同意评价--结束建议祝好
    public static final String TYPE_FOREMAN_OPERATE_EVALUATE="9";


    //工长---工人的流程分割线---------------------------- ↓↓↓工人↓↓↓ -----------------------------------
    //工人同意接单-----工长请求（已接单） TYPE_CREATE_CONSTRUCTION信息跳转使用
    public static final String TYPE_WORKER_CONFIRM_CONSTRUCTION="2";
    //工人取消接单-------工长请求（订单作废）
    public static final String TYPE_WORKER_CANCEL_CONSTRUCTION="3";
    //工人完成接单-------- 工长请求（订单完成）
    public static final String TYPE_WORKER_COMPLETE="7";

}
