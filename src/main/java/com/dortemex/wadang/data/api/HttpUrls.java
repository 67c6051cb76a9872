/*
 * Holds the endpoint paths and error codes that the request classes use, with each build passing
 * one of these constants to getUrl, for example Pay FLOW_LIST in FlowListApi. Paths are relative,
 * with no scheme, host or leading slash, and they are grouped by area in nested interfaces. As
 * interface members, every constant is implicitly public static final. Each one is a String
 * literal, so it is inlined into every class that reads it, and callers keep the old value until
 * they are rebuilt.
 */
package com.dortemex.wadang.data.api;

/**
 * Nested interfaces are implicitly public and static, so code reaches a value as
 * HttpUrls.Group.NAME without needing any instance.
 */
public interface HttpUrls {
    /**
     * 异常code
     */
    String ERROR_SHOW_DIALOG = "10001";//接单异常
    /**
     * These error codes are Strings, not numbers, so they must be compared with equals; == would
     * test identity instead of content.
     */
    String ERROR_NEED_BUY_VIP_DIALOG = "11001";//Vip
    String ERROR_GRAB_NEED_REAL = "11002";//抢单需实名

    /**
     * 公共
     */
    interface Basic {
        /**
         * Most Basic paths start with app/basic, but several do not: CHECK_VERSION is under
         * app/version, SKILL_LIST under app/job, the uploads under app/file, FOREMAN_HOME_CONFIG
         * under app/home, and the two reason lookups under app/order. The group name therefore
         * does not predict the prefix.
         */
        String CHECK_VERSION = "app/version/current";//检查版本更新
        String SKILL_LIST = "app/job/selectJobSkill";//技能列表
        String JOB_LIST = "app/basic/job/list";//类别列表
        String GET_COST_CONFIG = "app/basic/config/cost";//费用配置
        String JOB_DETAIL = "app/basic/job/detail";//类别详情
        String GET_CODE = "app/basic/sms/sendCode";//验证码
        /**
         * UPLOAD_FILE and UPLOAD_FILES differ by one letter but point to upload and uploadList, so
         * a slip in the name silently hits the other endpoint.
         */
        String UPLOAD_FILE = "app/file/upload";
        String UPLOAD_FILES = "app/file/uploadList";
        String CITY_SELECT = "app/basic/area/list";//省市区
        String MAP_KEY = "app/basic/config/mapKey";//地图key
        String IDCARD_DISCERN = "app/basic/tools/idCardRecognition";//身份证识别
        String FOREMAN_HOME_CONFIG = "app/home/selectHomePage";//工头-首页配置
        String EVALUATE_CONFIG_LIST = "app/basic/evaluate/config/list";//评价配置
        String SELECT_IMPROPER_REASON = "app/order/selectImproper";//查询不当原因
        String SELECT_FIRE_REASON = "app/order/selectAllFire";//查询解雇原因
        String MARKET_FEEDBACK_CONFIG = "app/basic/config/appMarketPopup";//应用市场评论
        String USER_REGISTER_SWITCH = "app/basic/config/userRegisterSwitch";//用户注册开关
    }

