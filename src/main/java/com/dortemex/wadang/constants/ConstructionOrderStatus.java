/*
 * Status codes 1 to 6 for short-job orders, plus one check that groups them.
 */
package com.dortemex.wadang.constants;

/**
 * 短工接单状态
 * 状态：等待同意接单（1） 已接单（2）  已拒绝/作废（3） 工长完成合约（4） 工人取消合约（5）  无效（6）
 */
public class ConstructionOrderStatus {
    public static final int STATUS_WAIT_CONFIRM=1;
    public static final int STATUS_RECEIVE=2;
    public static final int RECEIVE_REFUSE =3;
    public static final int STATUS_COMPLETE =4;
    public static final int STATUS_CANCEL =5;
    public static final int STATUS_INVALID =6;

    /**
     * Works by exclusion: of the six codes only 2 and 4 pass, and any unlisted value, such as 0 or
     * 7, also returns true.
     */
    public static boolean isReceiveOrderStatus(int status){
        return STATUS_WAIT_CONFIRM!= status
                && RECEIVE_REFUSE!= status
                && STATUS_INVALID!= status
                && STATUS_CANCEL!= status;
    }
}
