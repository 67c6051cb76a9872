package com.dortemex.wadang.data.entity;

import java.io.Serializable;

/**
 * One credit change: operateCount is the change, userIntegral the credit at that moment.
 */
public class UseIntegralRecordEntity implements Serializable {

    /**
     * id
     */
    public Integer id;

    /**
     * 用户id
     */
    public Integer userId;

    /**
     * 业务类型：1=多边率抽成 2=复议费用 3=提现手续费 4=推送消息 5=需求发布 6=商家营销
     */
    public Integer businessType;

    /**
     * 信用度变更值
     */
    public Integer operateCount;

    /**
     * 操作时用户信用度
     */
    public Integer userIntegral;

    /**
     * 描述
     */
    public String operateDesc;

    /**
     * 创建time
     */
    public String createTime;
}
