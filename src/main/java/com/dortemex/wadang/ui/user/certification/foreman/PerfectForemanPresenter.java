/*
 * Drives the foreman-profile screen. From mSkip it decides whether the skip button shows, and when
 * the saved verification state is 3 it reloads the earlier submission. It uploads the avatar and
 * keeps the returned URL, then submits that URL together with the name. mIconImageUrl is shared
 * state: a successful upload or the prefill from getUserInfo sets it, and confirmInfo requires it
 * to be non-empty. Each of the three requests shows loading, is tied to the view through
 * bindUntilDestroy, and hides loading on both success and error.
 */
package com.dortemex.wadang.ui.user.certification.foreman;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FileUploadApi;
import com.dortemex.wadang.data.api.PerfectForemanApi;
import com.dortemex.wadang.data.api.UserRealInfoApi;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.data.entity.UserRealEntity;
import com.dortemex.wadang.event.CertificationEvent;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PerfectForemanPresenter extends BusinessPresenter<PerfectForemanContract.IView> implements PerfectForemanContract.IPresenter {
    /**
     * A value of 1 shows the skip button. It stays 1 unless the init Bundle holds another value
     * under PARAMS_SKIP.
     */
    private int mSkip = 1;
    /**
     * Empty until an upload succeeds or a rejected record is prefilled. confirmInfo refuses to
     * submit while it is empty.
     */
    private String mIconImageUrl;//头像地址

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A null Bundle keeps the default of 1, so the skip button shows.
        if (savedInstanceState != null) {
            mSkip = savedInstanceState.getInt(PerfectForemanActivity.PARAMS_SKIP, 1);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //跳过按钮显示
        mV.showSkip(1 == mSkip);
        // The locally saved verification state. Only state 3 reloads the earlier submission and
        // shows the stored rejection reason.
        int state = UserSpUtils.getUserReal();
        if (3 == state) {//被驳回
            getUserInfo();
            // Called right away without waiting for getUserInfo, because the reason is read from
            // local storage.
            mV.showRejectReason(UserSpUtils.getRealRejectedReason());
        }
    }

    @Override
    public void uploadPic(File file) {
        mV.showLoading();
        ApiExecutor.of(new FileUploadApi(file).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericResp<UploadFileEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A success flag with a null body counts as a failure, and the server
                        // message is shown.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            // Stored so that the later confirm can send it. A new upload replaces
                            // the previous URL.
                            mIconImageUrl = resp.getBody().url;
                            mV.loadIconUrl(mIconImageUrl);
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error the loading state is hidden, the message is logged and a
                        // generic error toast appears. mIconImageUrl keeps its previous value.
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void confirmInfo(final String userName) {
        // The avatar is checked before the name, so when both are missing only the avatar prompt
        // shows.
        if (TextUtils.isEmpty(mIconImageUrl)) {
            T.show("请上传用户头像");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            T.show("请输入姓名");
            return;
        }
        mV.showLoading();
        ApiExecutor.of(new PerfectForemanApi(mIconImageUrl, userName).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // The local copies of the avatar and the name are updated only after
                            // the server accepts them.
                            UserSpUtils.saveUserImg(mIconImageUrl);
                            UserSpUtils.saveUserName(userName);
                            // The home screen is started and a CertificationEvent is posted to the
                            // default EventBus before this screen closes.
                            ActivityUtils.startActivity(ForemanMainActivity.class);
                            EventBus.getDefault().post(new CertificationEvent());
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

    /**
     * Loads the earlier submission of a rejected user. It fills both the view and mIconImageUrl,
     * so resubmitting without a new upload still passes the avatar check.
     */
    private void getUserInfo() {
        mV.showLoading();
        ApiExecutor.of(new UserRealInfoApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserRealEntity>>() {
                    @Override
                    public void accept(GenericResp<UserRealEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mV.setUserView(resp.getBody());
                            //回显填写的数据
                            fillInfo(resp.getBody());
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

    private void fillInfo(UserRealEntity data) {
        // If the record has no avatar, mIconImageUrl stays empty and confirmInfo will still ask
        // for an upload.
        mIconImageUrl = data.userHeadImg;
    }
}
