/*
 * Collects the fields for creating a construction order and builds its billing line from the first
 * entry of workCosts using OrderWorkEntity.showPriceDesc.
 */
package com.dortemex.wadang.data.entity;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class ConstructOrderCreateEntity {

    public  Integer grabId;
    public Integer jobType;
    public String address;
    public Double latitude;
    public Double longitude;
    public Integer laborCost;
    public String workTime;
    public String orderDuration;
    public Integer orderDurationType;
    public String skillId;
    public String skillName;
    public String telephone;
    public String otherSkill;
    public String recruitOrderNo;
    public Integer userId;
    public Integer workerId;
    public List<OrderWorkEntity> workCosts;

    /**
     * A null or empty workCosts gives the no-billing text. laborCost 1 or 2 picks one of two
     * prefixes for the first cost's description, so laborCost 1 with a workCostType 3 cost gives
     * the first prefix followed by 面谈. Any other value gives the face-to-face text.
     */
    public String getCostStr(){
        if (CollectionUtils.isEmpty(workCosts))return "计费方式：无";
        if (laborCost == 1){
            return "包工计费："+ workCosts.get(0).showPriceDesc();
        }else if (laborCost == 2){
            return "点工计费："+ workCosts.get(0).showPriceDesc();
        }else {
            return "计费标准：面谈";
        }
    }
}