    /**
     * 用户相关
     */
    interface User {
        /**
         * Most User paths sit under app/user, but USER_REMOVE is under app/login and the three
         * bank card paths are under app/account.
         */
        String USER_LOGIN = "app/user/login/phoneCode";//用户登陆
        /**
         * USER_GET_USERINFO and USER_GET_USERINFO_PHONE share the same trailing comment but are
         * distinct paths, selectUserById and selectByPhone.
         */
        String USER_GET_USERINFO = "app/user/user/selectUserById";//获取用户信息
        String USER_ADD = "app/user/user/addUser";//增加用户
        String USER_ADD_INVITER = "app/user/user/addInviter";//填写邀请码
        String USER_CHOOSE_IDENTITY = "app/user/user/chooseIdentity";//选择身份
        String USER_REMOVE = "app/login/removeUser";//注销账号
        String USER_GET_USERINFO_PHONE = "app/user/user/selectByPhone";//获取用户信息
        String CERTIFICATION = "app/user/user/realNameAuth";//实名认证
        String GET_NEAR_USER = "app/user/user/getNearUser";//获取用户附近的人
        String USER_WORKER_UPDATE = "app/user/user/updateUserInfo";//修改工人资料或行家资料
        String USER_BANK_LIST = "app/account/selectAccount";//银行卡列表
        String USER_BANK_ADD = "app/account/addAccount";//银行卡新增
        String USER_BANK_DELETE = "app/account/delAccount";//银行卡删除
        String USER_CHECK_TOKEN = "app/user/user/checkToken";//检查Token
        String USER_VERIFY_CODE = "app/user/user/verifyCode";//验证验证码
        String USER_CHANGE_PHONE = "app/user/user/changePhone";//更换手机号
        String USER_GET_REAL_INFO = "app/user/user/realInfo";//获取实名信息
        String USER_CONTRACT_NEAR_USER = "app/user/user/contractNearUser";//查询是否有附近不能联系的人
        /**
         * FollowUserListApi, FollowUserAddApi and FollowUserRemoveApi resolve these three follow
         * paths, which differ only in their last segment under app/user/follow.
         */
        String USER_FOLLOW_LIST = "app/user/follow/list";  //关注用户 - 关注列表
        String USER_FOLLOW_ADD = "app/user/follow/add"; //关注用户 - 添加
        String USER_FOLLOW_REMOVE = "app/user/follow/remove";//关注用户 - 删除(取消关注)
        String USER_INTEGRAL_LIST = "app/user/integral/list";//积分列表
        String USER_INTEGRAL_CONFIG = "app/user/integral/config";//积分配置
        String USER_BLACK_LIST = "app/user/black/list";//黑名单列表
        String USER_ADD_BLACK = "app/user/black/add";//添加黑名单
        String USER_REMOVE_BLACK = "app/user/black/remove";//删除黑名单
        String USER_REPORT_ADD = "app/user/report/add";//用户投诉
        String USER_WDC_LIST = "app/user/wdc/list";//挖当币列表
        String ADD_USER_CASE = "app/user/case/add";//添加个人案例
        String DEL_USER_CASE = "app/user/case/remove";//删除个人案例
        String USER_APP_MARKET_COMMENT = "app/user/user/appMarketComment";//应用市场评论
        /**
         * PERFECTFOREMAN has no underscores, unlike the other constants, so it must be referenced
         * exactly as spelled.
         */
        String PERFECTFOREMAN = "app/user/user/perfectForeman";//完善行家信息
        String USER_QUERY_NEAR_USER = "app/user/user/queryNearUser";//查看附近的用户信息
    }

    /**
     * 工人
     */
    interface Worker {
        String UPDATE_HEAR = "app/worker/hearOrder"; //修改工人听单属性
        String WORKER_EMPLOYMENT_DETAIL = "app/worker/selectById";//用户复工详情
    }

    /**
     * 通知，消息
     */
    interface Notice {
        /**
         * Notice has only two paths; Message below also holds NOTICE_QUERY under app/notice, so
         * notice paths are split across both groups.
         */
        String SUBMIT_FEEDBACK = "app/notice/submitNotice";//通知
        String READ_NOTICE = "app/notice/selectReadNotice";//更改通知已读状态
    }


    /**
     * 招工，找工作的POST网络接口
     */
    interface POST {
        /**
         * This group shares the simple name POST with retrofit2.http.POST, which the request
         * classes import, so those classes must write HttpUrls.POST in full to reach it. It is
         * also the only group where every constant ends in _URL.
         */
        String POST_URL = "app/post/list";//招工，找工作的列表
        String POST_ADD_URL = "app/post/add";//发布招工，找工作的
        String POST_DELETE_URL = "app/post/delete";//移除招工，找工作的
        String POST_UPDATE_CONTENT_URL = "app/post/update/content/info";//修改招工，找工作的 内容和标题
        String POST_UPDATE_NORMAL_URL = "app/post/update/normal/info";//修改招工，找工作的 工种,职位,联系电话,地址等
        String POST_UPDATE_SHELVE_URL = "app/post/update/shelve";//修改招工，找工作的 状态,上架/下架
        String POST_DETAIL_URL = "app/post/detail";//招工详情
        String POST_REPORT_ADD_URL = "app/post/report/add";//帖子举报
        String POST_APPLY_CANCEL_URL = "app/post/apply/cancel";//帖子取消申请
        String POST_LIST_BY_MY_URL = "app/post/listByMy";//我的帖子
    }

    /**
     * 消息相关
     */
    interface Message {
        /**
         * MESSAGE_APP_LIST, MESSAGE_NUM and MESSAGE_TOTAL_NUM begin with app/app, while
         * MESSAGE_LIST sits under app/order, so each value is kept exactly as written.
         */
        String MESSAGE_APP_LIST = "app/app/message/list";
        String MESSAGE_LIST = "app/order/message/list";
        String MESSAGE_NUM = "app/app/message/home";
        String MESSAGE_TOTAL_NUM = "app/app/message/noReadNum";
        String NOTICE_QUERY = "app/notice/query";
        String EXPOSAL_QUERY = "app/exposal/query";
    }

