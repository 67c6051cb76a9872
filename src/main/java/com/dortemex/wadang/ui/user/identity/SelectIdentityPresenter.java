/*
 * Submits the chosen identity and routes to the next screen. initData fetches the user's profile,
 * and checkIdentity stores the pending type. confirm sends the type only once the profile has
 * arrived and a type is set. On success the type is saved locally and handlerNext starts either
 * that identity's home screen or a setup screen. The screen closes at once only when going home;
 * otherwise a later CertificationEvent closes it.
 */
package com.dortemex.wadang.ui.user.identity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.SelectIdentityApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.event.CertificationEvent;
import com.dortemex.wadang.event.SelectIdentityEvent;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.user.certification.foreman.PerfectForemanActivity;
import com.dortemex.wadang.ui.user.certification.worker.JobSelectActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectIdentityPresenter extends BusinessPresenter<SelectIdentityContract.IView> implements SelectIdentityContract.IPresenter {
    /**
     * Stays 0 until a card is tapped, then holds 1 for foreman or 2 for worker, as passed by the
     * activity.
     */
    private int mWebType;
    /**
     * handlerNext reads userJobs from this in the worker branch.
     */
    private UserEntity mUserEntity;

    public SelectIdentityPresenter() {
    }

    @Override
    public void initData(Bundle bundle) {
        // Fetched up front because worker routing depends on the profile's job list.
        getUserInfo();
    }

    @Override
    public void checkIdentity(int type) {
        mWebType = type;
    }

    private void getUserInfo() {
        mV.showLoading();
        ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A null body counts as failure. mUserEntity stays null, so confirm refuses
                        // and fetches it again.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mUserEntity = resp.getBody();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        // Unlike the error path in confirm, this shows the throwable's own
                        // message.
                        T.show(throwable.getMessage());
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }

    @Override
    public void confirm() {
        // If the profile is not loaded yet, because it is still in flight or has failed, this
        // shows a wait message and requests the profile again instead of submitting.
        if (mUserEntity == null) {
            T.show("正在获取信息，请稍等");
            getUserInfo();
            return;
        }
        // 0 means no type was chosen.
        if (mWebType == 0) {
            T.show("请选择身份");
            return;
        }
        mV.showLoading();
        ApiExecutor.of(new SelectIdentityApi(mWebType).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // Saved only after the server accepts the identity; a failed submit
                            // here leaves the stored type unchanged.
                            UserSpUtils.saveWebType(mWebType);
                            handlerNext(mWebType, UserSpUtils.getUserReal());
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

    private void handlerNext(int type, int real){
        // For a foreman, a usable name goes straight to the foreman main screen and closes this
        // one. Otherwise the profile-completion screen opens and this one stays open for the
        // CertificationEvent. The identity event is posted in both cases.
        if (type == 1) {
            String userName = UserSpUtils.getUserName();
            // A masked name ("****") means the foreman profile is not completed yet
            if (!TextUtils.isEmpty(userName) && !userName.contains("****")) {
                ActivityUtils.startActivity(ForemanMainActivity.class);
                mV.finishActivity();
            } else {
                ActivityUtils.startActivity(PerfectForemanActivity.class);
            }
            EventBus.getDefault().post(new SelectIdentityEvent());
        } else {
            // For a worker with no jobs yet, job selection opens and this screen stays open
            // without posting the event. With jobs, it goes to the worker home, posts the event
            // and closes. mUserEntity is non-null here because confirm checked it.
            if (CollectionUtils.isEmpty(mUserEntity.userJobs)) {
                ActivityUtils.startActivity(JobSelectActivity.class);
            } else {
                ActivityUtils.startActivity(WorkerHomeActivity.class);
                EventBus.getDefault().post(new SelectIdentityEvent());
                mV.finishActivity();
            }
        }
    }

    @Subscribe
    public void onCertificationCallBack(CertificationEvent event) {
        mV.finishActivity();
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }
}
