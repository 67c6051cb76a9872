package com.dortemex.wadang.data.entity;

/**
 * One completed order; UserEntity counts these in getCompleteNum.
 */
public class UserCompleteOrderEntity {

    /**
     * completeImg : 完工图片
     * receivingTime : 响应时间
     */

    public String completeImg;

    public String receivingTime;

}
