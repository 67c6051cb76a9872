/*
 * Loads keyword search results page by page, PAGE_SIZE items at a time, into one list that it
 * keeps and that the view's adapter displays. A refresh resets the page to 1, and a success on
 * page 1 replaces the list contents. A later page adds its items to the end. On a failed response
 * or an error, the page counter is moved back so the next load-more asks for the same page again.
 */
package com.dortemex.wadang.ui.mall.goods.search;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallGoodsListApi;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GoodsQueryPresenter extends BusinessPresenter<GoodsQueryContract.IView> implements GoodsQueryContract.IPresenter {
    private static final int PAGE_SIZE = 20;
    private List<GoodsEntity> mGoodsEntities = new ArrayList<>();
    /**
     * This is the page number of the last request sent. It is 1-based and starts at 1.
     */
    private int mPage = 1;
    private String mKeyword;

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void requestList(boolean showDialog, boolean refresh) {
        if (showDialog) {
            mV.showLoading();
        }
        // For example, after pages 1 and 2 have loaded, a load-more sends page 3, and a refresh
        // sends page 1.
        mPage = refresh ? 1 : mPage + 1;
        ApiExecutor.of(new MallGoodsListApi(mKeyword, null, null, mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<GoodsEntity>>() {
                    @Override
                    public void accept(GenericListResp<GoodsEntity> resp) throws Exception {
                        // The loading indicator is hidden on every response, even when no dialog
                        // was shown.
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // Clearing only for page 1 makes a refresh replace the old results,
                            // while later pages add to them.
                            if (mPage == 1) {
                                mGoodsEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mGoodsEntities.addAll(resp.getData());
                            }
                            mV.notifyGoodsAdapter();
                        } else {
                            // If page 3 fails, mPage goes back to 2, so the next load-more asks
                            // for page 3 again. Page 1 is never lowered below 1.
                            if (mPage > 1) {
                                mPage--;
                            }
                            T.show(resp.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        LogUtils.w(e.getMessage());
                        if (mPage > 1) {
                            mPage--;
                        }
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void setSearchKeyWords(String keyword) {
        mKeyword = keyword;
        // A new keyword always starts from page 1 and shows the loading dialog.
        requestList(true, true);
    }

    @Override
    public List<GoodsEntity> getGoodsEntities() {
        return mGoodsEntities;
    }
}
