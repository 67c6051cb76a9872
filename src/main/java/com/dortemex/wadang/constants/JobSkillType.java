package com.dortemex.wadang.constants;

/**
 * description: 工种类型
 */
public class JobSkillType {
    //居家工种
    public static final int TYPE_HOME =1;
    //业务工种（工地）
    public static final int TYPE_SITE =2;
}
