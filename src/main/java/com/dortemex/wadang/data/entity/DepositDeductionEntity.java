/*
 * Record of a deposit deduction that names who was deducted and who was compensated, with the
 * amounts kept as strings and compensated as an Integer flag.
 */
package com.dortemex.wadang.data.entity;

public class DepositDeductionEntity {
    public Integer id;
    //扣除单号
    public String deductionOrderNo;
    public String createTime;
    public String remark;
    public Integer deductionType;
    public Integer deductUserId;
    public String deductAmount;
    public String deductReason;
    public Integer compensateUserId;
    public String compensateAmount;
    public String compensateReason;
    public Integer  compensated;

}
