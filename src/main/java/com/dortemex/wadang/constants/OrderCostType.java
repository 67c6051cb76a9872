package com.dortemex.wadang.constants;

/**
 * description: 费用方式
 */
public class OrderCostType {

    //工作量
    public static final int TYPE_WORKLOAD=1;
    //点工(按时间)
    public static final int TYPE_TIME=2;
    //工作量+点工
    public static final int TYPE_WORKLOAD_TIME=3;
}
