/*
 * Result of a grab-order request. Callers compare type with the five constants, and
 * needRechargeMoney carries the deposit amount to recharge.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class GrabOrderEntity implements Serializable {
    public static final int SUCCESS = 0;//抢单成功
    public static final int NEED_PAY_SECURITY_DEPOSIT = 1;//需要交保证金
    public static final int NO_WDC = 2;
    public static final int NEED_PAY_SERVER = 3;//需要交服务计费
    public static final int NEED_OPERATE_OTHER_ORDER = 4;//需要处理其它订单才能继续


    public int type;
    public String needRechargeMoney;//需要充值的保证金额
}
