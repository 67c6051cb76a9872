/*
 * Loads posts page by page from MyPostListApi into one list shared with the view. It also runs the
 * take-down, put-up, cancel-review and delete requests for a post chosen by its index in that
 * list. initData starts the first load with the loading dialog. Status changes and deletes post a
 * PostUpdateEvent rather than editing the list, and this presenter answers every such event by
 * reloading from page 1, while cancelApply reloads directly. A failed list load moves the page
 * counter back, so the next load-more asks for the same page again.
 */
package com.dortemex.wadang.ui.post.my;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MyPostListApi;
import com.dortemex.wadang.data.api.PostApplyCancelApi;
import com.dortemex.wadang.data.api.PostDeleteApi;
import com.dortemex.wadang.data.api.PostUpdateStatusApi;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.event.PostUpdateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostMyPresenter extends BusinessPresenter<PostMyContract.IView> implements PostMyContract.IPresenter {

    private static final int PAGE_SIZE = 20;

    /**
     * Only cleared and appended, never reassigned, because the activity's adapter is built over
     * this same reference.
     */
    private List<PostEntity> mPostEntities = new ArrayList<>();

    private int mPage = 1;

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        requestList(true, true);
    }

    /**
     * 获取实体类
     */
    @Override
    public List<PostEntity> getPostEntities() {
        return mPostEntities;
    }

    /**
     * 请求列表
     *
     * @param showLoading
     * @param refresh
     */
    @Override
    public void requestList(boolean showLoading, boolean refresh) {
        if (showLoading) {
            mV.showLoading();
        }
        // The counter moves before the request: a load-more from page 2 asks for page 3.
        mPage = refresh ? 1 : mPage + 1;
        ApiExecutor.of(new MyPostListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<PostEntity>>() {
                    @Override
                    public void accept(GenericListResp<PostEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // Checks the counter at response time, so page 1 replaces the old
                            // items only once new data has arrived.
                            if (mPage == 1) {
                                mPostEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                for (PostEntity data : resp.getData()) {
                                    data.fillImageEntities();
                                }
                                mPostEntities.addAll(resp.getData());
                            }
                            mV.notifyAdapter();
                        } else {
                            // Steps back one page, never below 1. A failed request for page 3
                            // leaves the counter at 2, so the next load-more asks for page 3
                            // again; a failed refresh stays at 1.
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
                        if (mPage > 1) {
                            mPage--;
                        }
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void operateShelve(int index, int status) {
        mV.showLoading();
        // The id is read when the request starts, so the index must still match the row the user
        // confirmed.
        ApiExecutor.of(new PostUpdateStatusApi(mPostEntities.get(index).id, status).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("操作成功");
                            // The list is not changed here; the event makes every subscribed
                            // presenter, this one included, reload its first page.
                            EventBus.getDefault().post(new PostUpdateEvent());
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void cancelApply(int index) {
        mV.showLoading();
        ApiExecutor.of(new PostApplyCancelApi(mPostEntities.get(index).id).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("操作成功");
                            // Reloads directly with the loading dialog instead of posting a
                            // PostUpdateEvent, so no other subscriber is notified.
                            requestList(true, true);
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void deletePost(int index) {
        ApiExecutor.of(new PostDeleteApi(mPostEntities.get(index).id).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // Success shows no toast; the updated list arrives through the reload
                            // this event triggers.
                            EventBus.getDefault().post(new PostUpdateEvent());
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * Runs for every PostUpdateEvent, including the ones this presenter posts, and always restarts
     * at page 1 with the loading dialog.
     */
    @Subscribe
    public void onAddressSelectCallBack(PostUpdateEvent event) {
        requestList(true, true);
    }

}
