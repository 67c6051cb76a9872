/*
 * Loads the withdrawal history and cancels pending applications for the record screen. On start
 * and on every CashEvent it fetches the list, empties and refills the shared record list, then
 * asks for a full redraw. cancelApply sends a cancel request for one row and, on success, only
 * marks that entity and redraws its row. Both requests show loading first and hide it on every
 * outcome. A failed response shows the server message; a thrown error is logged and shows a
 * generic error text.
 */
package com.dortemex.wadang.ui.user.wallet.withdraw;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.WithdrawCancelApi;
import com.dortemex.wadang.data.api.WithdrawListApi;
import com.dortemex.wadang.data.entity.WithdrawRecordEntity;
import com.dortemex.wadang.event.CashEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WithdrawRecordPresenter extends BusinessPresenter<WithdrawRecordContract.IView> implements WithdrawRecordContract.IPresenter {
    /**
     * The same instance is given to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<WithdrawRecordEntity> mRecordEntities = new ArrayList<>();

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        getRechargeList();
    }

    @Override
    public List<WithdrawRecordEntity> getRecordEntities() {
        return mRecordEntities;
    }

    @Override
    public void cancelApply(int position) {
        // The entity is read before the request, so the success callback updates this exact object
        // even though it runs later.
        WithdrawRecordEntity recordEntity = mRecordEntities.get(position);
        mV.showLoading();
        ApiExecutor.of(new WithdrawCancelApi(recordEntity.id).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // State 4 matches neither adapter branch, so the redrawn row loses its
                            // cancel button without the list being reloaded.
                            recordEntity.withdrawState = 4;
                            mV.notifyAdapterByPosition(position);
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

    /**
     * Fetches the withdrawal list through WithdrawListApi; it is called from initData and again on
     * every CashEvent.
     */
    public void getRechargeList() {
        mV.showLoading();
        ApiExecutor.of(new WithdrawListApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<WithdrawRecordEntity>>() {
                    @Override
                    public void accept(GenericListResp<WithdrawRecordEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // The list is cleared before the empty check, so an empty or missing
                            // result removes the earlier rows and notifyAdapter then shows an
                            // empty list.
                            mRecordEntities.clear();
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mRecordEntities.addAll(resp.getData());
                            }
                            mV.notifyAdapter();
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

    @Subscribe
    public void onCashEventCallBack(CashEvent event) {
        getRechargeList();
    }
}
