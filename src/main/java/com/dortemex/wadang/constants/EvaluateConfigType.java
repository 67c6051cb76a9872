package com.dortemex.wadang.constants;

/**
 * 评价配置类型
 */
public class EvaluateConfigType {
    //工作技能
    public static final int TYPE_SKILL=1;
    //服务态度
    public static final int TYPE_SERVICE=2;
}
