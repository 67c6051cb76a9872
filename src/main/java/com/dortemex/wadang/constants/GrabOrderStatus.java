package com.dortemex.wadang.constants;

/**
 * 点工员工抢单状态
 * 状态： 等待人家同意（1） 人家同意了（2） 人家拒绝了（3） 前台取消（4）
 */
public class GrabOrderStatus {
    /*以下是抢单状态*/
    public static final int STATUS_WAIT_FOREMAN_CONFIRM=1;
    /**
     * Values 1 to 3 track the foreman's answer to a grab request.
     */
    public static final int STATUS_FOREMAN_CONFIRM=2;
    public static final int STATUS_FOREMAN_REFUSE =3;

    /*以下是前台状态*/
    public static final int STATUS_CANCEL =4;
}
