package com.dortemex.wadang.constants;

/**
 * Description: 员工订单类型
 */
public class WorkerOrderType {

    //招聘订单
    public static final int TYPE_RECRUIT=1;

    //看工订单
    public static final int TYPE_CONSTRUCTION=2;
}
