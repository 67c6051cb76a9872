/*
 * Plain holder for a grab result: a state code, an order count, a recharge amount string and a
 * nested construction order.
 */
package com.dortemex.wadang.data.entity;

public class RecruitOrderGrabEntity {

    /**
     * state : 抢单返回状态 1=抢单失败 2=抢单成功[未缴纳服务费][跳转服务费支付界面] 3=抢单成功[缴纳服务费][判断余额是否足够,跳转响应界面]
     */

    public Integer state;

    public Integer orderNoComplete;

    public String needRechargeMoney;

    public ConstructionOrderEntity constructionOrderResponse;

}
