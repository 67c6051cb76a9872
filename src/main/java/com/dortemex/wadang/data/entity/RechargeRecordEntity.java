/*
 * One recharge record. Payment type and state are integer codes, the amount and both times are
 * strings, and the paying user's id, name and phone are included.
 */
package com.dortemex.wadang.data.entity;

public class RechargeRecordEntity {

    /**
     * createTime : 创建时间
     * payTime : 支付时间
     */

    public Integer id;

    public String createTime;

    public String orderNo;

    public String payTime;

    public Integer payType;

    public Integer payState;

    public String payMoney;

    public Integer userId;

    public String userName;

    public String userPhone;

}
