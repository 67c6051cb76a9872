/*
 * Plain holder for the two WeChat prepay values, with no behaviour of its own.
 */
package com.dortemex.wadang.data.entity;

/**
 * 微信预支付参数: appId to initialise WeChat with, param the payment request handed to it.
 */
public class WXPayEntity {

    public String appId;

    public String param;

}
