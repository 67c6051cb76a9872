/*
 * Loads the recharge history once, when initData runs, and keeps it in a single list that the
 * fragment's adapter shares. A successful response replaces the list's contents and tells the view
 * to redraw. A failed response or error only shows a message. In both cases the loading indicator
 * is hidden first.
 */
package com.dortemex.wadang.ui.user.wallet.recharge;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.RechargeListApi;
import com.dortemex.wadang.data.entity.RechargeRecordEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordPresenter extends BusinessPresenter<RechargeRecordContract.IView> implements RechargeRecordContract.IPresenter {

    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned,
     * or the screen would stop seeing updates.
     */
    private List<RechargeRecordEntity> mRecordEntities = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
        getRechargeList();
    }

    @Override
    public List<RechargeRecordEntity> getRecordEntities() {
        return mRecordEntities;
    }

    public void getRechargeList() {
        mV.showLoading();
        ApiExecutor.of(new RechargeListApi().build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<RechargeRecordEntity>>() {
            @Override
            public void accept(GenericListResp<RechargeRecordEntity> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess()) {
                    // Clearing before adding makes a reload replace the old rows instead of
                    // appending duplicates. A null or empty data list leaves the screen empty.
                    mRecordEntities.clear();
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        mRecordEntities.addAll(resp.getData());
                    }
                    mV.notifyAdapter();
                } else {
                    // The server refused the request, so the current rows are kept and its message
                    // is shown.
                    T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The loading indicator is hidden on this path too, so a network failure does not
                // leave it spinning.
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }
}
