/*
 * Serializable record of one service-fee payment. money and orderPayPrice are BigDecimal for exact
 * amounts, and times stay strings.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServicePayEntity implements Serializable {
    public Integer id;

    public Integer orderId;

    public String orderNo;

    public String payNo;

    public Integer payType;

    public Integer payState;

    public String payTime;

    public BigDecimal money;

    public Integer orderPayDay;

    public BigDecimal orderPayPrice;

    public Integer userId;

    public String createTime;

}
