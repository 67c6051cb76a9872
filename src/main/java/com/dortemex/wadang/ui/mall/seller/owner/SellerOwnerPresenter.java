/*
 * Owns the seller list and page counter behind the owner list screen and fetches their data from
 * the server. requestList loads one page of PAGE_SIZE, clears the list on page 1 and appends
 * otherwise, then tells the view to redraw. Status changes and deletes post a SellerUpdateEvent,
 * which this presenter also subscribes to, so a successful change reloads the list from page 1.
 * Cancelling an application reloads directly. Every request is bound to the view's lifetime
 * through bindUntilDestroy, and failures are shown as a toast.
 */
package com.dortemex.wadang.ui.mall.seller.owner;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.SellerApplyCancelApi;
import com.dortemex.wadang.data.api.SellerDeleteApi;
import com.dortemex.wadang.data.api.SellerOwnerListApi;
import com.dortemex.wadang.data.api.SellerStatusUpdateApi;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.event.SellerUpdateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SellerOwnerPresenter extends BusinessPresenter<SellerOwnerContract.IView>
        implements SellerOwnerContract.IPresenter {

    private static final int PAGE_SIZE = 20;
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<SellerEntity> mSellerEntities;
    /**
     * The page last requested, starting at 1.
     */
    private int mPage;

    public SellerOwnerPresenter() {
        mSellerEntities = new ArrayList<>();
        mPage = 1;
    }

    @Override
    public void initData(Bundle bundle) {
        requestList(true, true);
    }

    @Override
    protected boolean needEventBusSubscribe() {
        // Registration is needed for onSellerUpdateEvent, which also receives the events this
        // presenter posts after its own changes.
        return true;
    }

    @Override
    public List<SellerEntity> getSellerEntities() {
        return mSellerEntities;
    }

    @Override
    public void requestList(boolean loading, boolean isRefresh) {
        if (loading) {
            mV.showLoading();
        }

        // The page is advanced before the request so the callback knows which page arrived, and it
        // is restored on failure so the next try asks for the same page. From page 3, load-more
        // requests page 4 and a failure puts it back to 3. A refresh from 3 requests page 1, and a
        // failure also returns it to 3.
        final int prevPage = mPage;
        mPage = isRefresh ? 1 : mPage + 1;
        ApiExecutor.of(new SellerOwnerListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<SellerEntity>>() {
            @Override
            public void accept(GenericListResp<SellerEntity> resp) throws Exception {
                // Both are ended whatever the value of loading and whether or not the request
                // succeeded, so no indicator is left running.
                mV.hideLoading();
                mV.finishLoad();
                if (resp.isSuccess()) {
                    // Page 1 replaces the list, which covers both the first load and a pull-down
                    // refresh; later pages are appended.
                    if (mPage == 1) {
                        mSellerEntities.clear();
                    }
                    // A null or empty page adds nothing but still triggers a redraw, which lets
                    // the empty view appear.
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        mSellerEntities.addAll(resp.getData());
                    }

                    mV.notifyAdapter();
                } else {
                    mPage = prevPage;
                    T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mPage = prevPage;
                mV.hideLoading();
                mV.finishLoad();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public void operateShelve(int position, int status) {
        mV.showLoading();
        // The entity is looked up by position when the call is made, so the position must still
        // match the list shown to the user.
        ApiExecutor.of(new SellerStatusUpdateApi(mSellerEntities.get(position).id, status).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess()) {
                    T.show("操作成功");
                    // No local change is made; the posted event brings this presenter back through
                    // onSellerUpdateEvent for a full reload.
                    EventBus.getDefault().post(new SellerUpdateEvent());
                } else {
                    T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public void cancelApply(int position) {
        mV.showLoading();
        ApiExecutor.of(new SellerApplyCancelApi(mSellerEntities.get(position).id).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess()) {
                    T.show("操作成功");
                    // Reloads directly instead of posting SellerUpdateEvent.
                    requestList(true, true);
                } else {
                    T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public void deletePost(int position) {
        // Unlike the other operations, this shows no loading dialog and no success toast; the
        // posted event triggers the reload.
        ApiExecutor.of(new SellerDeleteApi(mSellerEntities.get(position).id).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess()) {
                    EventBus.getDefault().post(new SellerUpdateEvent());
                } else {
                    T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Subscribe
    public void onSellerUpdateEvent(SellerUpdateEvent event) {
        // Any SellerUpdateEvent, from this presenter or elsewhere, reloads from page 1 with the
        // loading dialog, dropping any pages loaded beyond the first.
        requestList(true, true);
    }
}
