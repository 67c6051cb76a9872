package com.dortemex.wadang.constants;

/**
 * Codes start at 1, so a zero value matches no status.
 */
public class OrderServicePayStatus {

    /**
     * 订单服务费支付状态
     * 1 、待支付   2、已支付   3、无需支付  4、取消支付
     */

    //待支付
    public static final int STATUS_WAIT_PAY=1;
    //已支付
    public static final int STATUS_PAYED=2;
    //无需支付
    public static final int STATUS_NO_NEED_PAY=3;
    //取消支付
    public static final int STATUS_CANCEL_PAY=4;
}
