/*
 * Holds the collected-seller list and paging state for the fragment, and fetches or cancels
 * entries through ApiExecutor bound to the view's lifetime. mPage is advanced before each list
 * request and rolled back if that request fails, so the next load-more retries the same page. A
 * response while mPage is 1 replaces the list, and later pages append to it. The list handed out
 * by getSellerEntities is the one the adapter shows, so each change is followed by
 * notifySellerAdapter.
 */
package com.dortemex.wadang.ui.mall.seller.collect;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallSellerCollectApi;
import com.dortemex.wadang.data.api.MallSellerCollectListApi;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SellerCollectListPresenter extends BusinessPresenter<SellerCollectListContract.IView> implements SellerCollectListContract.IPresenter {
    /**
     * Sent with the page number on every list request.
     */
    private static final int PAGE_SIZE = 20;

    private List<SellerEntity> mSellerEntities = new ArrayList<>();
    /**
     * The 1-based page of the latest list request; a refresh resets it to 1.
     */
    private int mPage = 1;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void requestList(boolean isShowLoading, boolean isRefresh) {
        if (isShowLoading) {
            mV.showLoading();
        }
        // Example: with pages 1 and 2 loaded, mPage is 2, so load-more sends 3 and refresh sends
        // 1.
        mPage = isRefresh ? 1 : mPage + 1;
        ApiExecutor.of(new MallSellerCollectListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<SellerEntity>>() {
                    @Override
                    public void accept(GenericListResp<SellerEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // mPage is read when the response arrives. Page 1 clears the list so a
                            // refresh replaces the old rows.
                            if (mPage == 1) {
                                mSellerEntities.clear();
                            }
                            // A null or empty page adds nothing but still redraws, which lets the
                            // empty view appear.
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mSellerEntities.addAll(resp.getData());
                            }
                            mV.notifySellerAdapter();
                        } else {
                            // Example rollback: if page 3 fails, mPage returns to 2, so the next
                            // load-more asks for 3 again. Page 1 is never decremented.
                            if (mPage > 1) {
                                mPage--;
                            }
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (mPage > 1) {
                            mPage--;
                        }
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public List<SellerEntity> getSellerEntities() {
        return mSellerEntities;
    }

    @Override
    public void cancelCollect(final int position) {
        mV.showLoading();
        // The seller id is read at this position now. The same position is used again on success
        // to remove the row.
        ApiExecutor.of(new MallSellerCollectApi(mSellerEntities.get(position).id, 0).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // The row is removed locally without reloading, and mPage is
                            // unchanged, so load-more continues from the current page number.
                            mSellerEntities.remove(position);
                            mV.notifySellerAdapter();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        // Also ends any refresh or load-more animation that may be running.
                        mV.finishLoad();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }
}
