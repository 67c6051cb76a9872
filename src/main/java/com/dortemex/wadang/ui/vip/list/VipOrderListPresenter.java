/*
 * Loads VIP orders page by page, PAGE_SIZE at a time, into one list that the view's adapter reads
 * directly. Each request first sets the page number. On success it replaces or extends the list
 * and asks the view to redraw. On any failure it rolls back a load-more page and passes a message
 * to T.show.
 */
package com.dortemex.wadang.ui.vip.list;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.VipOrderListApi;
import com.dortemex.wadang.data.entity.VipOrderEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VipOrderListPresenter extends BusinessPresenter<VipOrderListContract.IView> implements VipOrderListContract.IPresenter {
    private static final int PAGE_SIZE = 20;
    /**
     * Never reassigned, so the adapter built on this list keeps seeing its updates.
     */
    private List<VipOrderEntity> mOrderEntities = new ArrayList<>();
    private int mPage = 1;

    @Override
    public void initData(Bundle bundle) {
        requestList(true, true);
    }

    @Override
    public List<VipOrderEntity> getOrderEntities() {
        return mOrderEntities;
    }

    @Override
    public void requestList(boolean showLoading, boolean isRefresh) {
        if (showLoading) {
            mV.showLoading();
        }

        // A load more from page 3 asks for page 4, while a refresh always asks for page 1.
        mPage = isRefresh ? 1 : mPage + 1;
        ApiExecutor.of(new VipOrderListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<VipOrderEntity>>() {
            @Override
            public void accept(GenericListResp<VipOrderEntity> resp) throws Exception {
                mV.hideLoading();
                mV.finishLoad();
                if (resp.isSuccess()) {
                    // Page 1 replaces the list, and any later page appends to it.
                    if (mPage == 1) mOrderEntities.clear();
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        mOrderEntities.addAll(resp.getData());
                    }
                    mV.notifyAdapter();
                } else {
                    // Rolling back lets the next load more retry the same page: failing on page 4
                    // returns to 3, so the next try asks for 4 again.
                    if (!isRefresh) mPage--;
                    T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mV.hideLoading();
                // Indicators are stopped on both the success and error paths, so a failed request
                // does not leave the refresh header spinning.
                mV.finishLoad();
                if (!isRefresh) mPage--;
                LogUtils.w(e.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }
}
