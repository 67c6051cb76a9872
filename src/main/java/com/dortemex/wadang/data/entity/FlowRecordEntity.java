/*
 * One account flow record. money is a BigDecimal, the balances are kept as strings, and
 * businessType comes with its own description.
 */
package com.dortemex.wadang.data.entity;

import java.math.BigDecimal;

//账户流水
public class FlowRecordEntity {
    public Integer id;
    public Integer userId;
    public Integer businessType;
    public String businessNo;
    public String businessTypeDesc;
    public String userBalance;
    public String userFreezeBalance;
    public BigDecimal money;
    public Integer operateType;
    public Integer businessId;
    public String createTime;
}
