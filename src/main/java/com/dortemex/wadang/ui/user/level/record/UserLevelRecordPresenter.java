/*
 * Loads the record list page by page and keeps it in one list that the view's adapter reads.
 * initData makes the first request with a loading indicator, and later refresh and load-more calls
 * come from the view. Each response ends the view's animations and then either replaces or extends
 * the list and asks the view to redraw, or restores the page number and shows a message.
 */
package com.dortemex.wadang.ui.user.level.record;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.UserLevelRecordListApi;
import com.dortemex.wadang.data.entity.UseIntegralRecordEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserLevelRecordPresenter extends BusinessPresenter<UserLevelRecordContract.IView> implements UserLevelRecordContract.IPresenter {

    private static final int PAGE_SIZE = 20;
    /**
     * 1-based page of the latest request; it is moved before the response arrives and rolled back
     * on failure.
     */
    private int mPage = 1;
    private List<UseIntegralRecordEntity> mRecordEntities = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
        requestList(true, true);
    }

    @Override
    public List<UseIntegralRecordEntity> getRecordEntities() {
        return mRecordEntities;
    }

    @Override
    public void requestList(boolean needLoading, boolean isRefresh) {
        if (needLoading) mV.showLoading();
        final int prevPage = mPage;
        // Example: after pages 1 to 3, load-more asks for page 4; if that fails, mPage goes back
        // to 3 so the next attempt asks for 4 again.
        mPage = isRefresh ? 1 : mPage + 1;

        ApiExecutor.of(new UserLevelRecordListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<UseIntegralRecordEntity>>() {
                    @Override
                    public void accept(GenericListResp<UseIntegralRecordEntity> listResp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (listResp.isSuccess()) {
                            // A first-page success replaces the list; later pages are appended,
                            // and an empty page adds nothing but still redraws.
                            if (mPage == 1) {
                                mRecordEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(listResp.getData())) {
                                mRecordEntities.addAll(listResp.getData());
                            }
                            mV.notifyAdapter();
                        } else {
                            mPage = prevPage;
                            T.show(listResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        mPage = prevPage;
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }
}
