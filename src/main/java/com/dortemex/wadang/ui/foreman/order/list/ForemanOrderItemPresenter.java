/*
 * Fetches recruit orders 15 per page through RecruitPublishListApi, filtered by an optional state.
 * The results go into one list that the fragment's adapter also uses. A first-page response
 * replaces the list and later pages append to it. A failed request moves the page counter back so
 * the same page is asked for next time. Order operate and order create events reload page 1, but
 * only once the view has done its lazy init.
 */
package com.dortemex.wadang.ui.foreman.order.list;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.RecruitPublishListApi;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.event.ForemanOrderOperateEvent;
import com.dortemex.wadang.event.OrderCreateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ForemanOrderItemPresenter extends BusinessPresenter<ForemanOrderItemContract.IView> implements ForemanOrderItemContract.IPresenter {

    private static final int PAGE_SIZE = 15;

    /**
     * A null state means the list is not filtered by state.
     */
    private Integer mState;

    private List<RecruitOrderEntity> mOrderEntities = new ArrayList<>();

    private int mPage = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing key and an explicit 0 both
            // end up as null below.
            mState = savedInstanceState.getInt("stateKey");
        }
        if (mState != null && mState == 0) {
            mState = null;
        }
    }

    @Override
    public List<RecruitOrderEntity> getOrderEntities() {
        return mOrderEntities;
    }

    @Override
    public void requestList(boolean showLoading, boolean init) {
        if (showLoading) {
            mV.showLoading();
        }

        // The page moves before the request is sent. For example, load-more from page 2 asks for
        // page 3, and if that fails the page goes back to 2 so the next load-more asks for 3
        // again.
        mPage = init ? 1 : mPage + 1;

        ApiExecutor.of(new RecruitPublishListApi(mPage, PAGE_SIZE, mState).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<RecruitOrderEntity>>() {
                    @Override
                    public void accept(GenericListResp<RecruitOrderEntity> resp) throws Exception {
                        // The dialog is hidden and the indicators stopped on every reply, even
                        // when no dialog was shown.
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // A page-1 reply clears the old rows first. The adapter is notified
                            // even when no data came back, so the empty view can appear.
                            if (mPage == 1) {
                                mOrderEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mOrderEntities.addAll(resp.getData());
                            }
                            mV.notifyAdapter();

                        } else {
                            // The page is only decremented above 1, so it never drops below 1.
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
                        // On a network error the page is rolled back the same way as on an
                        // unsuccessful reply.
                        if (mPage > 1) {
                            mPage--;
                        }
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Subscribe
    public void onOrderStatusEvent(ForemanOrderOperateEvent event) {
        // The reload is silent at page 1, and it is skipped until the fragment has lazily loaded
        // once.
        if (mV.isInit()) {
            requestList(false, true);
        }
    }

    @Subscribe
    public void onOrderCreateEvent(OrderCreateEvent event) {
        if (mV.isInit()) {
            requestList(false, true);
        }
    }
}
