/*
 * Withdrawal request codes 1 to 4: applied, agreed, refused and cancelled.
 */
package com.dortemex.wadang.constants;

/**
 * description: 提现状态
 */
public class WithdrawStatus {
    //申请提现
    public static final int STATUS_APPLY=1;
    public static final int STATUS_AGREE=2;
    public static final int STATUS_REFUSE =3;
    public static final int STATUS_CANCEL =4;
}
