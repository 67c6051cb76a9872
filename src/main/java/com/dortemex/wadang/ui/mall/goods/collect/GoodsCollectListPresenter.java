/*
 * Loads the collected goods list page by page, and removes items after cancelling them on the
 * server. Both requests go through ApiExecutor with the view's bindUntilDestroy() and report back
 * through the view: loading dialog, finishLoad, notifyGoodsAdapter or a toast. mGoodsEntities is
 * the list the fragment reads. mPage is advanced before a list request and rolled back when that
 * request fails.
 */
package com.dortemex.wadang.ui.mall.goods.collect;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallGoodCollectApi;
import com.dortemex.wadang.data.api.MallGoodsCollectListApi;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectListPresenter extends BusinessPresenter<GoodsCollectListContract.IView> implements
        GoodsCollectListContract.IPresenter
{
    /**
     * Items per page, sent with every list request.
     */
    private static final int PAGE_SIZE = 20;
    private List<GoodsEntity> mGoodsEntities = new ArrayList<>();
    /**
     * Last page requested; it starts at 1, and the rollbacks below never take it under 1.
     */
    private int mPage = 1;

    @Override
    public void initData(Bundle bundle)
    {

    }

    @Override
    public void requestList(boolean showLoading, boolean isRefresh)
    {
        if (showLoading)
        {
            mV.showLoading();
        }

        if (isRefresh)
        {
            // Refresh restarts at page 1; load-more moves to the next page before the response
            // arrives.
            mPage = 1;
        } else
        {
            mPage++;
        }

        ApiExecutor.of(new MallGoodsCollectListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<GoodsEntity>>()
                {
                    @Override
                    public void accept(GenericListResp<GoodsEntity> resp) throws Exception
                    {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess())
                        {
                            // Page 1 replaces the list and later pages append to it. An empty or
                            // null page still notifies, so the empty view can appear.
                            if (mPage == 1)
                                mGoodsEntities.clear();
                            if (CollectionUtils.isNotEmpty(resp.getData()))
                                mGoodsEntities.addAll(resp.getData());
                            mV.notifyGoodsAdapter();
                        } else
                        {
                            // Undoes the increment so the same page is requested again. For
                            // example, a failed page 3 returns mPage to 2, and the next load-more
                            // asks for 3 again.
                            if (mPage > 1)
                                mPage--;
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        mV.hideLoading();
                        mV.finishLoad();
                        LogUtils.w(throwable.getMessage());
                        // Same rollback as a failed response, so a network error does not skip a
                        // page.
                        if (mPage > 1)
                            mPage--;
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public List<GoodsEntity> getGoodsEntities()
    {
        return mGoodsEntities;
    }

    @Override
    public void cancelCollect(int position)
    {
        mV.showLoading();
        // Sends the item's id with 0 to the collect endpoint; the list changes only after a
        // successful response.
        ApiExecutor.of(new MallGoodCollectApi(mGoodsEntities.get(position).id, 0).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>()
                {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception
                    {
                        mV.hideLoading();
                        if (resp.isSuccess())
                        {
                            // Removes by index, so position must still point at the same item when
                            // the response arrives.
                            mGoodsEntities.remove(position);
                            mV.notifyGoodsAdapter();
                        } else
                        {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        mV.hideLoading();
                        mV.finishLoad();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });

    }
}
