package com.dortemex.wadang.data.entity;

public class UserEvaluateTagEntity {

    /**
     * evaluateTag : 评价标签
     * countNum : 重复数量
     */

    public String evaluateTag;

    /**
     * countNum is how often the tag was given; it reads 0 when absent.
     */
    public int countNum;

}
