/*
 * Codes for whether a user takes orders: 1 to start and 2 to stop.
 */
package com.dortemex.wadang.constants;

/**
 * description: 用户是否接单状态
 */
public class UserHearType {
    public static final int HEAR_START =1;
    public static final int HEAR_STOP =2;
}
