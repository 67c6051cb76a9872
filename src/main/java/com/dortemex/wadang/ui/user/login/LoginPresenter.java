package com.dortemex.wadang.ui.user.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.GetCodeApi;
import com.dortemex.wadang.data.api.LoginApi;
import com.dortemex.wadang.data.api.UserRegisterSwitchApi;
import com.dortemex.wadang.data.entity.LoginEntity;
import com.dortemex.wadang.data.entity.UserRegisterSwitchConfigEntity;
import com.dortemex.wadang.event.CertificationEvent;
import com.dortemex.wadang.event.SelectIdentityEvent;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Drives the login flow. On init it fetches the register switch to choose the tip text.
 * requestCode sends an SMS code and, on success, runs a one-second interval that counts down 60
 * seconds on the get-code button. login looks up the push client ID on an IO thread, then calls
 * the login API, stores the user and opens identity selection. EventBus events from later screens
 * close the login screen. Network calls are tied to the view's lifetime through bindUntilDestroy.
 */
public class LoginPresenter extends BusinessPresenter<LoginContract.IView> implements LoginContract.IPresenter {
    /**
     * Seconds remaining in the countdown; decremented each tick and reset to 60 when it reaches 0,
     * so the next countdown starts full.
     */
    private int mTime = 60;
    /**
     * Handle to the running countdown; it is disposed before a restart and in onDestroy.
     */
    private Disposable mCountDownDispose;
    /**
     * Phone number of the last successful code request; it is only written in this class.
     */
    private String mSendPhone;

    @Override
    public void initData(Bundle bundle) {
        getRegisterSwitchConfig();
    }

    @Subscribe
    public void onSelectIdentityCallBack(SelectIdentityEvent selectIdentityEvent) {
        // Later screens post these events, and the login screen closes only when one arrives, not
        // when the login API succeeds.
        mV.finishActivity();
    }

    @Subscribe
    public void onCertificationCallBack(CertificationEvent certificationEvent) {
        mV.finishActivity();
    }


    @Override
    protected boolean needEventBusSubscribe() {
        // Returning true has the base class register this presenter, so the @Subscribe handlers
        // above receive events.
        return true;
    }

    @Override
    public void requestCode(String phone) {
        mV.showLoading();

        ApiExecutor.of(new GetCodeApi(phone).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        // The countdown starts only on success, so a failed send leaves the button
                        // enabled for a retry.
                        if (resp.isSuccess()) {
                            mSendPhone = phone;
                            T.show("发送成功");
                            startCountDown();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }


    //  注册开关
    private void getRegisterSwitchConfig() {
        mV.showLoading();
        ApiExecutor.of(new UserRegisterSwitchApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserRegisterSwitchConfigEntity>>() {
                    @Override
                    public void accept(GenericResp<UserRegisterSwitchConfigEntity> resp) throws Exception {
                        mV.hideLoading();

                        if (resp.isSuccess()) {
                            // When registerSwitch is true, the tip says registering also logs in
                            // and creates an account; when false, it says only designated numbers
                            // receive codes.
                            mV.setTipInfoShow(resp.getBody().registerSwitch ? "注册即登录，未注册将自动创建瓦当账号" : "本平台为内部邀请制，暂不对外开放，只有指定的手机号才能收到验证码并登录。");

                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void login(String phone, String code) {
        mV.showLoading();

        // The emitted 1 only carries work onto the IO thread; map ignores it and returns the
        // client ID.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .compose(mV.bindUntilDestroy())
                .map(integer -> {
                    String clientid = PushManager.getInstance().getClientid(mV.getUIContext());
                    // When the push SDK returns an empty or null ID, the ID saved in user
                    // preferences is used instead.
                    return TextUtils.isEmpty(clientid) ? UserSpUtils.getClientId() : clientid;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String clientId) throws Exception {
                        doLogin(phone, code, clientId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        // Any failure while resolving the client ID ends here, before the login
                        // API is called.
                        T.show("获取推送Id失败，请稍后再试");
                    }
                });
    }

    private void doLogin(String phone, String code, String clientId) {
        ApiExecutor.of(new LoginApi(phone, code, clientId).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<LoginEntity>>() {
                    @Override
                    public void accept(GenericResp<LoginEntity> resp) throws Exception {
                        mV.hideLoading();
                        // Success requires a non-null body. The user is saved, and identity
                        // selection opens on top of the login screen, which stays until an event
                        // closes it.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            UserUtils.login(resp.getBody());
                            ActivityUtils.startActivity(SelectIdentityActivity.class);
                        } else {
                            // For response code "10001", the server message appears in a confirm
                            // dialog instead of a toast. Confirm does nothing beyond the automatic
                            // dismiss.
                            if ("10001".equals(resp.getCode())) {
                                new XPopup.Builder(mV.getUIContext())
                                        .isDestroyOnDismiss(true)
                                        .autoDismiss(true)
                                        .maxHeight(0)
                                        .asConfirm(null, resp.getMessage(), "取消", "确认",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {

                                                    }
                                                }, null, true)
                                        .show();
                            } else {
                                mV.hideLoading();
                                T.show(resp.getMessage());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        throwable.printStackTrace();

                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * Any running countdown is disposed first, so two intervals never decrement mTime together.
     */
    private void startCountDown() {
        if (mCountDownDispose != null) {
            mCountDownDispose.dispose();
        }
        mCountDownDispose = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理UI
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        // Trace: the first tick after one second sets 59 and shows "59s后获取" with
                        // the button disabled. The 60th tick reaches 0, resets to 60, stops the
                        // interval and re-enables the button with "重新获取".
                        mTime--;
                        if (mTime == 0) {
                            mTime = 60;
                            mCountDownDispose.dispose();
                            mV.setGetCodeText("重新获取");
                            mV.setGetCodeEnable(true);
                        } else {
                            mV.setGetCodeText(mTime + "s后获取");
                            mV.setGetCodeEnable(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interval is not bound to bindUntilDestroy like the network calls, so it must be
        // disposed here to stop updates to a destroyed view.
        if (mCountDownDispose != null) {
            mCountDownDispose.dispose();
        }
    }
}