    /**
     * 招工单
     */
    interface RecruitOrder {
        /**
         * ConstructionOrder also has a CREATE_ORDER, with a different path, so the group qualifier
         * decides which endpoint a call reaches.
         */
        String CREATE_ORDER = "app/order/recruit/add";          //发工单
        String UPDATE_ORDER = "app/order/recruit/update";        //修改工单
        String RECRUIT_GRAB = "app/order/recruit/grab";         //抢单
        String RECRUIT_LIST = "app/order/recruit/list";         //招工单列表
        String RECRUIT_ALL_LIST = "app/order/recruit/allList";  //全部招工单列表
        String RECRUIT_FOREMAN_ORDER = "app/order/recruit/foremanOrderByJob";//根据工种查询行家接单
        String RECRUIT_CANCEL_GRAB = "app/order/recruit/cancelGrab";//取消抢单
        String RECRUIT_DETAIL   = "app/order/recruit/detail";       //招工详情
        String RECRUIT_ORDER_NUM = "app/order/recruit/orderNum";
        String RECRUIT_CLOSE = "app/order/recruit/close";//工头收单
        String RECRUIT_INAPPROPRIATEGRAB = "app/order/recruit/inappropriateGrab";//抢单不当弹窗
        String RECRUIT_WORKER_POOL = "app/order/recruit/workerPool";//不当处理工人池
        String RECRUIT_UPDATE_STATE = "app/order/recruit/updateState";//时令发工单弹窗空闲状态接口
        String RECRUIT_SELECT_FOREMAN_OPERATE_ORDER = "app/order/recruit/selectForemanOperateOrder";//查看工头招工、干工单
    }

    /**
     * Every construction order path sits under app/order/construction. Several come in pairs for
     * the two sides of one step, such as WORKER_CONFIRM_COMPLETE and FOREMAN_CONFIRM_COMPLETE.
     */
    interface ConstructionOrder {
        String DETAIL = "app/order/construction/detail";//施工单详情
        String CREATE_ORDER = "app/order/construction/add";//施工单创建
        String CREATE_ADMIN_ORDER = "app/order/construction/addAdmin";//管理员创建施工单
        String WORKER_ORDER_LIST = "app/order/construction/workerOrderList";//工人施工单列表
        String FOREMAN_ORDER_LIST = "app/order/construction/foremanOrderList";//工头施工单列表
        String ADD_EVALUATE = "app/order/construction/orderAddScore"; //添加评价
        String WORKER_CONFIRM = "app/order/construction/workerConfirm";//工人确认
        String BREAK_ORDER_APPLY = "app/order/construction/breakOrderApply";//断单
        String WORKER_CONFIRM_COMPLETE = "app/order/construction/workerConfirmComplete";//工人完工
        String FOREMAN_CONFIRM_COMPLETE = "app/order/construction/foremanConfirmComplete";//行家完工
        String QUERY_ORDER_SCORE = "app/order/construction/queryOrderScore";//日单评分
        /**
         * The change, agree, deny and cancel variants all end in WorkTimeApply and differ only in
         * their leading verb.
         */
        String DENY_WORK_TIME_APPLY = "app/order/construction/denyWorkTimeApply";//拒绝工时调整申请
        String AGREE_WORK_TIME_APPLY = "app/order/construction/agreeWorkTimeApply";//同意施工单工时调整申请
        String CHANGE_WORK_TIME_APPLY = "app/order/construction/changeWorkTimeApply";//工人日单工时调整申请
        String CANCEL_WORK_TIME_APPLY = "app/order/construction/cancelWorkTimeApply";//取消工时调整申请
        String CHANGE_DURATION = "app/order/construction/changeDuration";//工头修改工人日单时长
        String FOREMAN_WORKER_CONFIRM = "app/order/construction/foremanWorkerConfirm";//工头确认日单开工(替工人确认)
        String CANCEL = "app/order/construction/cancel";//施工单取消
        String SERVICE_NO_PAY = "app/order/construction/serviceNoPay";//工头工人修改服务费
        String CONFIRM_WORKER_WORKED = "app/order/construction/confirmWorkerWorked"; // 领班日单完工认证（替日结、次日结处理）
        String FIRE_WORKER = "app/order/construction/fireWorkerApply"; // 解雇工人
        String WORKER_NO_DEAL_NUM = "app/order/construction/workerNoDealNum";//工人小红点
        String FOREMAN_NO_DEAL_COUNT = "app/order/construction/foremanNoDealCount";//工头小红点(红点总数量)
        String SELECT_NEED_CONFIRM_ORDER = "app/order/construction/selectNeedConfirmOrder";//查询需确认的工单
    }

