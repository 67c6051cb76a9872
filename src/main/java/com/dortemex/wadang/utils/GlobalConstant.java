/*
 * Holds shared string key names for the user id, the push client id and the web type.
 */
package com.dortemex.wadang.utils;

public class GlobalConstant {

    /**
     * 用户id
     */
    public static final String USER_ID = "userid";

    /**
     * clientid 推送id
     */
    public static final String CLIENTID = "clientid";

    public static final String WebType = "webType";
}
