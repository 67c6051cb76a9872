/*
 * One work cost entry of an order. showPriceDesc turns it into display text, which the getCostStr
 * methods of ConstructionOrderEntity and ConstructOrderCreateEntity put after a prefix.
 * workCostType picks the text format, and if any exception is thrown while formatting, the method
 * falls back to workName.
 */
package com.dortemex.wadang.data.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderWorkEntity implements Serializable {
    public int workCostType;
    public String workUnit;
    public String workPrice;
    public String workName;
    public String orderWorkId;
    public String workHour;
    public Integer id;
    public Integer orderId;

    /**
     * Leaves workCostType at 0, so showPriceDesc uses the default 、-separated format for this
     * entry.
     */
    public OrderWorkEntity(String workName, String workPrice, String workUnit) {
        this.workUnit = workUnit;
        this.workPrice = workPrice;
        this.workName = workName;
    }

    public OrderWorkEntity(int workCostType, String workName, String workPrice, String workUnit, String workHour) {
        this.workCostType = workCostType;
        this.workUnit = workUnit;
        this.workPrice = workPrice;
        this.orderWorkId = orderWorkId;
        this.workName = workName;
        this.workHour = workHour;
    }

    /**
     * Type 3 returns a fixed text. Type 2 joins the name, the whole-number price with 元/, and the
     * hours, with no separator after the name. Every other type builds a list separated by 、.
     */
    public String showPriceDesc(){
        try {
            if (workCostType == 3  ){
                return "面谈";
            }
            if (workCostType == 2  ){
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(workName)){
                    builder.append(workName);
                }

                if (!TextUtils.isEmpty(workPrice)){
                    // intValue drops the fraction, so 120.5 becomes 120 and the text becomes
                    // 120元/. A non-numeric price throws here, and the catch returns workName.
                    builder.append(new BigDecimal(workPrice).intValue()).append("元/");
                }
                if (!TextUtils.isEmpty(workHour)) {
                    builder.append(workHour).append("小时");
                }
                String showText = builder.toString();
                return showText;
            }

            // Default format: name A, hour 8, price 50 and unit m give A、8小时、50m. workUnit is
            // appended directly after the price.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(workName)){
                builder.append(workName).append("、");
            }
            if (!TextUtils.isEmpty(workHour)){
                builder.append(workHour).append("小时").append("、");
            }
            if (!TextUtils.isEmpty(workPrice)) {
                builder.append(workPrice).append(workUnit).append("、");
            }
            // Drops the trailing 、. When name, hour and price are all empty the builder is empty,
            // so subSequence throws and the catch returns workName.
            String showText = builder.subSequence(0, builder.length() - 1).toString();
            return showText;
        } catch (Exception e) {
            // fall back to the plain work name
        }

        return workName;
    }
}
