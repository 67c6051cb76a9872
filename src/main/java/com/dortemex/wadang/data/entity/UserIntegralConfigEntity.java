package com.dortemex.wadang.data.entity;

public class UserIntegralConfigEntity {

    /**
     * level : 用户等级
     * levelIntegral : 该等级的用户积分
     * orderDesc : 简单描述
     */

    public Integer level;

    /**
     * levelIntegral is the credit figure tied to level.
     */
    public Integer levelIntegral;

    public String orderDesc;

}
