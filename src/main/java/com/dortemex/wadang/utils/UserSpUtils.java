package com.dortemex.wadang.utils;

import com.blankj.utilcode.util.SPUtils;

public class UserSpUtils {
    private UserSpUtils() {

    }

    /**
     * token
     */
    private static final String SP_TOKEN = "token";

    /**
     * 用户id
     */
    private static final String SP_USER_ID = "userid";

    /**
     * 标识哪个项目
     */
    private static final String SP_WEB_TYPE = "webType";

    /**
     * 用户是否实名
     */
    private static final String SP_USER_REAL = "userReal";

    /**
     * 工单ID
     */
    private static final String SP_JOB_ID = "jobId";

    /**
     * 手机号码
     */
    private static final String SP_PHONE = "PHONE";

    /**
     * 个推ID
     */
    private static final String CLIENT_ID = "clientid";

    /**
     * token
     */
    public static void saveToken(String value) {
        SPUtils.getInstance().put(SP_TOKEN, value);
    }

    /**
     * token
     */
    public static String getToken() {
        return SPUtils.getInstance().getString(SP_TOKEN, "");
    }


    /**
     * 用户Id
     */
    public static void saveUserId(Integer value) {
        SPUtils.getInstance().put(SP_USER_ID, value);
    }

    /**
     * 获取用户Id
      */
    public static Integer getUserId() {
        return SPUtils.getInstance().getInt(SP_USER_ID, 0);
    }

    /**
     * 标识哪个项目
     */
    public static void saveWebType(Integer value) {
        SPUtils.getInstance().put(SP_WEB_TYPE, value);
    }

    /**
     * 标识哪个项目
      */
    public static Integer getWebType() {
        return SPUtils.getInstance().getInt(SP_WEB_TYPE, 0);
    }

    /**
     * 用户是否实名
     */
    public static void saveUserReal(Integer value) {
        SPUtils.getInstance().put(SP_USER_REAL, value);
    }

    /**
     * 用户是否实名
     */
    public static Integer getUserReal() {
        return SPUtils.getInstance().getInt(SP_USER_REAL, 0);
    }

    /**
     * 工单Id
     */
    public static void saveJobId(Integer value) {
        SPUtils.getInstance().put(SP_JOB_ID, value);
    }

    /**
     * 工单Id
     */
    public static Integer getJobId() {
        return SPUtils.getInstance().getInt(SP_JOB_ID, 0);
    }

    /**
     * 手机号码
     */
    public static void savePhone(String value) {
        SPUtils.getInstance().put(SP_PHONE, value);
    }

    /**
     * 手机号码
     */
    public static String getPhone() {
        return SPUtils.getInstance().getString(SP_PHONE, "");
    }

    /**
     * 个推id
     */
    public static void saveClientId(String value) {
        SPUtils.getInstance().put(CLIENT_ID, value);
    }

    /**
     * 个推id
     */
    public static String getClientId() {
        return SPUtils.getInstance().getString(CLIENT_ID, "");
    }
}
