/*
 * Grab-record status codes, where zero marks success rather than a one-based start.
 */
package com.dortemex.wadang.constants;

/**
 * Description: 新招募抢单记录状态
 */
public class RecruitOrderGrabStatus {
    //抢单支付成功
    public static final int STATUS_SUCCESS=0;
    public static final int STATUS_RECHARGE =1;
}