    /**
     * 充值,提现等支付相关
     */
    interface Pay {
        /**
         * RECHARGE_LIST points to app/bond and DEPOSIT_DEDUCTION_LIST to app/deposit rather than
         * to anything under app/pay.
         */
        String RECHARGE_LIST = "app/bond/list";
        String DEPOSIT_DEDUCTION_LIST = "app/deposit/deduction/list";
        /**
         * Recharge, service pay and penalize pay each form a triple in which the second and third
         * paths append /pool and /cancel to the first. For example, app/pay/penalize/pay becomes
         * app/pay/penalize/pay/pool and app/pay/penalize/pay/cancel.
         */
        String PAY_RECHARGE = "app/pay/recharge";//充值
        String PAY_RECHARGE_POOL = "app/pay/recharge/pool";
        String PAY_RECHARGE_CANCEL = "app/pay/recharge/cancel";//取消充值
        String FLOW_LIST = "app/flow/record/list";//流水列表
        String WITHDRAW_APPLY = "app/withdraw/apply";//提现
        String WITHDRAW_LIST = "app/withdraw/list";//提现列表
        String WITHDRAW_ACCOUNT = "app/withdraw/account";//提现账户
        String WITHDRAW_CANCEL = "app/withdraw/cancel";//取消提现
        String PAY_SERVICE_PAY = "app/order/service/pay";//服务费支付
        String PAY_SERVICE_PAY_POOL = "app/order/service/pay/pool";//服务费支付 - 余额支付
        String PAY_SERVICE_PAY_CANCEL = "app/order/service/pay/cancel";//取消支付
        /**
         * This path drops the pay segment (app/order/service/list), so it falls outside the
         * service pay triple's pattern.
         */
        String PAY_SERVICE_PAY_LIST = "app/order/service/list";//待支付服务费的公司列表
        String PAY_CASH_CALCULATION = "app/cash/calculation";//计算提现
        String PAY_PENALIZE_PAY = "app/pay/penalize/pay";//缴纳违规罚金
        String PAY_PENALIZE_PAY_POOL = "app/pay/penalize/pay/pool";
        String PAY_PENALIZE_PAY_CANCEL = "app/pay/penalize/pay/cancel";
    }

    /**
     * 领班
     */
    interface Vip {
        /**
         * Vip follows the same base, /pool and /cancel pattern under app/vip/order/pay, with
         * ORDER_LIST and CONFIG sitting beside pay.
         */
        String ORDER_LIST = "app/vip/order/list";
        String PAY = "app/vip/order/pay";//领班充值
        String PAY_POOL = "app/vip/order/pay/pool";//领班充值 - 余额充值
        String PAY_CANCEL = "app/vip/order/pay/cancel";//取消充值
        String CONFIG = "app/vip/order/config";
    }

    /**
     * Only CATEGORY_LIST uses app/mall; the goods and seller paths live under app/goods and
     * app/seller, and SELLER_TENDER_ADD goes to app/tender.
     */
    interface Mall {
        String CATEGORY_LIST = "app/mall/category/list";
        String GOODS_LIST = "app/goods/list";
        String GOODS_DETAIL = "app/goods/detail";
        String GOODS_COLLECT = "app/goods/collect";//商品收藏/取消
        String GOODS_COLLECT_LIST = "app/goods/collect/list";//商品收藏列表

        String SELLER_LIST = "app/seller/list";//商家列表
        String SELLER_DETAIL = "app/seller/detail";//商家详情
        String SELLER_OWNER_LIST = "app/seller/owner/list";//商家列表(商家管理)
        String SELLER_UPDATE_STATUS = "app/seller/status/update";//商家审核状态更新
        String SELLER_UPDATE = "app/seller/update";//商家修改
        String SELLER_APPLY_ADD = "app/seller/apply/add";//商家申请
        String SELLER_ADD = "app/seller/add";//商家添加
        String SELLER_TENDER_ADD = "app/tender/add";//招商申请
        String SELLER_COLLECT = "app/seller/collect";//商家收藏/取消
        String SELLER_COLLECT_LIST = "app/seller/collect/list";//商家收藏列表
        /**
         * The constant says audit, but its path ends in cancel/apply, so match on the value, not
         * the name.
         */
        String SELLER_CANCEL_AUDIT = "app/seller/cancel/apply";//商家取消申请
        String SELLER_DELETE = "app/seller/delete";//商家删除
        String SELLER_REPORT_ADD = "app/seller/report/add";//商家举报
    }
}
