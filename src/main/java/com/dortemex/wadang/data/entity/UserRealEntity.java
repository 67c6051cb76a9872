package com.dortemex.wadang.data.entity;

import java.util.List;

/**
 * Real-name verification data: ID card photos and number, plus profile and jobs.
 */
public class UserRealEntity{

    /**
     * address : 地址
     * latitude : 纬度
     * longitude : 经度
     * province : 省
     * city : 城市
     * county : 县
     * cardUp : 身份证正面照
     * cardDown : 身份证反面照
     * cardNumber : 身份证号码
     * userJobs : 用户工种(包括技能)
     * userName : 用户昵称
     * userPhone : 用户手机号
     * userHeadImg : 用户头像
     * id : id
     */

    public String address;
    public String latitude;
    public String longitude;
    public String province;
    public String city;
    public String county;
    public String cardUp;
    public String cardDown;
    public String cardNumber;
    public String userName;
    public String userPhone;
    public String userHeadImg;
    public Integer id;
    /**
     * Per the list above, userJobs includes skills too.
     */
    public List<UserJobEntity> userJobs;
}
