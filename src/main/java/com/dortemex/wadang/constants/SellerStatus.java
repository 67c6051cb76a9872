/*
 * Seller on/off flag, where 0 is disabled and 1 is enabled.
 */
package com.dortemex.wadang.constants;

public class SellerStatus {
    /**
     * 通讯录状态：0 停用；1 正常
     */
    public static final int STATUS_DISABLE = 0;
    public static final int STATUS_ENABLE = 1;
}
