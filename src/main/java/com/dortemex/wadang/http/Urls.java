/*
 * Defines the absolute endpoint strings the HTTP layer posts to. Each is built once, when the
 * class initialises, by joining HOST with a relative path. Every field is public and not final, so
 * a value captured at load time stays fixed unless code reassigns that field; changing HOST
 * afterwards does not rebuild the others.
 */
package com.dortemex.wadang.http;

import com.dortemex.wadang.constants.Constants;

/*
 *文件作用：接口地址
 * OkGo takes the URL as given, so each path is joined to Constants.HOST here. The class is first
 * loaded by a ServerApi call, after MyApplication has set the host.
 */
public class Urls {
    /**
     * Copied from Constants.HOST when the class initialises. Paths are appended with no separator,
     * so HOST must end with a slash: a HOST of "h/" gives "h/app/file/upload".
     */
    public static String HOST = Constants.HOST;

    /**
     * Changing HOST later has no effect here; this string was concatenated once, during static
     * initialisation.
     */
    public static String upload = HOST + "app/file/upload";//上传图片
    public static String uploadList = HOST + "app/file/uploadList";//批量上传图片
    public static String getMessageCode = HOST + "app/basic/sms/sendCode";//获取验证码
    public static String checkVersion = HOST + "app/version/current";//版本升级
    public static String Login = HOST + "app/user/login/phoneCode";//登录
    public static String chooseIdentity = HOST + "app/user/user/chooseIdentity";//选择身份
    public static String identityDiscern = HOST + "app/basic/tools/idCardRecognition";//身份识别
    public static String selectJob = HOST + "app/basic/job/list";//工种菜单
    public static String selectJobSkill = HOST + "app/job/selectJobSkill";//工种技能
    public static String realName = HOST + "app/user/user/realNameAuth";//实名认证
    public static String selectHomePage = HOST + "app/home/selectHomePage";//首页
    public static String selectPointWorkList = HOST + "app/point/selectPointWorkList";//点工价格
    public static String selectByJobId = HOST + "app/contractor/selectByJobId";//包工价格
    public static String selectPeople = HOST + "app/user/selectPeople";//个人信息
    public static String releaseOrder = HOST + "app/order/releaseOrder";//发布需求
    public static String selectByUserId = HOST + "app/order/selectByUserId";//工长的招工单
    public static String setUpUser = HOST + "app/user/setUpUser";//工长设置资料
    public static String submitNotice = HOST + "app/notice/submitNotice";//问题反馈
    public static String selectAccount = HOST + "app/account/selectAccount";//提现账户
    public static String addAccount = HOST + "app/account/addAccount";//添加账户
    /**
     * The field is named DeleteAccount but the path segment is delAccount; both names refer to
     * this one endpoint.
     */
    public static String DeleteAccount = HOST + "app/account/delAccount";//删除账户
    public static String applyCash = HOST + "app/cash/applyCash";//提现
    public static String calculation = HOST + "app/cash/calculation";//提现手续费
    public static String checkPassword = HOST + "app/password/checkPassword";//校验钱包密码
    public static String setPassword = HOST + "app/password/setPassword";//设置钱包密码
    public static String selectSecurity = HOST + "app/security/selectSecurity";//密保问题
    public static String setSecurity = HOST + "app/security/setSecurity";//设置密保
    public static String randomSecurity = HOST + "app/security/randomSecurity";//随机密保问题
    public static String forgetPassword = HOST + "app/security/forgetPassword";//忘记密码
    /**
     * Posts to app/order; selectByIdtwo below is the different app/worker endpoint.
     */
    public static String selectById = HOST + "app/order/selectById";//招工单详情
    public static String closeOrder = HOST + "app/order/closeOrder";//收单
    public static String selectImproper = HOST + "app/order/selectImproper";//不合适原因
    public static String setWorkerImproper = HOST + "app/order/setWorkerImproper";//设为不合适
    public static String hireWorker = HOST + "app/order/hireWorker";//雇佣
    public static String workerIsWork = HOST + "app/order/workerIsWork";//是否到岗
    public static String selectAllFire = HOST + "app/order/selectAllFire";//解雇原因
    public static String fireWorker = HOST + "app/order/fireWorker";//解雇
    public static String confirmOrder = HOST + "app/order/confirmOrder";//确认完工
    public static String addScore = HOST + "app/order/addScore";//评价
    public static String selectScore = HOST + "app/order/selectScore";//查看评价
    public static String updateWorkTime = HOST + "app/order/updateWorkTime";//修改工作时间
    public static String revokeWorkTime = HOST + "app/order/revokeWorkTime";//撤销修改工作时间
    /**
     * Time review sits under app/worker, while update and revoke of work time sit under app/order.
     */
    public static String examineWorkTime = HOST + "app/worker/examineWorkTime";//审核工作时间
    public static String updateOrder = HOST + "app/order/updateOrder";//修改招工单
    public static String switchIdentity = HOST + "app/user/switchIdentity";//切换身份
    public static String hearOrder = HOST + "app/worker/hearOrder";//听单
    public static String selectOrderPool = HOST + "app/worker/selectOrderPool";//抢单池
    public static String setAddress = HOST + "app/user/setAddress";//设置地址
    /**
     * The only path here under pay/ rather than app/.
     */
    public static String bondPayment = HOST + "pay/bond/bondPayment";//保证金支付
    public static String selectByIdtwo = HOST + "app/worker/selectById";//招工详情
    public static String grabOrder = HOST + "app/worker/grabOrder";//抢单
    public static String selectGrabOrder = HOST + "app/worker/selectGrabOrder";//抢到的单
    public static String updateTakeOrder = HOST + "app/worker/updateTakeOrder";//接单
    public static String startedWork = HOST + "app/worker/startedWork";//开工
    public static String uploadServiceImg = HOST + "app/worker/uploadServiceImg";//服务图片
    /**
     * The case endpoints use a nested app/user/case/ path with add and remove verbs, unlike the
     * flat app/user/ endpoints.
     */
    public static String addUserCase = HOST + "app/user/case/add";//新增案例
    public static String delUserCase = HOST + "app/user/case/remove";//删除案例
    public static String workerUpdateUser = HOST + "app/user/workerUpdateUser";//师傅修改资料
    public static String selectNotice = HOST + "app/notice/selectNotice";//通知消息
    public static String updateIsRead = HOST + "app/notice/updateIsRead";//消息已读
    public static String selectReadNotice = HOST + "app/notice/selectReadNotice";//未读消息数
}
