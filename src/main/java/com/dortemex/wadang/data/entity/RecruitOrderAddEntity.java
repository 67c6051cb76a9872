package com.dortemex.wadang.data.entity;

import java.util.List;

/**
 * Request body for adding a recruit order; field meanings are listed below.
 */
public class RecruitOrderAddEntity {

    /**
     * userId : 用户ID
     * skillId : 需要工种的技能id[技能id,技能id...]
     * otherSkill : 其他技能
     * orderDuration : 订单时长
     * orderDurationType : 订单时长单位
     * workTime : 工作时间
     * telephone : 联系方式
     * address : 工作地点
     * workerNum : 工人数量
     * cityCode : 城市编码
     * cityName : 城市
     * latitude : 纬度
     * longitude : 经度
     * laborCost : 计费标准
     * workCosts : 根据计费标准费用数组
     * jobId : 工种id
     * jobType : 工种类别
     * orderNo : 工单编号
     * requestId : 流水号
     */

    public Integer userId;

    /**
     * skillId carries several skill ids in one String, in the list form noted above.
     */
    public String skillId;

    public String otherSkill;

    public String orderDuration;

    public Integer orderDurationType;

    public String workTime;

    public String telephone;

    public String address;

    public Integer workerNum;

    public String cityCode;

    public String cityName;

    /**
     * Coordinates are Double here but String in RecruitOrderEntity.
     */
    public Double latitude;

    public Double longitude;

    public Integer laborCost;

    public String jobId;

    public String jobName;

    public String skillName;

    public Integer jobType;

    public String orderNo;

    public String requestId;

    public Integer replaceFlag;

    public Integer requestGrabNum;

    public Integer publicUserId;

    /**
     * Costs go out as workCosts; RecruitOrderEntity holds the same item type as orderCostList.
     */
    public List<OrderWorkEntity> workCosts;

}
