package com.dortemex.wadang.data.entity;

import java.io.Serializable;

/**
 * A user's showcase case; Serializable, so it can travel in an Intent or Bundle.
 */
public class UserCaseEntity implements Serializable {

    /**
     * id
     * userId : 用户ID
     * caseImg : 案例图片
     * caseName : 案例名称
     * caseTime : 案例时间
     */

    public Integer id;

    public Integer userId;

    public String caseImg;

    public String caseName;

    public String caseTime;

}
