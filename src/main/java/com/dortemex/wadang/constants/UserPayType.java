package com.dortemex.wadang.constants;

/**
 * description: 是否充值工钱
 */
public class UserPayType {

    //已经冲工钱了
    public static final int TYPE_PAYED =1;

    //没有冲工钱了
    public static final int TYPE_NO_PAY =2;
}
