/*
 * Serializable record of one VIP order. Money amounts and all times are strings, while status, pay
 * type and refund days are integer codes. It also holds the buyer's id, name and phone.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class VipOrderEntity implements Serializable {

    /**
     * payTime : 支付时间
     * refundTime : 退款时间
     * createTime : 创建时间
     * updateTime : 更新时间
     */

    public Integer id;

    public String payTime;

    public String refundTime;

    public String createTime;

    public String updateTime;

    public String orderNo;

    public String payMoney;

    public Integer status;

    public String refundMoney;

    public String effectiveStartTime;

    public String effectiveEndTime;

    public Integer payType;

    public Integer refundDay;

    public Integer userId;

    public String userName;

    public String userPhone;

    public String refundReason;

}
