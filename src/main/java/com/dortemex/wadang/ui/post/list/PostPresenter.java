/*
 * Loads a paged list of posts near the view's longitude and latitude into one list that the view
 * reads through getPostEntities. requestList moves the page counter before the call. On success it
 * clears the list for page 1 and appends the page's entities, each after fillImageEntities. On a
 * failed response or error the counter returns to its value before the call. The presenter
 * subscribes to the event bus and reloads from page 1 on every PostUpdateEvent.
 */
package com.dortemex.wadang.ui.post.list;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.PostListApi;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.event.PostUpdateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PostPresenter extends BusinessPresenter<PostContract.IView> implements PostContract.IPresenter {

    private static final int PAGE_SIZE = 20;

    /**
     * Only cleared and appended, never reassigned, so any holder of the reference from
     * getPostEntities sees each change.
     */
    private List<PostEntity> mPostEntities = new ArrayList<>();

    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int mPage = 1;

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    /**
     * Starts no request; within this class only the PostUpdateEvent handler calls requestList.
     */
    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public List<PostEntity> getPostEntities() {
        return mPostEntities;
    }

    @Override
    public void requestList(boolean showLoading, boolean refresh) {
        if (showLoading) {
            mV.showLoading();
        }
        // Saved so a failed request restores the counter. At page 3 a load-more sets 4, and an
        // error puts it back to 3; a failed refresh from page 3 also returns to 3 rather than
        // staying at 1.
        final int prevPage = mPage;
        mPage = refresh ? 1 : mPage + 1;
        ApiExecutor.of(new PostListApi(mPage, PAGE_SIZE, mV.getLng(), mV.getLat()).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<PostEntity>>() {
                    @Override
                    public void accept(GenericListResp<PostEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {

                            // Old items stay until the first page's response arrives, so a failed
                            // refresh leaves the list as it was.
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
                            mPage = prevPage;
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        LogUtils.w(e.getMessage());
                        mPage = prevPage;
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Subscribe
    public void onAddressSelectCallBack(PostUpdateEvent event) {
        requestList(true, true);
    }
}
