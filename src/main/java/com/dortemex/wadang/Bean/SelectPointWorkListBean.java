/*
 * Read-only price row filled from JSON; FaBuXuQiuPresenter.selectPointWorkList parses a list of
 * them, with the amounts kept as text.
 */
package com.dortemex.wadang.Bean;

/**
 * A day-work price of a job: unit (workType), reference and lowest price.
 */
public class SelectPointWorkListBean {
    private String workType;
    private String workMoney;
    private String workLow;

    public String getWorkType() {
        return workType;
    }

    public String getWorkMoney() {
        return workMoney;
    }

    public String getWorkLow() {
        return workLow;
    }
}
