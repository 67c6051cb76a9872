/*
 * Recharge response fields: one parameter set per payment channel, plus the order number.
 */
package com.dortemex.wadang.data.entity;

public class RechargeEntity {
    //支付宝参数
    public String param;

    //微信参数
    public String appId;

    public String orderNo;

}
