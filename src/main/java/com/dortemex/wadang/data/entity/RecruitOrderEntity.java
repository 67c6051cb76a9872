/*
 * Holds one recruitment order as received, with payMoney and refundMoney as BigDecimal, and builds
 * two display strings from its integer codes.
 */
package com.dortemex.wadang.data.entity;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RecruitOrderEntity implements Serializable {

    public Integer id;

    public String createTime;

    public Integer orderState;

    public String orderNo;

    public Integer grabNum;
    public Integer jobId;
    public String jobName;
    //工种类别
    public Integer jobType;

    public String skillId;

    public String skillName;

    public String otherSkill;

    public String orderDuration;

    public Integer orderDurationType;

    public String cityCode;

    public String cityName;

    public String address;

    public String latitude;

    public String longitude;

    public String workTime;

    public String telephone;

    public Integer userId;

    public OrderUserEntity foremanUser;

    public String distance;

    public Integer workerNum;

    public Integer constructionNum;

    public Integer requestGrabNum;

    public BigDecimal payMoney;

    public BigDecimal refundMoney;

    public String updateTime;

    public List<GrabUserEntity> grabWorkerUsers;

    public Integer delFlag;

    public Integer laborCost;

    public List<OrderWorkEntity> orderCostList;

    public String publishTime;

    public Integer canGrab;

    /**
     * Only jobType 1 maps to "家装". Every other value is shown as "公装".
     */
    public String getJobTypeShow() {
        if (jobType == 1) {
            return "家装";
        }
        return "公装";
    }

    /**
     * An empty or null cost list returns "计费方式：无" before laborCost is read. Otherwise only the
     * first entry's price text is shown, prefixed by the billing mode. A laborCost other than 1 or
     * 2 yields the negotiated-rate label and ignores the list.
     */
    public String getCostStr() {
        if (CollectionUtils.isEmpty(orderCostList)) {
            return "计费方式：无";
        }
        if (laborCost == 1) {//包工
            return "包工计费：" + orderCostList.get(0).showPriceDesc();
        }
        if (laborCost == 2) {//点工
            return "点工计费：" + orderCostList.get(0).showPriceDesc();
        }
        return "计费标准：面谈";
    }

}
