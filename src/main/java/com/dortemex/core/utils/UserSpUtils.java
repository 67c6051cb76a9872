/*
 * Stores the signed-in user's profile, token and status flags in SPUtils.getInstance(), one key
 * per value, through static save, get and remove methods. Getters cannot tell a missing key from a
 * stored default: strings fall back to an empty string, integers to 0 and the inviter flag to
 * false. Renaming a key constant leaves earlier stored values unreadable, so the getter returns
 * its default.
 */
package com.dortemex.core.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Description 用户信息本地存储
 */
public class UserSpUtils {
    /**
     * 用户ID
     */
    private static final String SP_USER_ID = "userid";
    /**
     * Token
     */
    private static final String SP_TOKEN = "token";
    /**
     * 用户名
     */
    private static final String SP_USER_NAME = "user_name";
    /**
     * 用户头像
     */
    private static final String SP_USER_IMG = "user_img";

    /**
     * 保存当前平台
     */
    private static final String SP_WEB_TYPE = "webType";
    /**
     * 用户手机号
     */
    private static final String SP_PHONE = "PHONE";
    /**
     * 实名字段
     */
    private static final String SP_USER_REAL = "userReal";
    /**
     * 实名拒绝字段
     */
    private static final String SP_REAL_REJECTED_REASON = "realRejectedReason";

    /**
     * im 字段
     */
    private static final String IM_SUER_SIG = "imUserSig";


    /**
     * 销售ID
     */
    private static final String SP_JOB_ID = "jobId";

    /**
     * 客户端 Id
     */
    private static final String CLIENT_ID = "clientid";

    /**
     * 注册时间
     */
    private static final String REGISTER_TIME = "registerTime";
    /**
     * 是否录入邀请人
     */
    private static final String INPUT_INVITER = "inputInviter";
    private static final String SP_INNER_FLAG = "innerFlag";

    /**
     * 私有化
     */
    private UserSpUtils() {
    }


    public static void saveToken(String token) {
        SPUtils.getInstance().put(SP_TOKEN, token);
    }

    public static void removeToken() {
        SPUtils.getInstance().remove(SP_TOKEN);
    }

    public static String getToken() {
        // An empty string means no token has been saved or the token was removed with removeToken.
        return SPUtils.getInstance().getString(SP_TOKEN, "");
    }

    public static void saveUserId(Integer userId) {
        SPUtils.getInstance().put(SP_USER_ID, userId);
    }

    public static void removeUserId() {
        SPUtils.getInstance().remove(SP_USER_ID);
    }

    public static Integer getUserId() {
        // 0 is returned when no id is stored, so a stored id of 0 reads the same as no id at all.
        return SPUtils.getInstance().getInt(SP_USER_ID, 0);
    }

    public static void saveUserName(String name) {
        SPUtils.getInstance().put(SP_USER_NAME, name);
    }

    public static void removeUserName() {
        SPUtils.getInstance().remove(SP_USER_NAME);
    }

    public static String getUserName() {
        return SPUtils.getInstance().getString(SP_USER_NAME, "");
    }

    public static void saveUserImg(String userImg) {
        SPUtils.getInstance().put(SP_USER_IMG, userImg);
    }

    public static void removeUserImg() {
        SPUtils.getInstance().remove(SP_USER_IMG);
    }

    public static String getUserImg() {
        return SPUtils.getInstance().getString(SP_USER_IMG, "");
    }

    /**
     * 保存webType
     *
     * @param webType
     */
    public static void saveWebType(Integer webType) {
        // getWebType returns the value saved here, or 0 after removeWebType.
        SPUtils.getInstance().put(SP_WEB_TYPE, webType);
    }

    /**
     * 移除webType
     */
    public static void removeWebType() {
        SPUtils.getInstance().remove(SP_WEB_TYPE);
    }

    /**
     * 获取平台
     */
    public static Integer getWebType() {
        // 0 means no platform has been saved.
        return SPUtils.getInstance().getInt(SP_WEB_TYPE, 0);
    }

    /**
     * 该用户是否实名
     *
     * @param userReal 1 实名 2 等待实名  3 认证拒绝
     */
    public static void saveUserReal(Integer userReal) {
        SPUtils.getInstance().put(SP_USER_REAL, userReal);
    }

