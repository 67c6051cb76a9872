/*
 * Result of creating an order; STATE_SUC and STATE_NEED_RECHARGE name the values of state.
 */
package com.dortemex.wadang.data.entity;

public class CreateOrderEntity {
    public static final int STATE_SUC = 0;
    public static final int STATE_NEED_RECHARGE = 1;
    public String orderNo;
    public Integer orderId;
    public int state;
    public String needRechargeMoney;
}
