/*
 * Read-only price row; workPrice is an int here, unlike the double in
 * SelectOrderPoolBean.WorkListBean.
 */
package com.dortemex.wadang.Bean;

/**
 * One price row of a recruit order (the orderWorks extra).
 */
public class WorkListBean {
    private String workName;
    private int workPrice;
    private String workUnit;

    public String getWorkName() {
        return workName;
    }

    public int getWorkPrice() {
        return workPrice;
    }

    public String getWorkUnit() {
        return workUnit;
    }
}
