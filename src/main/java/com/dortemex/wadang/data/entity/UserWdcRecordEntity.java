package com.dortemex.wadang.data.entity;

import java.io.Serializable;

/**
 * One wdc change; the businessType codes match those of UseIntegralRecordEntity.
 */
public class UserWdcRecordEntity implements Serializable {

    /**
     * businessType : 业务类型 1=多边率抽成 2=复议费用 3=提现手续费 4=推送消息 5=需求发布 6=商家营销
     * operateCount : 工单钱加减
     * operateDesc : 工单描述
     * createTime : 资金创建时间
     */

    public Integer id;

    public Integer businessId;

    public String businessNo;

    public Integer businessType;

    public Integer operateCount;

    public String operateDesc;

    public Integer userWdc;

    public Integer userId;

    public String createTime;

}
