/*
 * Mutable holder for four amounts, each read and written through its own getter and setter with no
 * computation, validation or dependency between fields.
 */
package com.dortemex.wadang.Bean;

public class CalculationBean {
    private double actualMoney;
    /**
     * Only whole numbers fit here, unlike the three double amounts; every field reads as zero
     * until its setter is called.
     */
    private int serviceCharge;
    private double  cashMoney;
    private double serviceMoney;

    public double getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }
}