    public static void removeUserReal() {
        SPUtils.getInstance().remove(SP_USER_REAL);
    }

    /**
     * 获取用户是否实名
     *
     * @return 1 已经实名认证 2 等待实名 3 认证拒绝
     */
    public static Integer getUserReal() {
        // 0 lies outside the documented range of 1 to 3 and means the status was never saved or
        // was removed.
        return SPUtils.getInstance().getInt(SP_USER_REAL, 0);
    }


    /**
     * 拒绝认证理由
     */
    public static void saveRealRejectedReason(String realRejectedReason) {
        // This key has no remover here. Storing an empty string clears it, and
        // getRealRejectedReason then returns that string just as it does for a missing key.
        SPUtils.getInstance().put(SP_REAL_REJECTED_REASON, realRejectedReason);
    }

    /**
     * 获取认证拒绝理由
     *
     * @return
     */
    public static String getRealRejectedReason() {
        return SPUtils.getInstance().getString(SP_REAL_REJECTED_REASON, "");
    }


    /**
     * 保存 销售id
     *
     * @param jobId
     */
    public static void saveJobId(Integer jobId) {
        // Like the rejection reason, this key has no remover here, so saving a new value is the
        // only way to change it.
        SPUtils.getInstance().put(SP_JOB_ID, jobId);
    }

    /**
     * 获取 销售id
     *
     * @return
     */
    public static Integer getJobId() {
        return SPUtils.getInstance().getInt(SP_JOB_ID, 0);
    }


    /**
     * 电话信息
     *
     * @param phone
     */
    public static void savePhone(String phone) {
        // The key is the upper-case PHONE, and SharedPreferences keys are case-sensitive, so phone
        // would be a different entry.
        SPUtils.getInstance().put(SP_PHONE, phone);
    }

    /**
     * 移除信息
     */
    public static void removePhone() {
        SPUtils.getInstance().remove(SP_PHONE);
    }

    /**
     * 电话信息
     */
    public static String getPhone() {
        return SPUtils.getInstance().getString(SP_PHONE, "");
    }

    public static void saveClientId(String clientId) {
        SPUtils.getInstance().put(CLIENT_ID, clientId);
    }

    public static String getClientId() {
        // Returns an empty string until saveClientId is called, and no remover exists for this
        // key.
        return SPUtils.getInstance().getString(CLIENT_ID, "");
    }


    /**
     * IM userSig
     *
     * @param imUserSig
     */
    public static void saveImUserSig(String imUserSig) {
        SPUtils.getInstance().put(IM_SUER_SIG, imUserSig);
    }

    /**
     * 移除信息
     */
    public static void removeImUserSig() {
        // After removal, getImUserSig returns an empty string, the same as when no signature was
        // ever stored.
        SPUtils.getInstance().remove(IM_SUER_SIG);
    }

    /**
     * IM userSig
     */
    public static String getImUserSig() {
        return SPUtils.getInstance().getString(IM_SUER_SIG, "");
    }

    /**
     * 保存注册时间
     */
    public static void saveRegisterTime(String registerTime) {
        // The value is stored as given, since nothing here parses or validates its format.
        SPUtils.getInstance().put(REGISTER_TIME, registerTime);
    }

    /**
     * 获取注册时间
     */
    public static String getRegisterTime() {
        return SPUtils.getInstance().getString(REGISTER_TIME, "");
    }

    public static void saveInputInviter(boolean isInput) {
        // The value is stored as a boolean, so it must be read through getInputInviter and not as
        // a string.
        SPUtils.getInstance().put(INPUT_INVITER, isInput);
    }

    public static boolean getInputInviter() {
        // Returns false both when the flag was saved as false and when it was never saved.
        return SPUtils.getInstance().getBoolean(INPUT_INVITER, false);
    }


    /**
     * 保存是否是员工自助内入标识 0 非内部 1 是内部
     * @param innerFlag
     */
    public static void saveInnerFlag(Integer innerFlag) {
        SPUtils.getInstance().put(SP_INNER_FLAG, innerFlag);
    }

    public static Integer getInnerFlag() {
        // An unset flag reads as 0, the documented non-internal value, so it cannot be told apart
        // from a saved 0.
        return SPUtils.getInstance().getInt(SP_INNER_FLAG, 0);
    }


}
