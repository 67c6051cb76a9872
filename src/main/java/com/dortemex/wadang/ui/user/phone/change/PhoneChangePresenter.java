/*
 * Sends verification-code and phone-change requests, and runs a once-per-second countdown that
 * relabels and disables the code button. A successful code request starts the countdown. A
 * successful change stores the new number in UserSpUtils and opens the home screen for the user
 * type, worker or foreman. Each request shows loading first and hides it on both the success and
 * error paths. The countdown disposable is shared between startCountDown and onDestroy, which
 * disposes it when the presenter is torn down.
 */
package com.dortemex.wadang.ui.user.phone.change;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ChangePhoneApi;
import com.dortemex.wadang.data.api.GetCodeApi;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * mTime holds the seconds left on the countdown; it starts at 60 and is set back to 60 when the
 * countdown reaches zero.
 */
public class PhoneChangePresenter extends BusinessPresenter<PhoneChangeContract.IView> implements PhoneChangeContract.IPresenter { private int mTime = 60;
    /**
     * Handle for the running interval, kept so that a new countdown or onDestroy can stop the
     * previous one.
     */
    private Disposable mCountDownDispose;

    @Override
    public void requestCode(String phone) {

        mV.showLoading();
        ApiExecutor.of(new GetCodeApi(phone).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> bodyGenericResp) throws Exception {
                        mV.hideLoading();
                        // Only a success flag starts the countdown; a failure shows the server
                        // message and leaves the button as it was.
                        if (bodyGenericResp.isSuccess()) {
                            T.show("发送成功");
                            startCountDown();
                        } else {
                            T.show(bodyGenericResp.getMessage());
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
    public void change(final String phone, String code) {

        mV.showLoading();
        ApiExecutor.of(new ChangePhoneApi(phone, code).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> bodyGenericResp) throws Exception {
                        mV.hideLoading();
                        if (bodyGenericResp.isSuccess()) {
                            // The new number is stored locally only after the server confirms the
                            // change.
                            UserSpUtils.savePhone(phone);
                            ToastUtils.showLong("手机号修改成功");

                            // Routing by user type: workers go to WorkerHomeActivity and every
                            // other type goes to ForemanMainActivity.
                            if (UserUtils.isWorkerType()) {
                                ActivityUtils.startActivity(WorkerHomeActivity.class);
                            } else {
                                ActivityUtils.startActivity(ForemanMainActivity.class);
                            }
                        } else {
                            T.show(bodyGenericResp.getMessage());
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

    private void startCountDown() {
        // An earlier interval is disposed first, so two timers never decrement mTime at the same
        // time.
        if (mCountDownDispose != null) {
            mCountDownDispose.dispose();
        }
        // interval ticks on a background scheduler; observeOn moves each tick to the main thread
        // because the callbacks update views.
        mCountDownDispose = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Example: the first tick takes mTime from 60 to 59, shows "59s后获取" and
                        // disables the button. The sixtieth tick reaches 0, resets mTime to 60,
                        // stops the timer and re-enables the button with the "重新获取" label.
                        --mTime;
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
    public void initData(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no further ticks reach a destroyed view.
        if (mCountDownDispose != null) {
            mCountDownDispose.dispose();
        }
    }
}
