/*
 * Mutable holder for a work entry's name, price and unit, all three kept as Strings through plain
 * getters and setters; workPrice is text, so any numeric use requires parsing by the caller.
 */
package com.dortemex.wadang.Bean;

public class OrderWorksBean {
    private String workName;
    private String workPrice;
    private String workUnit;

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getWorkPrice() {
        return workPrice;
    }

    public void setWorkPrice(String workPrice) {
        this.workPrice = workPrice;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }
}
