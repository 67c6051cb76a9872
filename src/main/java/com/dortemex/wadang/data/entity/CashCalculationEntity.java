/*
 * Holds the amounts of a cash calculation as doubles, with serviceCharge kept as an int.
 */
package com.dortemex.wadang.data.entity;

public class CashCalculationEntity {
    public double actualMoney;
    public int serviceCharge;
    public double serviceMoney;
    public double cashMoney;
}
