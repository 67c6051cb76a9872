/*
 * Backs the phone-verification screen. requestCode asks the server to send a code and, on success,
 * starts a once-per-second countdown that relabels and disables the view's get-code button until
 * it runs out. verify submits the typed code and, on success, opens PhoneChangeActivity with that
 * code as the "oldCode" extra, then closes the current screen. Both requests show loading and hide
 * it in each callback; a server-side failure toasts the response message, while a thrown error is
 * logged and toasts a generic error string. The countdown Disposable is kept in a field so that a
 * new countdown or onDestroy can cancel it.
 */
package com.dortemex.wadang.ui.user.phone.verify;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.GetCodeApi;
import com.dortemex.wadang.data.api.VerifyCodeApi;
import com.dortemex.wadang.ui.user.phone.change.PhoneChangeActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UserPhoneVerifyPresenter extends BusinessPresenter<UserPhoneVerifyContract.IView>
        implements UserPhoneVerifyContract.IPresenter {

    /**
     * Seconds left on the countdown; it goes back to 60 only when a countdown reaches zero.
     */
    private int mTime = 60;
    private String mSendPhone;

    @Override
    public void initData(Bundle args) {

    }

    @Override
    public void requestCode(String phone) {
        mV.showLoading();
        // The request goes through ApiExecutor with the view's bindUntilDestroy() binding.
        // Whichever callback fires calls hideLoading before anything else.
        ApiExecutor.of(new GetCodeApi(phone).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            mSendPhone = phone;
                            T.show("发送成功");
                            // The countdown starts only after the server reports success, so a
                            // failed send leaves the button usable.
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
    public void verify(final String phone, final String code) {
        mV.showLoading();
        // Only the code is sent to VerifyCodeApi.
        ApiExecutor.of(new VerifyCodeApi(code).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            Intent intent = new Intent(mV.getUIContext(),PhoneChangeActivity.class);
                            intent.putExtra("oldCode",code);
                            ActivityUtils.startActivity(intent);
                            // The verify screen is closed after the next screen is started, so
                            // going back from PhoneChangeActivity does not return here.
                            mV.finishActivity();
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
        // Any running countdown is disposed first, so two timers never decrement mTime at once.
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
                        // 59, showing the 59s label with the button disabled. On the 60th tick
                        // mTime reaches 0, so it resets to 60, the timer stops and the button is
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
        // Stops the timer so no further ticks call into the view after the presenter is destroyed.
        if (mCountDownDispose != null) {
            mCountDownDispose.dispose();
        }
    }
}
