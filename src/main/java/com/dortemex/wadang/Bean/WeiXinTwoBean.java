/*
 * Wraps the same six pay fields as WeiXinBean one level deeper, under the param key, so it needs
 * its own nested class.
 */
package com.dortemex.wadang.Bean;

/**
 * WeChat pay parameters of the deposit payment, under param.
 */
public class WeiXinTwoBean {
    /**
     * Null when the answer has no param object, so check it before reading the fields through
     * getParam.
     */
    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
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
}
