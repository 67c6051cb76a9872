/*
 * Keeps the app's common settings in one SharedPreferences file, sp_common, through SPUtils, with
 * a save and read pair per key. Each getter passes a default, so before anything is saved
 * isShowPrivacy and isRecommend return true, other flags return false, and most strings return
 * empty. The city list is stored as a single Gson JSON string and rebuilt into a list on read.
 * Location is split over separate latitude, longitude and address keys, which are saved and read
 * one by one.
 */
package com.dortemex.wadang.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.dortemex.wadang.data.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class CommonSpUtils {

    /**
     * 第一次打开app显示隐私声明弹窗，点击拒绝后标记为false
     */
    public static final String KEY_IS_SHOW_PRIVACY = "is_show_privacy";

    /**
     * 控制用户完成操作后可以应用商店评价
     */
    public static final String KEY_MARKET_FEEDBACK = "market_feedback";

    //标记工人防诈骗提示已显示
    public static final String KEY_WORKER_ANTI_FRAUD_TIP_SHOWED = "worker_anti_fraud_tip_showed";

    /**
     * Read with a default of true, so recommendation stays on until saveRecommend(false) is
     * stored.
     */
    private static final String KEY_RECOMMEND = "recommend";

    /**
     * Latitude and longitude are kept as strings, not numbers. Readers must parse them and handle
     * the empty-string default.
     */
    private static final String KEY_LOCATION_LAT = "location_lat";

    private static final String KEY_LOCATION_LNG = "location_lng";

    private static final String KEY_LOCATION_ADDRESS = "location_address";

    /**
     * KEY_LOCATION_CANCEL and KEY_LOCATION are independent flags, and both read false until saved.
     */
    private static final String KEY_LOCATION_CANCEL = "location_cancel";

    private static final String KEY_LOCATION = "location";

    /**
     * Holds the whole city list as one JSON array string.
     */
    private static final String KEY_CITY = "city_entity";

    private static final String KEY_MAP_KEY = "map_key";

    private static final String KEY_SELECT_CITY_NAME = "city_select_name";

    private static final String KEY_SELECT_CITY_CODE = "city_select_code";

    /**
     * Every key of this class lives in this single file, so the same key names in another
     * preferences file do not collide.
     */
    private static final String SP_FILE = "sp_common";

    private static final String KEY_CITY_FEE = "cityFee";

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private CommonSpUtils() {

    }

    /**
     * @param isMarketFeedback 保存已用应用市场进行评价
     */
    public static void saveMarketFeedback(boolean isMarketFeedback) {
        SPUtils.getInstance(SP_FILE).put(KEY_MARKET_FEEDBACK, isMarketFeedback);
    }

    /**
     * @return 获取是否已用应用市场进行评价
     */
    public static boolean isMarketFeedback() {
        return SPUtils.getInstance(SP_FILE).getBoolean(KEY_MARKET_FEEDBACK, false);
    }

    public static void saveWorkerAntiFraudTipShowed(boolean isShow) {
        SPUtils.getInstance(SP_FILE).put(KEY_WORKER_ANTI_FRAUD_TIP_SHOWED, isShow);
    }

    public static boolean isWorkerAntiFraudTipShowed() {
        return SPUtils.getInstance(SP_FILE).getBoolean(KEY_WORKER_ANTI_FRAUD_TIP_SHOWED, false);
    }

    /**
     * 保存已查看隐私声明，点击拒绝后标记为false
     */
    public static void saveIsShowPrivacy(boolean isAgree) {
        SPUtils.getInstance(SP_FILE).put(KEY_IS_SHOW_PRIVACY, isAgree);
    }

    /**
     * 是否同意隐私声明
     * @return 是否显示隐私声明
     */
    public static boolean isShowPrivacy() {
        // With a default of true, the privacy dialog is due until saveIsShowPrivacy(false) is
        // written.
        return SPUtils.getInstance(SP_FILE).getBoolean(KEY_IS_SHOW_PRIVACY, true);
    }

    public static void saveLocationCancel(boolean locationFlag) {
        SPUtils.getInstance(SP_FILE).put(KEY_LOCATION_CANCEL, locationFlag);
    }

    public static boolean isLocationCancel() {
        return SPUtils.getInstance(SP_FILE).getBoolean(KEY_LOCATION_CANCEL, false);
    }

    public static void saveRecommend(boolean recommendFlag) {
        SPUtils.getInstance(SP_FILE).put(KEY_RECOMMEND, recommendFlag);
    }

    public static boolean isRecommend() {
        return SPUtils.getInstance(SP_FILE).getBoolean(KEY_RECOMMEND, true);
    }

    public static void saveLocationFlag(boolean locationFlag) {
        SPUtils.getInstance(SP_FILE).put(KEY_LOCATION, locationFlag);
    }

    public static boolean isLocationFlag() {
        return SPUtils.getInstance(SP_FILE).getBoolean(KEY_LOCATION, false);
    }

    public static void saveCityEntities(List<CityEntity> cityEntities) {
        // The list is serialized as a whole, so each save replaces the earlier list. An empty list
        // is stored as "[]".
        SPUtils.getInstance(SP_FILE).put(KEY_CITY, GsonUtils.toJson(cityEntities));
    }

    public static List<CityEntity> getCityEntities() {
        String value = SPUtils.getInstance(SP_FILE).getString(KEY_CITY, "");
        // An absent or empty value yields a new empty list, never null. Otherwise Gson parses
        // through a TypeToken so the CityEntity element type survives erasure. For example, "[]"
        // gives an empty list.
        return TextUtils.isEmpty(value) ? new ArrayList<>() :
                GsonUtils.fromJson(value, new TypeToken<ArrayList<CityEntity>>() {
                }.getType());
    }

    public static void saveSelectCityCode(String value) {
        SPUtils.getInstance(SP_FILE).put(KEY_SELECT_CITY_CODE, value);
    }

    public static String getSelectCityCode() {
        // Returns an empty string when no city code has been saved.
        return SPUtils.getInstance(SP_FILE).getString(KEY_SELECT_CITY_CODE, "");
    }

    public static void saveMapKey(String value) {
        SPUtils.getInstance(SP_FILE).put(KEY_MAP_KEY, value);
    }

    public static String getMapKey() {
        // Unlike the other string getters, the default here is a fixed non-empty text, so an
        // unsaved key cannot be detected by an empty check.
        return SPUtils.getInstance(SP_FILE).getString(KEY_MAP_KEY, "YOUR_MAP_KEY");
    }

    public static void saveCityFeeFlag(boolean value) {
        SPUtils.getInstance(SP_FILE).put(KEY_CITY_FEE, value);
    }

    public static boolean getCityFeeFlag() {
        // Stored under "cityFee". It reads false until saveCityFeeFlag(true) is called.
        return SPUtils.getInstance(SP_FILE).getBoolean(KEY_CITY_FEE, false);
    }

    public static void saveLocationLat(String value) {
        SPUtils.getInstance(SP_FILE).put(KEY_LOCATION_LAT, value);
    }

    public static String getLocationLat() {
        return SPUtils.getInstance(SP_FILE).getString(KEY_LOCATION_LAT, "");
    }

    public static void saveLocationLng(String value) {
        SPUtils.getInstance(SP_FILE).put(KEY_LOCATION_LNG, value);
    }

    public static String getLocationLng() {
        return SPUtils.getInstance(SP_FILE).getString(KEY_LOCATION_LNG, "");
    }

    /**
     * saveAddressStr and getLocationStr share KEY_LOCATION_ADDRESS despite their different names.
     */
    public static void saveAddressStr(String value) {
        SPUtils.getInstance(SP_FILE).put(KEY_LOCATION_ADDRESS, value);
    }

    public static String getLocationStr() {
        return SPUtils.getInstance(SP_FILE).getString(KEY_LOCATION_ADDRESS, "");
    }

}
