/*
 * Serializable construction order that ties a foreman and a worker, held as OrderUserEntity, to a
 * job, with its schedule, insurance, service charge and state fields. The charge amounts are
 * BigDecimal, while coordinates and times stay as strings. getJobTypeShow and getCostStr turn
 * jobType, laborCost and orderCostList into display text. Serializing the whole object also
 * serializes the nested user, cost and work-time objects.
 */
package com.dortemex.wadang.data.entity;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ConstructionOrderEntity implements Serializable {
    public Integer id;
    public Integer userId;
    public Integer jobId;
    public String jobName;
    public Integer jobType;
    public String skillId;
    public String skillName;
    public String otherSkill;
    public String longitude;
    public String latitude;
    public String address;
    public String telephone;
    public String workTime;
    public Integer orderDurationType;
    public String orderDuration;
    public Integer laborCost;
    public String orderNo;
    public Integer workerId;
    public Integer evaluateState;
    public Integer recruitOrderId;
    public Integer insuranceFlag;
    public Integer insuranceDay;
    public String insuranceStartTime;
    public String insuranceEndTime;
    public Integer serviceChargeFlag;
    public Integer serviceChargePayStatus;
    public BigDecimal serviceChargeAmount;
    public Integer serviceChargeDay;
    public BigDecimal serviceChargePrice;
    public Integer constructionState;
    public Integer orderState;
    public String receiveTime;
    public String recruitOrderNo;
    public OrderUserEntity foremanUser;
    public OrderUserEntity workerUser;
    public String workerCompleteTime;
    public String foremanCompleteTime;
    public String completeImg;
    public Integer completeImgState;
    public String createTime;
    public String refuseTime;
    public WorkTimeApplyEntity workTimeApply;
    public String confirmWorkTime;
    public Integer confirmWorkType;
    public String fireTime;
    public Integer delFlag;
    /**
     * getCostStr reads only the first entry of this list, so the order of its entries matters for
     * display.
     */
    public List<OrderWorkEntity> orderCostList;

    public String upStringTime;

    /**
     * A jobType of 1 gives the first label, and any other value gives the second.
     */
    public String getJobTypeShow(){
        return jobType == 1 ? "家装" : "公装";
    }

    /**
     * Follows the same rules as ConstructOrderCreateEntity.getCostStr. A null or empty
     * orderCostList gives the no-billing text. laborCost 1 or 2 adds a prefix to the first cost's
     * showPriceDesc, for example laborCost 2 with a type 3 cost gives the second prefix plus 面谈.
     * Any other value gives the negotiated text.
     */
    public String getCostStr(){
        if (CollectionUtils.isEmpty(orderCostList))return "计费方式：无";
        if (laborCost == 1){
            return "包工计费："+orderCostList.get(0).showPriceDesc();
        }else if (laborCost == 2){
            return "点工计费："+orderCostList.get(0).showPriceDesc();
        }else {
            return "计费标准：面谈";
        }
    }
}
