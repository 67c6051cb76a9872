/*
 * Pairs a description with an integral value, both set through the constructor.
 */
package com.dortemex.wadang.data.entity;

public class UserLevelIntegralEntity {

    public String desc;
    public int integral;

    public UserLevelIntegralEntity(String desc, int integral) {
        this.desc = desc;
        this.integral = integral;
    }
}
