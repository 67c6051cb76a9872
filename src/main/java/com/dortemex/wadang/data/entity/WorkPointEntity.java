/*
 * Plain mutable data holder: an int id plus four string work fields.
 */
package com.dortemex.wadang.data.entity;

public class WorkPointEntity {

    public int id;
    public String workName;
    public String workLow;
    public String workMoney;
    public String workType;
}
