package com.dortemex.wadang.constants;

/**
 * Description: Constants
 */
public class Constants {

    /**
     * Not final, unlike MAX_INSURANCE_DAY, so any code can reassign these at runtime.
     */
    public static String HOST = "https://api.company.example";
    public static String SHARE_URL = "https://web.company.example";
    //IM SDK app id
    public static Integer IM_APP_ID = 0;
    //保险截图 无保险天数
    public static final int MAX_INSURANCE_DAY=20;
}
