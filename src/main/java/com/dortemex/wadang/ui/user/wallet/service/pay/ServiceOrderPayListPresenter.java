/*
 * Pages through service order payments, PAGE_SIZE rows at a time, into one list that the
 * activity's adapter shares. Page one replaces the list's contents, and later pages append to it.
 * On a failed response or error, the page counter is rolled back, so the next load-more asks for
 * the same page again. Every response ends by hiding the loading indicator and stopping the
 * refresh animations.
 */
package com.dortemex.wadang.ui.user.wallet.service.pay;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ServicePayListApi;
import com.dortemex.wadang.data.entity.ServicePayEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderPayListPresenter extends BusinessPresenter<ServiceOrderPayListContract.IView> implements ServiceOrderPayListContract.IPresenter {

    private List<ServicePayEntity> mServicePayEntities = new ArrayList<>();
    /**
     * The page currently shown, starting at 1. It is only decreased after a failed request for a
     * page above 1.
     */
    private int mPage = 1;
    private static final int PAGE_SIZE = 20;

    @Override
    public void initData(Bundle bundle) {
        // The first load shows the blocking indicator and requests page one.
        requestList(true, true);
    }

    @Override
    public List<ServicePayEntity> getPayEntities() {
        return mServicePayEntities;
    }

    @Override
    public void requestList(boolean isLoading, boolean isRefresh) {
        if (isLoading) {
            mV.showLoading();
        }
        // Refresh sets the page to 1. Otherwise the pre-increment raises it, for example from 2 to
        // 3, before the request is built with it.
        mPage = isRefresh ? 1 : ++mPage;
        ApiExecutor.of(new ServicePayListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<ServicePayEntity>>() {
            @Override
            public void accept(GenericListResp<ServicePayEntity> resp) throws Exception {
                mV.hideLoading();
                mV.finishLoad();
                if (resp.isSuccess()) {
                    // Only page one clears the list, which makes refresh a replace and load-more
                    // an append.
                    if (mPage == 1) {
                        mServicePayEntities.clear();
                    }
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        mServicePayEntities.addAll(resp.getData());
                    }
                    mV.notifyAdapter();
                } else {
                    // Rolls the page back, for example from 3 to 2, so that the next load-more
                    // requests page 3 again instead of skipping it.
                    if (mPage > 1) mPage--;
                    T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                mV.finishLoad();
                // The same rollback applies on a network error. Page one stays at 1.
                if (mPage > 1) mPage--;
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }
}
