/*
 * Serializable user on an order: id, name, head image, double score and phone.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class OrderUserEntity implements Serializable {

    public int id;
    public String userName;
    public String userHeadImg;
    public double userScore;
    public String userPhone;
}
