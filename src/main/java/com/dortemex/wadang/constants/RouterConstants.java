/*
 * Route paths and parameter key names used when navigating between pages; every path sits under
 * /app/.
 */
package com.dortemex.wadang.constants;

/**
 * description: 路由配置
 */
public class RouterConstants {

    /**
     * Parameter keys are shared strings, so the sending side and the reading side must use the
     * same constant for a value to arrive.
     */
    public static final String PARAMS_TYPE ="type";
    public static final String PARAMS_WORKER_ID ="workerId";
    public static final String PARAMS_ORDER_NO ="orderNo";



    //包装
    public static final String PATH_SKIP = "/app/skipPage";
    public static final String PATH_WALLET_HOME = "/app/walletHomePage";
    public static final String PATH_ADDRESS_SELECT ="/app/addressSelectPage";
    public static final String PATH_ADDRESS_SHOW="/app/addressShowPage";
    public static final String PATH_ADDRESS_ORDER_SELECT="/app/addressOrderSelectPage";

    /**
     * Foreman and worker screens come in pairs with separate paths, so a caller picks the one that
     * matches the current user type.
     */
    public static final String PATH_FOREMAN_MAIN="/app/foremanMainPage";
    public static final String PATH_WORKER_MAIN="/app/workerMainPage";

    public static final String PATH_WORKER_INFO="/app/workerInfoPage";
    public static final String PATH_FOREMAN_INFO="/app/foremanInfoPage";

    public static final String PATH_FOREMAN_RECRUIT_DETAIL="/app/foremanRecruitDetailPage";
    public static final String PATH_WORKER_RECRUIT_DETAIL="/app/workerRecruitDetailPage";

    public static final String PATH_FOREMAN_CONSTRUCTION_DETAIL="/app/foremanConstructionDetailPage";
    public static final String PATH_WORKER_CONSTRUCTION_DETAIL="/app/workerConstructionDetailPage";
    public static final String PATH_POST_DETAIL="/app/postDetailPage";


}
