/*
 * Fetches the current user's info, caches it for getUserEntity and passes it to setUserView;
 * initData starts this with the loading indicator shown.
 */
package com.dortemex.wadang.ui.user.wdc.home;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class WdcHomePresenter extends BusinessPresenter<WdcHomeContract.IView> implements WdcHomeContract.IPresenter {
    /**
     * Null until a response succeeds with a body; a later failed request leaves the previous value
     * in place.
     */
    private UserEntity mUserEntity;

    @Override
    public void initData(Bundle bundle) {
        getUserInfo(true);
    }

    @Override
    public UserEntity getUserEntity() {
        return mUserEntity;
    }

    @Override
    public void getUserInfo(boolean showLoading) {
        if (showLoading) {
            mV.showLoading();
        }

        // The user id stored by UserSpUtils is converted to a string for the request.
        ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {

                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        // hideLoading runs on every response, whether or not showLoading was
                        // requested.
                        mV.hideLoading();
                        // Both checks are needed. A successful response with no body goes to the
                        // message branch, so setUserView is never passed null.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mUserEntity = resp.getBody();
                            mV.setUserView(resp.getBody());
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });

    }

}
