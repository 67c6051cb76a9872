/*
 * Builds every server call the app makes as an RxJava Observable that emits the raw response body
 * as a String. Each method repeats the same steps: create an OkGo POST for one Urls endpoint,
 * replace the shared static header and parameter holders with new ones, put the stored user id
 * into a "userId" header, add that call's form fields, then attach a StringConvert and an
 * ObservableBody adapter. The static fields are shared by all methods and overwritten at the start
 * of every call, so they only hold the objects of the latest call; callers keep the returned
 * Observable. Nothing is sent until that Observable is subscribed, and parsing the returned string
 * is left to the caller.
 */
package com.dortemex.wadang.http;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/*
 *文件作用：统一接口管理
 */
public class ServerApi {
    static GetRequest<String> getRequest;
    /**
     * Shared by every method and reassigned as the first step of each one, so its value only ever
     * refers to the request built by the most recent call.
     */
    static PostRequest<String> postRequest;
    /**
     * Always replaced with a new instance before use, so a header added by one call is never
     * carried into the next.
     */
    static HttpHeaders httpHeaders;
    /**
     * Always replaced with a new instance before fields are added, so form fields from an earlier
     * call never reach a later one.
     */
    static HttpParams httpParams;

    /**
     * 上传图片
     */
    public static Observable<String> upload(File file) {
        // Typed as String so that the StringConvert attached at the end of the chain matches the
        // request type.
        postRequest = OkGo.<String>post(Urls.upload);
        httpHeaders = new HttpHeaders();
        // HttpHeaders takes string values, so the stored int is turned into text by appending an
        // empty string: a stored id of 42 becomes the header "42". If nothing is stored,
        // SPUtils.getInt returns its default of -1 and "-1" is sent.
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams = new HttpParams();
        // Adding a File makes OkGo send the body as a multipart form, with the file as a part
        // named "file"; every other method here sends only text fields.
        httpParams.put("file",file);
        // StringConvert reads the response body as text, and ObservableBody makes the Observable
        // emit just that text, not a Response wrapper. Network or HTTP failures arrive through
        // onError, and the request is only sent when the Observable is subscribed.
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 批量上传图片
     */
    public static Observable<String> uploadList(List<File> files){
        postRequest = OkGo.<String>post(Urls.uploadList);
        httpHeaders = new HttpHeaders();
        // Header built the same way as in upload, so the stored id is read at the moment this
        // method runs.
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams = new HttpParams();
        // putFileParams adds each file in the list as its own part under the one key "file", so
        // the server gets several parts with the same name.
        httpParams.putFileParams("file",files);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 获取验证码
     */
    public static Observable<String> getMessageCode(String phone) {
        // Sent with the stored-id header too, even though the user may not be logged in yet, in
        // which case the header carries the default value.
        postRequest = OkGo.<String>post(Urls.getMessageCode);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams = new HttpParams();
        // The phone string is posted as given; no format check is made here.
        httpParams.put("phone", phone);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 版本升级
     */
    public static Observable<String> checkVersion() {
        postRequest = OkGo.<String>post(Urls.checkVersion);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid")+"");
        // An empty parameter object is still created because the chain always calls params(); the
        // request then has no form fields at all.
        httpParams = new HttpParams();
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 登录
     */
    public static Observable<String> Login(String phone, String code, String registrationId) {
        postRequest = OkGo.<String>post(Urls.Login);
        httpHeaders = new HttpHeaders();
        // The header is read from storage at call time, so before any id is saved it is "-1", and
        // after an earlier session it holds that session's id.
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams = new HttpParams();
        httpParams.put("phone", phone);
        httpParams.put("code", code);
        // All three login values are posted unchanged as text fields, so OkGo sends a url-encoded
        // form, not multipart.
        httpParams.put("registrationId", registrationId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 选择身份
     */
    public static Observable<String> chooseIdentity(String userId, String webType) {
        postRequest = OkGo.<String>post(Urls.chooseIdentity);
        httpHeaders = new HttpHeaders();
        // The header always names the stored user, while the form field below comes from the
        // argument.
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // This form userId comes from the caller and is independent of the header, so the two can
        // name different ids.
        httpParams.put("userId", userId);
        httpParams.put("webType", webType);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 身份识别
     */
    public static Observable<String> identityDiscern(String url) {
        postRequest = OkGo.<String>post(Urls.identityDiscern);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Only the address string is posted; this call sends no file bytes, unlike upload.
        httpParams.put("url", url);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 工种菜单
     */
    public static Observable<String> selectJob() {
        postRequest = OkGo.<String>post(Urls.selectJob);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // No form fields are added; the only data the server gets is the userId header.
        httpParams = new HttpParams();
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 根据工种id查询技能
     */
    public static Observable<String> selectJobSkill(String jobId) {
        postRequest = OkGo.<String>post(Urls.selectJobSkill);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // jobId is passed through as a string; no conversion or check is done here.
        httpParams.put("jobId", jobId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 提交实名认证
     */
    public static Observable<String> realName(String userHeadImg, String cardUp, String cardDown, String userName, String cardNumber, String jobId, String skillIds) {
        postRequest = OkGo.<String>post(Urls.realName);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Unlike most methods, this uses the int overload of put without appending an empty
        // string; the value in the form is still the same digits, so 42 is sent as 42 either way.
        httpParams.put("userId", SPUtils.getInstance().getInt("userid"));
        httpParams.put("userHeadImg", userHeadImg);
        httpParams.put("cardUp", cardUp);
        httpParams.put("cardDown", cardDown);
        httpParams.put("userName", userName);
        httpParams.put("cardNumber", cardNumber);
        httpParams.put("jobId", jobId);
        // All seven values are sent as text fields; the images are sent as strings here, so any
        // files must already have been sent by another call.
        httpParams.put("skillIds", skillIds);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 首页展示
     */
    public static Observable<String> selectHomePage() {
        postRequest = OkGo.<String>post(Urls.selectHomePage);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // Empty parameters, so only the header identifies the user.
        httpParams = new HttpParams();
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 热门工种
     */
    public static Observable<String> selectPointWorkList() {
        postRequest = OkGo.<String>post(Urls.selectPointWorkList);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // Same empty-parameter pattern as selectHomePage.
        httpParams = new HttpParams();
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 根据工种id查询
     */
    public static Observable<String> selectByJobId(String jobId) {
        postRequest = OkGo.<String>post(Urls.selectByJobId);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Posts only jobId; the same header rule as elsewhere applies.
        httpParams.put("jobId", jobId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 个人中心页查询
     */
    public static Observable<String> selectPeople() {
        postRequest = OkGo.<String>post(Urls.selectPeople);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // The stored id is read twice, once for the header and once for this field, so both carry
        // the same value unless storage changes between the two reads.
        httpParams.put("userId",SPUtils.getInstance().getInt("userid")+"");
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 个人中心页查询（指定用户）
     */
    public static Observable<String> selectPeopletwo(String userId) {
        // Uses the same endpoint as selectPeople; the only difference is that the form userId
        // comes from the argument instead of storage, while the header still names the stored
        // user.
        postRequest = OkGo.<String>post(Urls.selectPeople);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", userId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 新建订单发布
     */
    public static Observable<String> releaseOrder(String longitude, String latitude, String address,
                                                  String workTime, String jobId, String skillId, String otherSkill,
                                                  String laborCost, String orderDuration, String payMoney,
                                                  String recruitNumber, String payType, String isWallet,
                                                  String orderWorks, String addressImg, String telephone) {
        postRequest = OkGo.<String>post(Urls.releaseOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // The owner id for the new order is taken from storage, not from an argument.
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        httpParams.put("address", address);
        // Fields are added in a different order than the method parameters; only the form field
        // names matter, so the order of these put calls has no effect.
        httpParams.put("addressImg", addressImg);
        httpParams.put("workTime", workTime);
        httpParams.put("jobId", jobId);
        httpParams.put("skillId", skillId);
        httpParams.put("otherSkill", otherSkill);
        httpParams.put("laborCost", laborCost);
        httpParams.put("orderDuration", orderDuration);
        httpParams.put("payMoney", payMoney);
        httpParams.put("recruitNumber", recruitNumber);
        httpParams.put("payType", payType);
        // isWallet and payType are plain strings; whatever values the caller passes are sent
        // without checks.
        httpParams.put("isWallet", isWallet);
        httpParams.put("telephone", telephone);
        // This is the last of the sixteen fields taken from the arguments; each is posted exactly
        // as given.
        httpParams.put("orderWorks", orderWorks);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 需求管理
     */
    public static Observable<String> selectByUserId(String orderState, String page) {
        postRequest = OkGo.<String>post(Urls.selectByUserId);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("orderState", orderState);
        // page comes from the caller as a string; this method keeps no paging state, so the caller
        // must advance it between calls.
        httpParams.put("page", page);
        // The page size is fixed at "10" here; selectOrderPool and selectGrabOrder use "15" and
        // selectNotice uses "10", so each list screen must page with the size its call sends.
        httpParams.put("size", "10");
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 设置昵称与头像
     */
    public static Observable<String> setUpUser(String userName, String userHeadImg) {
        postRequest = OkGo.<String>post(Urls.setUpUser);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // The user being changed is always the stored one; this method cannot edit another
        // account.
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams.put("userName", userName);
        httpParams.put("userHeadImg", userHeadImg);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 提交意见建议
     */
    public static Observable<String> submitNotice(String webType, String noticeContent, String noticeImg) {
        postRequest = OkGo.<String>post(Urls.submitNotice);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // webType is taken from the argument here, whereas applyCash reads it from storage.
        httpParams.put("webType", webType);
        httpParams.put("noticeContent", noticeContent);
        // noticeImg is a string field; no file is attached by this call.
        httpParams.put("noticeImg", noticeImg);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 查询银行卡信息
     */
    public static Observable<String> selectAccount() {
        postRequest = OkGo.<String>post(Urls.selectAccount);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Only the stored id is sent, both as header and as form field.
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 添加银行账户
     */
    public static Observable<String> addAccount(String accountName, String bank, String account) {
        postRequest = OkGo.<String>post(Urls.addAccount);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // The three account fields are posted as given, with the stored id as owner.
        httpParams.put("accountName", accountName);
        httpParams.put("bank", bank);
        httpParams.put("account", account);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 删除银行账户
     */
    public static Observable<String> DeleteAccount(String accountId) {
        postRequest = OkGo.<String>post(Urls.DeleteAccount);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // Sends the stored id together with accountId.
        httpParams.put("accountId", accountId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 申请提现
     */
    public static Observable<String> applyCash(String accountId, String cashMoney, String serviceCharge, String actualMoney, String password) {
        postRequest = OkGo.<String>post(Urls.applyCash);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // webType is read from storage under "webType" as an int, so if nothing is stored the
        // default -1 is sent.
        httpParams.put("webType", SPUtils.getInstance().getInt("webType") + "");
        httpParams.put("accountId", accountId);
        httpParams.put("cashMoney", cashMoney);
        httpParams.put("serviceCharge", serviceCharge);
        httpParams.put("actualMoney", actualMoney);
        // The amounts are strings from the caller; this method does no arithmetic, so cashMoney,
        // serviceCharge and actualMoney are sent exactly as passed.
        httpParams.put("password", password);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 检查密码是否正确
     */
    public static Observable<String> checkPassword(String password) {
        postRequest = OkGo.<String>post(Urls.checkPassword);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // The password string is posted as a form field exactly as given.
        httpParams.put("password", password);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 设置支付密码
     */
    public static Observable<String> setPassword(String newPass, String confirmPass) {
        postRequest = OkGo.<String>post(Urls.setPassword);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams.put("newPass", newPass);
        // Both values are posted without being compared here; any match check happens outside this
        // method.
        httpParams.put("confirmPass", confirmPass);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 查询密保问题
     */
    public static Observable<String> selectSecurity() {
        postRequest = OkGo.<String>post(Urls.selectSecurity);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // No form userId is added, unlike setSecurity and randomSecurity; the stored id reaches
        // the server only through the header.
        httpParams = new HttpParams();
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 设置密保问题
     */
    public static Observable<String> setSecurity(String securityList) {
        postRequest = OkGo.<String>post(Urls.setSecurity);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // securityList is a single string, so the caller must build it in whatever form the
        // endpoint expects; it is sent verbatim.
        httpParams.put("securityList", securityList);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 密保随机题目
     */
    public static Observable<String> randomSecurity(String securityId) {
        postRequest = OkGo.<String>post(Urls.randomSecurity);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // Sends the stored id with the securityId from the caller.
        httpParams.put("securityId", securityId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 验证答案正确性
     */
    public static Observable<String> forgetPassword(String securityId, String answer) {
        postRequest = OkGo.<String>post(Urls.forgetPassword);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams.put("securityId", securityId);
        // The answer string is posted as given, together with securityId and the stored id.
        httpParams.put("answer", answer);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 需求单条数据
     */
    public static Observable<String> selectById(String orderId) {
        postRequest = OkGo.<String>post(Urls.selectById);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // orderId is a string here, while selectByIdtwo takes an int and posts to a different
        // endpoint.
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 提现计算手续费
     */
    public static Observable<String> calculation(String cashMoney) {
        postRequest = OkGo.<String>post(Urls.calculation);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Only cashMoney is sent as a form field, with no userId field; the response string is
        // returned unparsed.
        httpParams.put("cashMoney", cashMoney);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 关闭需求
     */
    public static Observable<String> closeOrder(String orderId) {
        postRequest = OkGo.<String>post(Urls.closeOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Only orderId is posted; the acting user is known only from the header.
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 不当分类查询
     */
    public static Observable<String> selectImproper() {
        postRequest = OkGo.<String>post(Urls.selectImproper);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // Empty parameters, like selectAllFire.
        httpParams = new HttpParams();
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 举报不当工人
     */
    public static Observable<String> setWorkerImproper(String userId, String orderId, String improperId) {
        postRequest = OkGo.<String>post(Urls.setWorkerImproper);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // The form userId is the argument, not the stored id, so the header and this field can
        // differ.
        httpParams.put("userId", userId);
        httpParams.put("orderId", orderId);
        // All three ids are strings and are forwarded unchanged.
        httpParams.put("improperId", improperId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 雇佣工人
     */
    public static Observable<String> hireWorker(String userId, String orderId) {
        postRequest = OkGo.<String>post(Urls.hireWorker);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // As in setWorkerImproper, the form userId comes from the argument while the header
        // carries the stored id.
        httpParams.put("userId", userId);
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 工地资料卡出发到达确认(工人)
     */
    public static Observable<String> workerIsWork(String isWork, String orderId) {
        postRequest = OkGo.<String>post(Urls.workerIsWork);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // isWork is forwarded as a string; this method does not check which values are allowed.
        httpParams.put("isWork", isWork);
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 查询全部解雇项
     */
    public static Observable<String> selectAllFire() {
        postRequest = OkGo.<String>post(Urls.selectAllFire);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // No form fields; only the header is sent.
        httpParams = new HttpParams();
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 解雇工人
     */
    public static Observable<String> fireWorker(String userId, String orderId, String fireId) {
        postRequest = OkGo.<String>post(Urls.fireWorker);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("orderId", orderId);
        // All three ids are strings; the form userId comes from the argument, as in hireWorker.
        httpParams.put("fireId", fireId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 确认工单
     */
    public static Observable<String> confirmOrder(String orderId) {
        postRequest = OkGo.<String>post(Urls.confirmOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Only orderId is posted.
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 评分
     */
    public static Observable<String> addScore(String orderId, String userId, String workerCraft, String serviceAttitude) {
        postRequest = OkGo.<String>post(Urls.addScore);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("orderId", orderId);
        // The form userId is the argument, separate from the stored id in the header.
        httpParams.put("userId", userId);
        httpParams.put("workerCraft", workerCraft);
        // Both score values are strings and are sent without any range check.
        httpParams.put("serviceAttitude", serviceAttitude);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 查看评分
     */
    public static Observable<String> selectScore(String orderId) {
        postRequest = OkGo.<String>post(Urls.selectScore);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Posts only orderId.
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 申请工作工时
     */
    public static Observable<String> updateWorkTime(String orderId, String workTime) {
        postRequest = OkGo.<String>post(Urls.updateWorkTime);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("orderId", orderId);
        // workTime is posted as a string exactly as given.
        httpParams.put("workTime", workTime);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 撤销工时
     */
    public static Observable<String> revokeWorkTime(String orderId) {
        postRequest = OkGo.<String>post(Urls.revokeWorkTime);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Posts only orderId.
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 审核工时
     */
    public static Observable<String> examineWorkTime(int orderId, int state) {
        postRequest = OkGo.<String>post(Urls.examineWorkTime);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Both arguments are ints and use the int overload of put; they are sent as their decimal
        // digits, so orderId 7 and state 1 become "7" and "1".
        httpParams.put("orderId", orderId);
        httpParams.put("state", state);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 修改需求单
     */
    public static Observable<String> updateOrder(String orderId, String longitude, String latitude, String address,
                                                 String addressImg, String workTime, String skillId, String laborCost,
                                                 String orderDuration, String orderWorks, String telephone) {
        postRequest = OkGo.<String>post(Urls.updateOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // No userId or jobId form field is sent, unlike releaseOrder; only these eleven fields
        // change.
        httpParams.put("orderId", orderId);
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        httpParams.put("address", address);
        httpParams.put("addressImg", addressImg);
        httpParams.put("workTime", workTime);
        httpParams.put("skillId", skillId);
        httpParams.put("laborCost", laborCost);
        httpParams.put("orderDuration", orderDuration);
        httpParams.put("orderWorks", orderWorks);
        // telephone is the last field; every value here is forwarded as a string without checks.
        httpParams.put("telephone", telephone);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 转身份
     */
    public static Observable<String> switchIdentity(String webType) {
        postRequest = OkGo.<String>post(Urls.switchIdentity);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // Only sends the new webType; nothing in this method updates the stored "webType" that
        // applyCash reads.
        httpParams.put("webType", webType);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 开始/结束接单
     */
    public static Observable<String> hearOrder(int isHear) {
        postRequest = OkGo.<String>post(Urls.hearOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid") + "");
        // isHear is an int and is sent as its digits; this one call covers both starting and
        // stopping.
        httpParams.put("isHear", isHear);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 订单池查询
     */
    public static Observable<String> selectOrderPool(int page) {
        postRequest = OkGo.<String>post(Urls.selectOrderPool);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        // page is an int here, unlike selectByUserId where it is a string; both end up as the same
        // text form value.
        httpParams.put("page", page);
        // Size is fixed at "15" per page.
        httpParams.put("size", "15");
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 设置当前地址
     */
    public static Observable<String> setAddress(String longitude, String latitude, String address) {
        postRequest = OkGo.<String>post(Urls.setAddress);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        // Longitude, latitude and address are strings and are sent without parsing.
        httpParams.put("address", address);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 支付押金(工人)
     */
    public static Observable<String> bondPayment(int payType) {
        postRequest = OkGo.<String>post(Urls.bondPayment);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        // payType is an int, while releaseOrder takes payType as a string; both are sent as text
        // form values.
        httpParams.put("payType", payType);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }
    /**
     * 根据订单去查询信息
     */
    public static Observable<String> selectByIdtwo(int orderId) {
        // A different endpoint from selectById, though both post userId and orderId.
        postRequest = OkGo.<String>post(Urls.selectByIdtwo);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 根据订单去抢单
     */
    public static Observable<String> grabOrder(int orderId) {
        postRequest = OkGo.<String>post(Urls.grabOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        // Sends the stored id as the user taking the order, with the int orderId.
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 我的订单
     */
    public static Observable<String> selectGrabOrder(String workerState, int page) {
        postRequest = OkGo.<String>post(Urls.selectGrabOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("workerState", workerState);
        httpParams.put("page", page);
        // workerState selects which orders are listed; page is an int and size is fixed at "15".
        httpParams.put("size", "15");
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 接单操作
     */
    public static Observable<String> updateTakeOrder(int orderId, int takeState) {
        postRequest = OkGo.<String>post(Urls.updateTakeOrder);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("orderId", orderId);
        // Both ints are sent as their digits along with the stored id.
        httpParams.put("takeState", takeState);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 确认开始施工
     */
    public static Observable<String> startedWork(int orderId) {
        postRequest = OkGo.<String>post(Urls.startedWork);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Only orderId is posted; no userId form field.
        httpParams.put("orderId", orderId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 上传完工照片
     */
    public static Observable<String> uploadServiceImg(int orderId, String completeImg) {
        postRequest = OkGo.<String>post(Urls.uploadServiceImg);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("orderId", orderId);
        // completeImg is a string, not a File, so the request is a plain form and not multipart as
        // in upload.
        httpParams.put("completeImg", completeImg);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 添加案例
     */
    public static Observable<String> addUserCase(String caseName, String caseTime, String caseImg) {
        postRequest = OkGo.<String>post(Urls.addUserCase);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("caseName", caseName);
        httpParams.put("caseTime", caseTime);
        // The owner of the new case is always the stored user.
        httpParams.put("caseImg", caseImg);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 删除案例
     */
    public static Observable<String> delUserCase(int caseId) {
        postRequest = OkGo.<String>post(Urls.delUserCase);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        // caseId is an int and is sent with the stored id.
        httpParams.put("caseId", caseId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 工人修改用户信息
     */
    public static Observable<String> workerUpdateUser(String userHeadImg, String jobId, String skillId, String province,
                                                      String city, String county, String address, String longitude,
                                                      String latitude, String userProve) {
        postRequest = OkGo.<String>post(Urls.workerUpdateUser);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("userHeadImg", userHeadImg);
        httpParams.put("jobId", jobId);
        httpParams.put("skillId", skillId);
        httpParams.put("province", province);
        httpParams.put("city", city);
        httpParams.put("county", county);
        httpParams.put("address", address);
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        // Ten fields from the arguments plus the stored id; every value is forwarded unchanged,
        // and the image is a string, not a file.
        httpParams.put("userProve", userProve);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 查看通知
     */
    public static Observable<String> selectNotice(int page) {
        postRequest = OkGo.<String>post(Urls.selectNotice);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        httpParams.put("page", page);
        // Size is fixed at "10" per page and page is an int from the caller.
        httpParams.put("size", "10");
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 去阅读通知
     */
    public static Observable<String> updateIsRead(int noticeId) {
        postRequest = OkGo.<String>post(Urls.updateIsRead);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Only noticeId is posted, with no userId form field; the user is identified only through
        // the header.
        httpParams.put("noticeId", noticeId);
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }

    /**
     * 查询已读通知状态
     */
    public static Observable<String> selectReadNotice() {
        postRequest = OkGo.<String>post(Urls.selectReadNotice);
        httpHeaders = new HttpHeaders();
        httpHeaders.put("userId", SPUtils.getInstance().getInt("userid") + "");
        httpParams = new HttpParams();
        // Sends the stored id as both header and form field, with no other parameters.
        httpParams.put("userId", SPUtils.getInstance().getInt("userid")+"");
        return postRequest.headers(httpHeaders).params(httpParams).converter(new StringConvert())
                .adapt(new ObservableBody<String>());
    }
}
