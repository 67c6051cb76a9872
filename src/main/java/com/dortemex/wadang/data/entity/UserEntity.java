/*
 * Holds a user profile as received, with balances in BigDecimal and lists of jobs, evaluation
 * tags, completed orders and cases. Two helpers derive display values: the number of completed
 * orders and a masked phone number.
 */
package com.dortemex.wadang.data.entity;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * todayGrabFlag： 标记 1=今日抢单数已达上限 2=今日抢单数未达上限
 */
public class UserEntity implements Serializable{

    public Integer id;

    public String userName;

    public String userPhone;

    public String userHeadImg;

    public BigDecimal userBalance;

    public BigDecimal userFreezeBalance;

    public String userProve;

    public Integer userReal;

    public Double userScore;

    public Integer partakeCount;

    public String createTime;

    public String address;

    public List<UserJobEntity> userJobs;

    public String province;

    public String city;

    public String county;

    public String longitude;

    public String latitude;

    public String inviteCode;

    public Integer isEnable;

    public Integer limitOrderFlag;

    public Integer typeId;

    public List<UserEvaluateTagEntity> userEvaluateTags;

    public Integer evaluateCount;

    public List<UserCompleteOrderEntity> completeOrders;

    public String distance;

    public Integer todayGrabFlag;

    public Integer appMarketEvaluateFlag;

    public Integer wdc;

    public Integer wdLevel;

    public Integer wdIntegral;

    public Integer innerFlag;

    public List<UserCaseEntity> userCases;

    public String selectCityCode;

    public Integer inviteUserId;

    public Integer fireCount;

    public Integer jobChangeCount;

    public Integer robCount;

    public Integer phonePublicity;

    public String lastTime;

    //点工记账提醒 天数
    public Integer limitDuration;

    public String limitOrderReason;

    public UserLimitRecordEntity limitRecordResponse;

    //VIP会员是否过期【1=过期 2=未过期】
    public Integer vipFlag;

    //会员失效时间
    public String vipExpireTime;

    //完善资料额度
    public BigDecimal dataPerfection;

    public String registrationId;

    /**
     * Unlike the other time fields here, which are strings, this one is a java.util.Date.
     */
    public Date limitEndDate;

    //只是商家标记，申请入住商家和免费入住商家的标记
    public Integer sellerFlag; //0否1是

    public Integer blackFlag;

    public String realRejectedReason;

    /**
     * Counts the completeOrders entries and returns 0 when the list is null or empty.
     */
    public int getCompleteNum(){
        if (CollectionUtils.isNotEmpty(completeOrders)){
            return completeOrders.size();
        }else {
            return 0;
        }
    }

    /**
     * A phone that already contains "*" is returned unchanged, so masking twice changes nothing.
     * Otherwise the first three characters and everything from index 7 on are kept around four
     * asterisks: "13812345678" gives "138****5678". userPhone must be non-null and at least seven
     * characters long, or substring throws.
     */
    public String getHidePhone() {
        if (userPhone.contains("*")) {
            return userPhone;
        }
        String phone0 = userPhone.substring(0, 3);
        String phone1 = userPhone.substring(7);
        return phone0 + "****" + phone1;
    }

}
