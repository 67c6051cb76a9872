package com.dortemex.wadang.data.entity;

import java.io.Serializable;

/**
 * Ids and states are primitive and read 0 when unset. userScore and wdLevel are boxed and may be
 * null. isOwner starts false.
 */
public class GrabUserEntity implements Serializable{
    public int id;//抢单ID
    public int workerId;//工人用户ID
    public String userName;//用户名
    public String userHeadImg;//头像
    public Double userScore;//用户评分
    public String userPhone;//联系电话
    public int grabStatus;//抢单状态
    public String createTime;//抢单时间
    public String updateTime;
    public int recruitOrderId;//抢单招工单id
    public String recruitOrderNo;//招工单号
    public int constructionOrderId;//订单id
    public int orderState;//订单状态
    public int constructionState; //施工单状态
    public String constructionOrderNo;//施工单号

    public Integer wdLevel;

    public boolean isOwner = false;
}
