/*
 * Serializable user attached to an order, with a score, phone, meeting time and int codes for
 * order state and work state.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class OrderOldUserEntity implements Serializable {
    public int id;
    public String userName;
    public String userHeadImg;
    public double userScore;
    public String userPhone;
    public String meetTime;
    public int orderState;
    public String completeImg;//完工图片
    public int workState;
}
