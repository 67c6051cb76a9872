package com.dortemex.wadang.constants;

/**
 * Description: 未读状态类型
 */
public class ReadType {

    //未读
    public static final int TYPE_NO_READ =1;
    //已读
    public static final int TYPE_READ =2;
}
