/*
 * A single read-only text filled from JSON by releaseOrderZhi.
 */
package com.dortemex.wadang.Bean;

/**
 * Alipay order string of an unpaid payment.
 */
public class ZhiFuBaoBean {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
