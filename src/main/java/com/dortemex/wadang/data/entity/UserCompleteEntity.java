/*
 * Plain holder for a completion image and a receiving time, both strings.
 */
package com.dortemex.wadang.data.entity;

public class UserCompleteEntity {
    public String completeImg;
    public String receivingTime;
}
