/*
 * Loads the signed-in user's profile and the count of orders not yet dealt with for the "mine"
 * screen, and pushes both results to the view. initData starts a profile fetch with the loading
 * indicator shown. On success the profile is cached in mUserEntity, its name and avatar are
 * written to UserSpUtils, and the view is updated. Both requests are bound to the view through
 * bindUntilDestroy, so their subscriptions end with it. getUserEntity returns whatever the last
 * successful fetch stored.
 */
package com.dortemex.wadang.ui.user.mine;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.OrderNoDealCountApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.ForemanNoDealCountEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class MinePresenter extends BusinessPresenter<MineContract.IView> implements MineContract.IPresenter {

    /**
     * Last profile body from a successful response. It stays null before the first success and
     * keeps its old value when a later request fails.
     */
    private UserEntity mUserEntity;

    @Override
    public void initData(Bundle bundle) {
        // The first load always shows the loading indicator; other callers can pass false for a
        // silent refresh.
        getUserInfo(true);
    }

    @Override
    public void getUserInfo(boolean loading) {
        // Both the success and error consumers call hideLoading, even when loading was false.
        if (loading) {
            mV.showLoading();
        }
        // The stored user id is turned into a string by concatenation before the request is built.
        ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                               @Override
                               public void accept(GenericResp<UserEntity> bodyGenericResp) throws Exception {
                                   mV.hideLoading();
                                   // A success flag with a null body is handled like a failure and
                                   // shows the server message.
                                   if (bodyGenericResp.isSuccess() && bodyGenericResp.getBody() != null) {
                                       mUserEntity = bodyGenericResp.getBody();
                                       // Name and avatar are persisted so that other readers of
                                       // UserSpUtils see the fresh values.
                                       UserSpUtils.saveUserName(mUserEntity.userName);
                                       UserSpUtils.saveUserImg(mUserEntity.userHeadImg);
                                       mV.setUserView(bodyGenericResp.getBody());
                                   } else {
                                       T.show(bodyGenericResp.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mV.hideLoading();
                                throwable.printStackTrace();
                                LogUtils.w(throwable.getMessage());
                                // The exception text goes only to the log; the user sees a generic
                                // string resource.
                                T.show(R.string.request_error_tip);
                            }
                        });
    }

    @Override
    public void getOrderTipNum() {
        // No loading indicator is shown here, and errors or empty bodies leave the view's badge
        // unchanged.
        ApiExecutor.of(new OrderNoDealCountApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<ForemanNoDealCountEntity>>() {
                    @Override
                    public void accept(GenericResp<ForemanNoDealCountEntity> bodyGenericResp) throws Exception {
                        if (bodyGenericResp.isSuccess() && bodyGenericResp.getBody() != null) {
                            mV.setOrderTipNum(bodyGenericResp.getBody());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void refreshNoticeCount() {
    }

    @Override
    public UserEntity getUserEntity() {
        return mUserEntity;
    }
}
