/*
 * Loads categories and sellers for the seller list and keeps them in two lists that the view's
 * adapters display. A full load fetches the category list and the first seller page in parallel
 * and replaces both lists only if both replies succeed. That seller request passes null in the
 * position where paging sends the category id. After a full load, calls page through the sellers
 * of the selected category, and the page counter advances only after a successful reply. The first
 * category entry is always a locally built entry with a null id.
 */
package com.dortemex.wadang.ui.mall.seller.list;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallCategoryListApi;
import com.dortemex.wadang.data.api.MallSellerListApi;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SellerListPresenter extends BusinessPresenter<SellerListContract.IView> implements SellerListContract.IPresenter {

    /**
     * Number of sellers requested per page, in both the full load and the paging requests.
     */
    private static final int PAGE_SIZE = 20;
    private List<MallCategoryEntity> mCategoryEntities = new ArrayList<>();
    private List<SellerEntity> mSellerEntities = new ArrayList<>();
    /**
     * Last seller page loaded successfully, starting at 1.
     */
    private int mPage = 1;
    /**
     * Index into mCategoryEntities of the selected category, where 0 is the locally built first
     * entry.
     */
    private int mCategorySelect = 0;
    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void getData() {
        refreshLocation();
        // The page is reset before the request is built, so the seller request from a full load
        // always asks for page 1.
        mPage = 1;
        Flowable<GenericListResp<MallCategoryEntity>> flowable1 = ApiExecutor.of(new MallCategoryListApi().build(), mV.bindUntilDestroy());
        Flowable<GenericListResp<SellerEntity>> flowable2 = ApiExecutor.of(new MallSellerListApi(null, null, mV.getLng(), mV.getLat(), mPage, PAGE_SIZE).build(), mV.bindUntilDestroy());
        mV.showLoading();
        // zip waits for both requests and pairs their replies. If either request fails with an
        // error, the error consumer runs instead and neither list changes.
        Flowable.zip(
                flowable1,
                flowable2,
                new BiFunction<GenericListResp<MallCategoryEntity>, GenericListResp<SellerEntity>, Boolean>() {
                    @Override
                    public Boolean apply(GenericListResp<MallCategoryEntity> resp1, GenericListResp<SellerEntity> resp2) throws Exception {
                        // Both lists are replaced only when both replies succeed, so a partial
                        // failure leaves the old data on screen. The selection goes back to index
                        // 0, which matches the selected flag set on the new first entry.
                        if (resp1.isSuccess() && resp2.isSuccess()) {
                            mCategorySelect = 0;
                            mCategoryEntities.clear();
                            mCategoryEntities.add(getFirstAllEntity());
                            mCategoryEntities.addAll(resp1.getData());
                            mSellerEntities.clear();
                            mSellerEntities.addAll(resp2.getData());

                            return true;
                        }
                        return false;
                    }
                }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // The loading dialog and spinners stop before the result is checked, so a
                        // failed reply still ends the refresh.
                        mV.hideLoading();
                        mV.finishLoad();
                        if (!result) {
                            T.show("获取数据失败，请稍后再试");
                            return;
                        }
                        mV.notifyCategoryAdapter();
                        mV.notifySellerAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void setCategorySelect(int select) {
        // Tapping the category that is already selected does nothing, so no duplicate request is
        // sent.
        if (mCategorySelect == select) {
            return;
        }
        mCategorySelect = select;
        // Exactly one entry ends up selected. For example, choosing index 2 in a list of four
        // clears entries 0, 1 and 3 and sets entry 2.
        for (int i = 0; i < mCategoryEntities.size(); i++) {
            if (i != mCategorySelect) {
                mCategoryEntities.get(i).selected = false;
            } else {
                mCategoryEntities.get(i).selected = true;
            }
        }
        mV.notifyCategoryAdapter();
        // Changing category always reloads from page 1 and shows the loading dialog.
        requestList(true,true);
    }

    @Override
    public void requestList(boolean showLoading, boolean isRefresh) {
        // Until a full load has succeeded there is no category to read, so this only stops the
        // spinners. Without this check, the get call below would fail on the empty list.
        if (mCategoryEntities.size() == 0) {
            mV.finishLoad();
            return;
        }
        if (showLoading) {
            mV.showLoading();
        }
        if (isRefresh) {
            refreshLocation();
        }
        // Load more requests the page after the last loaded one. After pages 1 and 2, the next call
        // asks for page 3. The page counter only advances once the request succeeds.
        final int page = isRefresh ? 1 : mPage + 1;
        ApiExecutor.of(new MallSellerListApi(null, mCategoryEntities.get(mCategorySelect).id, mV.getLng(), mV.getLat(), page, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<SellerEntity>>() {
                    @Override
                    public void accept(GenericListResp<SellerEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // After a page-1 reply the old sellers are cleared before the new ones
                            // are added, while later pages are appended. A successful reply with
                            // no sellers still advances mPage.
                            mPage = page;
                            if (mPage == 1) {
                                mSellerEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mSellerEntities.addAll(resp.getData());
                            }
                            mV.notifySellerAdapter();
                        } else {
                            // The server message is shown and mPage stays the same, so the next
                            // load more asks for the same page again.
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }


    /**
     * Builds the entry shown before the server's categories. When it is selected, its null id is
     * sent as the category value. It starts selected because a full load resets the selection to
     * 0.
     */
    private MallCategoryEntity getFirstAllEntity() {
        MallCategoryEntity entity = new MallCategoryEntity();
        entity.id = null;
        entity.name = "全部";
        entity.selected = true;
        return entity;
    }

    @Override
    public List<MallCategoryEntity> getCategoryEntities() {
        // Returns the live list, not a copy. The adapters show in-place changes to it after a
        // notify call.
        return mCategoryEntities;
    }

    @Override
    public List<SellerEntity> getSellerEntities() {
        return mSellerEntities;
    }


    private void refreshLocation() {
    }
}
