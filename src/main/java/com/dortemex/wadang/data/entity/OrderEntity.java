/*
 * Serializable order record. It holds the worker cost entries as OrderWorkEntity and the users on
 * the order as OrderOldUserEntity. getSkillStr joins the skill names into one line, and
 * getJobTypeShow maps jobType to a label. Times and coordinates stay as strings, and the state
 * fields are raw int codes.
 */
package com.dortemex.wadang.data.entity;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {
    public String orderId;
    public String jobId;
    public String jobName;
    public String userName;
    public String userId;
    public String userPhone;
    public String userHeadImg;
    public int jobType;
    public String skillId;
    public List<String> skillName;
    public String otherSkill;
    public String address;
    public String longitude;
    public String latitude;
    public String addressImg;
    public String telephone;
    public String distance;
    public String createTime;
    public String workTime;
    public String orderDuration;
    public Integer orderDurationType;
    public String oldWorkTime;
    public String goWorkTime;
    public String completeTime;
    public String completeImg;
    public int orderState;
    public int laborCost;
    public int workerState;
    public int workerOrderState;
    public String receivingTime;
    public String payTime;
    public int isWork;
    public int isRead;
    public List<OrderWorkEntity> workList;
    public List<OrderOldUserEntity> orderUserList;

    public Integer workTimeState;

    public String jobImg;

    /**
     * Appends each name followed by 、 and then cuts the last character, so [A, B] gives A、B. The
     * list is known to be non-empty on that path, so there is always a trailing separator to
     * remove. A null or empty list returns an empty string.
     */
    public String getSkillStr(){

        if (CollectionUtils.isNotEmpty(skillName)){
            StringBuilder builder = new StringBuilder();
            for (String s : skillName) {
                builder.append(s).append("、");
            }
            String skillText = builder.substring(0, builder.length() - 1);
            return skillText;
        }else {
            return "";
        }
    }

    /**
     * A jobType of 1 gives the first label; any other value, including the default 0, gives the
     * second.
     */
    public String getJobTypeShow(){
        return jobType == 1 ? "家装" : "公装";
    }
}
