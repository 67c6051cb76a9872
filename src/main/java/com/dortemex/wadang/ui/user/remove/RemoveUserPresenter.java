/*
 * Backs the account-removal screen. requestCode asks the server for a code and, on success, runs a
 * one-second countdown that relabels and disables the view's get-code button for 60 ticks.
 * removeUser sends the phone, the code and the stored user id to RemoveUserApi; on success it
 * clears saved preferences and sends the app back to LoginActivity. Both requests show loading and
 * hide it in each callback; a server failure toasts the returned message, while a thrown error is
 * logged and toasts a generic error string. The countdown Disposable is kept in a field so a
 * restart or onDestroy can cancel it.
 */
package com.dortemex.wadang.ui.user.remove;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.GetCodeApi;
import com.dortemex.wadang.data.api.RemoveUserApi;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RemoveUserPresenter extends BusinessPresenter<RemoveUserContract.IView>
        implements RemoveUserContract.IPresenter {

    /**
     * Remaining seconds; set back to 60 only when a countdown runs out.
     */
    private int mTime = 60;
    private String mSendPhone;

    @Override
    public void initData(Bundle args) {

    }

    @Override
    public void requestCode(String phone) {
        mV.showLoading();
        // The request is bound through the view's bindUntilDestroy(). Whichever callback fires
        // calls hideLoading first.
        ApiExecutor.of(new GetCodeApi(phone).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            mSendPhone = phone;
                            T.show("发送成功");
                            // The countdown starts only after a successful send, so a rejected
                            // request leaves the button enabled.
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

    @Override
    public void removeUser(String phone, String code) {
        mV.showLoading();
        // The user id is read from UserSpUtils at request time and sent together with the typed
        // phone and code.
        ApiExecutor.of(new RemoveUserApi(phone, code, UserSpUtils.getUserId()).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            ToastUtils.showShort("注销成功");
                            // Clears the preferences behind SPUtils.getInstance() before the app
                            // is sent back to login.
                            SPUtils.getInstance().clear();
                            // LoginActivity is started both before and after finishAllActivities,
                            // so a login screen is launched again once every tracked activity has
                            // been finished.
                            ActivityUtils.startActivity(LoginActivity.class);
                            ActivityUtils.finishAllActivities();
                            mV.finishActivity();
                            ActivityUtils.startActivity(LoginActivity.class);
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


    private Disposable mCountDownDispose;
    private void startCountDown() {
        // Any running countdown is disposed first, so only one timer decrements mTime.
        if (mCountDownDispose != null) {
            mCountDownDispose.dispose();
        }
        mCountDownDispose = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) //指定发射线程
                .observeOn(AndroidSchedulers.mainThread()) //指定接收处理线程为主线程
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Trace: the first tick comes one second after success and turns 60 into
                        // 59, showing the 59s label and disabling the button. On the 60th tick
                        // mTime is 0, so it resets to 60, the timer stops and the button is
                        // enabled again.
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
        // Cancels the timer so ticks stop reaching the view once the screen is destroyed.
        if (mCountDownDispose != null) {
            mCountDownDispose.dispose();
        }
    }

}
