/*
 * Fetches the wallet flow list through FlowListApi once, when initData runs, and holds it in the
 * list the fragment's adapter reads. Each request calls showLoading, and both outcomes call
 * hideLoading. Success swaps in the new records and calls notifyAdapter. A failure keeps the old
 * records.
 */
package com.dortemex.wadang.ui.user.wallet.flow;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FlowListApi;
import com.dortemex.wadang.data.entity.FlowRecordEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FlowRecordPresenter extends BusinessPresenter<FlowRecordContract.IView> implements FlowRecordContract.IPresenter {
    /**
     * Only cleared and refilled, never reassigned, so the reference handed out by
     * getRecordEntities remains valid.
     */
    private List<FlowRecordEntity> mRecordEntities = new ArrayList<>();

    @Override
    public void initData(Bundle arguments) {
        getRechargeList();
    }

    @Override
    public List<FlowRecordEntity> getRecordEntities() {
        return mRecordEntities;
    }

    public void getRechargeList(){
        mV.showLoading();
        ApiExecutor.of(new FlowListApi().build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<FlowRecordEntity>>() {
                    @Override
                    public void accept(GenericListResp<FlowRecordEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()){
                            // Clearing comes before the emptiness check, so a successful but empty
                            // or null data result leaves no rows once notifyAdapter runs.
                            mRecordEntities.clear();
                            if (CollectionUtils.isNotEmpty(resp.getData())){
                                mRecordEntities.addAll(resp.getData());
                            }

                            mV.notifyAdapter();
                        }else {
                            // A non-success response skips both the clear and the redraw and
                            // passes only the response message to T.
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        // Logs the throwable message as a warning before passing the generic
                        // request error string to T. The list is left untouched.
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }
}
