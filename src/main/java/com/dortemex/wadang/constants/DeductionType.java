package com.dortemex.wadang.constants;

/**
 * description: 扣款类型
 */
public class DeductionType {
    //订单系统自动扣款
    public static final int TYPE_ORDER_AUTO =0;
    //管理员手工发起打款
    public static final int TYPE_ADMIN_MANUAL =1;
}
