/*
 * Recruit order codes 1 to 4, where 1 is active and 2 to 4 are paused, ended or voided.
 */
package com.dortemex.wadang.constants;

public class RecruitOrderStatus {

    /**
     *  招聘订单状态
     * （1 生效 2 暂停 3 结束 4 作废）
     */
    public static final int STATUS_RECRUITING = 1;

    public static final int STATUS_STOP = 2;
    public static final int STATUS_END = 3;
    public static final int STATUS_CANCEL = 4;
}
