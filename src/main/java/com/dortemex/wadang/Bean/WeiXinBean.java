/*
 * Six read-only text fields filled by JSON parsing, as FaBuXuQiuPresenter.releaseOrderWei does.
 */
package com.dortemex.wadang.Bean;

/**
 * WeChat pay parameters of an unpaid payment; the whole bean is handed to the pay SDK as JSON.
 */
public class WeiXinBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Field names are all lower case and match the JSON keys, so renaming one breaks both parsing
     * and the JSON passed on.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
