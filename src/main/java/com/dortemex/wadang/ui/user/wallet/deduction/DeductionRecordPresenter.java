/*
 * Loads deduction records once, when initData runs, and keeps them in the list that
 * getRecordEntities hands to the fragment. Each request calls showLoading first, and both outcomes
 * call hideLoading. Success replaces the list contents and then calls notifyAdapter. A failed
 * response or a thrown error leaves the list as it was.
 */
package com.dortemex.wadang.ui.user.wallet.deduction;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.DeductionRecordListApi;
import com.dortemex.wadang.data.entity.DepositDeductionEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DeductionRecordPresenter extends BusinessPresenter<DeductionRecordContract.IView> implements DeductionRecordContract.IPresenter {
    /**
     * Created once, then only cleared and refilled, so the reference returned by getRecordEntities
     * stays current across loads.
     */
    private List<DepositDeductionEntity> mRecordEntities = new ArrayList<>();

    @Override
    public void initData(Bundle arguments) {
        getRechargeList();
    }

    @Override
    public List<DepositDeductionEntity> getRecordEntities() {
        return mRecordEntities;
    }

    public void getRechargeList(){
        mV.showLoading();
        ApiExecutor.of(new DeductionRecordListApi().build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<DepositDeductionEntity>>() {
                    @Override
                    public void accept(GenericListResp<DepositDeductionEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()){
                            // The list is cleared before the emptiness check. A successful
                            // response with empty or null data therefore still empties the list,
                            // and notifyAdapter then removes the stale rows.
                            mRecordEntities.clear();
                            if (CollectionUtils.isNotEmpty(resp.getData())){
                                mRecordEntities.addAll(resp.getData());
                            }

                            mV.notifyAdapter();
                        }else {
                            // A non-success response keeps the old records and skips the redraw,
                            // so the previous rows stay on screen.
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        // On an error, logs the throwable message as a warning and passes the
                        // generic request error string to T. The records stay unchanged.
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }
}
