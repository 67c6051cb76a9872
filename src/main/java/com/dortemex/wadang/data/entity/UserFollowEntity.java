package com.dortemex.wadang.data.entity;

public class UserFollowEntity {

    /**
     * id
     * userHeadImg : 工人头像
     * userName : 工人姓名
     * userPhone : 工人手机号
     * userScore : 工人评分
     * wdLevel : 会员等级
     * typeId : 1=工装 2=家装
     */

    public Integer id;

    public String userHeadImg;

    public String userName;

    public String userPhone;

    public Double userScore;

    public Integer wdLevel;

    public String jobName;

    /**
     * typeId 1 is commercial work here, while RecruitOrderEntity.jobType 1 means home decoration.
     */
    public Integer typeId;

}
