/*
 * Loads and holds the goods-list screen's data: a category list headed by a synthetic all-goods
 * entry, and a goods list paged 20 at a time. getData fetches categories and the first goods page
 * together and replaces both lists only if both calls succeed. requestList fetches one goods page
 * for the selected category, restarting at page 1 or appending the next page. Both paths share
 * mPage and mCategorySelect.
 */
package com.dortemex.wadang.ui.mall.goods.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallCategoryListApi;
import com.dortemex.wadang.data.api.MallGoodsListApi;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GoodsListPresenter extends BusinessPresenter<GoodsListContract.IView> implements GoodsListContract.IPresenter {

    private static final int PAGE_SIZE = 20;

    private List<MallCategoryEntity> mCategoryEntities = new ArrayList<>();
    private List<GoodsEntity> mGoodsEntities = new ArrayList<>();
    /**
     * One-based page of the last goods request: set to 1 on refresh, incremented for load-more,
     * and decremented again when that request fails.
     */
    private int mPage = 1;

    /**
     * Index into mCategoryEntities of the chosen category; 0 is the all-goods entry that getData
     * adds.
     */
    private int mCategorySelect = 0;

    @Override
    public void getData() {
        mPage = 1;
        Flowable<GenericListResp<MallCategoryEntity>> categoryRsp =
                ApiExecutor.of(new MallCategoryListApi().build(), mV.bindUntilDestroy());
        // Goods are requested with no category filter, which matches the all-goods entry selected
        // below.
        Flowable<GenericListResp<GoodsEntity>> goodsRsp =
                ApiExecutor.of(new MallGoodsListApi(null, null,null,
                        mPage,  PAGE_SIZE).build(), mV.bindUntilDestroy());
        mV.showLoading();
        // zip waits for both responses and pairs them. The function returns false unless both
        // succeeded, and in that case the lists are left untouched.
        Flowable.zip(categoryRsp, goodsRsp,
                new BiFunction<GenericListResp<MallCategoryEntity>, GenericListResp<GoodsEntity>, Boolean>() {
                    @Override
                    public Boolean apply(GenericListResp<MallCategoryEntity> categoryRsp,
                                         GenericListResp<GoodsEntity> goodsRsp) throws Exception {
                        if (categoryRsp.isSuccess() && goodsRsp.isSuccess()) {
                            mCategoryEntities.clear();
                            // The all-goods entry goes back in at index 0 already selected, so
                            // mCategorySelect is reset to match it.
                            mCategoryEntities.add(getFirstAllEntity());
                            mCategorySelect = 0;
                            mCategoryEntities.addAll(categoryRsp.getData());
                            mGoodsEntities.clear();
                            mGoodsEntities.addAll(goodsRsp.getData());
                            return true;
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        // A false result shows a failure toast; the adapters are notified either
                        // way and redraw whatever the lists hold.
                        if (!aBoolean) {
                            ToastUtils.showShort("获取数据失败，请稍后再试");
                        }
                        mV.notifyCategoryAdapter();
                        mV.notifyGoodsAdapter();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        LogUtils.w(throwable.getMessage());
                        // An error from either request lands here, and neither list is changed.
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void setCategorySelect(int position) {
        // A tap on the current category does nothing, so no duplicate request is sent.
        if (mCategorySelect != position) {
            mCategorySelect = position;
            // Clears the flag on every other entry and sets it on the tapped one; tapping position
            // 2 of 5 leaves only index 2 selected.
            for (int i = 0; i < mCategoryEntities.size(); i++) {
                if (i != mCategorySelect) {
                    mCategoryEntities.get(i).selected = false;
                } else {
                    mCategoryEntities.get(i).selected = true;
                }
            }
            mV.notifyCategoryAdapter();
            // Switching category restarts at page 1 with the loading dialog shown.
            requestList(true, true);
        }
    }

    @Override
    public void requestList(boolean showLoading, boolean refresh) {
        if (showLoading) {
            mV.showLoading();
        }
        // For example, after pages 1 and 2 have loaded mPage is 2, so load-more asks for page 3.
        if (refresh) {
            mPage = 1;
        } else {
            mPage++;
        }
        // The id comes from the selected index. With an empty category list no filter is applied.
        ApiExecutor.of(new MallGoodsListApi(null,
                mCategoryEntities.isEmpty() ? null : mCategoryEntities.get(mCategorySelect).id,
                null, mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<GoodsEntity>>() {
                    @Override
                    public void accept(GenericListResp<GoodsEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // Page 1 replaces the list and later pages append to it; an empty or
                            // null page adds nothing.
                            if (mPage == 1) {
                                mGoodsEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mGoodsEntities.addAll(resp.getData());
                            }
                            mV.notifyGoodsAdapter();
                        } else {
                            // Undoes the increment so that the next load-more retries the same
                            // page; a failed page 3 leaves mPage at 2.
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
                        LogUtils.w(throwable.getMessage());
                        if (mPage > 1) {
                            mPage--;
                        }
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * Builds the leading all-goods category. Its null id means requestList sends no category
     * filter, and it starts out selected.
     */
    private MallCategoryEntity getFirstAllEntity() {
        MallCategoryEntity entity = new MallCategoryEntity();
        entity.id = null;
        entity.name = "全部";
        entity.selected = true;
        return entity;
    }

    /**
     * Returns the live list rather than a copy; the fragment's category adapter is built from it.
     */
    public List<MallCategoryEntity> getCategoryEntities() {
        return mCategoryEntities;
    }

    public List<GoodsEntity> getGoodsEntities() {
        return mGoodsEntities;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
    }
}
