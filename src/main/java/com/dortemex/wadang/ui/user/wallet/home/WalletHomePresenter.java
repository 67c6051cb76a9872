/*
 * Loads the current user and the list of unpaid service orders through ApiExecutor and pushes the
 * results to the wallet view. The user from the last successful response is kept in mUserEntity,
 * which the view reads back through getUserEntity when withdrawal is tapped. User info is first
 * requested with a loading indicator from initData, and each later call decides whether to show
 * it.
 */
package com.dortemex.wadang.ui.user.wallet.home;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ConstructionServiceNoPayOrderListApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class WalletHomePresenter extends BusinessPresenter<WalletHomeContract.IView> implements WalletHomeContract.IPresenter {

    /**
     * Only replaced on a successful response with a non-null body, so a failed refresh keeps the
     * previous user.
     */
    private UserEntity mUserEntity;

    @Override
    public void initData(Bundle savedInstanceState) {
        getUserInfo(true);
    }

    @Override
    public UserEntity getUserEntity() {
        return mUserEntity;
    }

    @Override
    public void getUserInfo(boolean show) {
        if (show) {
            // Only shown when requested, but hideLoading below runs on every outcome, including
            // calls made with show false.
            mV.showLoading();
        }
        ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A success flag with an empty body counts as a failure and shows the
                        // server message.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mUserEntity = resp.getBody();
                            mV.setUserView(resp.getBody());
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        // Network or parse errors are logged, and the user sees a generic
                        // request-error message instead of the raw exception text.
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void getServiceNoPay() {
        // No loading indicator here; the result only toggles the withdraw button and the unpaid
        // banner.
        ApiExecutor.of(new ConstructionServiceNoPayOrderListApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<ConstructionOrderEntity>>() {
                    @Override
                    public void accept(GenericListResp<ConstructionOrderEntity> resp) throws Exception {
                        // True only when the request succeeds and returns at least one order; a
                        // failed or empty response reports false and re-enables withdrawal.
                        if (resp.isSuccess() && CollectionUtils.isNotEmpty(resp.getData())) {
                            mV.setServiceNoPay(true);
                        } else {
                            mV.setServiceNoPay(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the view is left unchanged, so the banner and withdraw button
                        // keep their previous state.
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }
}
