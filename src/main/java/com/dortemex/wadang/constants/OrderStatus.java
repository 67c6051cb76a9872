package com.dortemex.wadang.constants;

/**
 *   订单状态: 1、待招募：工长可对该订单报价和聘用;  2、待确认:进入该状态后，工长不可再对该订单报价;
 *   3、待执行:甲方已成功确认选定一个乙方，该订单仍在乙方处设置为专享;乙方可沟通施工点、沟通时发信息约定上工日期将状态改为待开工;
 *   4、待开工：甲方施工点审核通过后才能开工，计时开始;乙方可将订单状态改为开始施工;
 *   5、施工中：乙方标记正式开始了施工，可添加乙方施工资源，解除时在施工日期或高温期内支配施工资源、生成解除时乙方费用等等
 *   6、完成：工长可对乙方进行评价
 * */
public class OrderStatus {

    /**
     *   订单状态: 1、待招募：工长可对该订单报价和聘用;
     **/
    public static final int STATUS_WAIT_RECRUIT = 2;

    /**
     *   2、待确认:进入该状态后，工长不可再对该订单报价;
     **/
    public static final int STATUS_COMMUNICATE = 3;

    /**
     *   3、待执行:甲方已成功确认选定一个乙方，该订单仍在乙方处设置为专享;乙方可沟通施工点、沟通时发信息约定上工日期将状态改为待开工;
     **/
    public static final int STATUS_WAIT_WORK = 4;

    /**
     *   4、开始施工：甲方施工点审核通过后才能开工，计时开始;乙方可将订单状态改为开始施工;
     **/
    public static final int STATUS_WORKING = 5;


    /**
     *   6、完成：工长可对乙方进行评价
     **/
    public static final int STATUS_COMPLETE = 6;

    /**
     *   7、关闭订单
     **/
    public static final int STATUS_CLOSE = 7;


}
