package com.dortemex.wadang.data.entity;

import java.math.BigDecimal;

/**
 * One restriction on a user. limitEndDate is text in the stated format, unlike
 * UserEntity.limitEndDate, which is a Date. money and payStatus concern limitType 1 only.
 */
public class UserLimitRecordEntity {

    /**
     * id
     */
    public Integer id;

    /**
     * 用户id
     */
    public Integer userId;

    /**
     * 昵称
     */
    public String userName;

    /**
     * 手机号码
     */
    public String userPhone;

    /**
     *
     * 限制天数
     */
    public Integer limitDuration;

    /**
     *
     * 限制类型(1=点工限制 2=个人信息不完善 3=调解限制发单)
     */
    public Integer limitType;

    public Integer penalizeType;

    /**
     *
     * 限制理由说明
     */
    public String reason;

    /**
     *
     * 限制结束时间(YYYY-MM-DD HH:MM:SS)
     */
    public String limitEndDate;

    /**
     *
     * 调解状态(0=待调解 1=超期驳回 2=调解通过 3=调解不通过)
     */
    public Integer mediateStatus;

    /**
     *
     * 限制时间说明
     */
    public String reasonShow;

    /**
     *
     * 点工限制费用(限制类型1有)
     */
    public BigDecimal money;

    /**
     *
     * 支付状态(1=待支付 2=已支付)
     */
    public Integer payStatus;

    /**
     *
     * 调解回复
     */
    public String mediateRemark;

    /**
     *
     * 调解时间
     */
    public String mediateTime;

    /**
     *
     * 创建time
     */
    public String createTime;

    /**
     *
     * 更新time
     */
    public String updateTime;

}
