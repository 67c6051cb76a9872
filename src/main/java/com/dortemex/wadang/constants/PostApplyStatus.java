/*
 * Review codes 0 to 3 for a post application, where zero, not one, marks the waiting state.
 */
package com.dortemex.wadang.constants;

public class PostApplyStatus {
    /**
     * 信息状态
     * 0 ： 待审核；1：审核同意；2：审核不同意；3：取消
     */

    public static final int STATUS_WAITING = 0;
    public static final int STATUS_APPLIED = 1;
    public static final int STATUS_REJECT = 2;
    public static final int STATUS_CANCEL = 3;
}
