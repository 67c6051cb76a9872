/*
 * User role codes: 1 for foreman and 2 for worker.
 */
package com.dortemex.wadang.constants;

/**
 * description: 用户类型
 */
public class UserType {
    public static final int TYPE_FOREMAN =1;
    public static final int TYPE_WORKER =2;
}
