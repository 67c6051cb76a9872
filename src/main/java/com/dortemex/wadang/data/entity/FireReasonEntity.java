/*
 * One selectable reason with its id and a boolean type that starts false.
 */
package com.dortemex.wadang.data.entity;

public class FireReasonEntity {
    public String fireReason;
    public int fireId;
    public boolean type ;

}
