/*
 * Loads followed users page by page and removes follows, keeping the single list the adapter draws
 * from. requestList either restarts at page 1 and replaces the list, or appends the next page.
 * Every callback first stops the view's loaders. mPage is the only paging state, and a failed
 * load-more rolls it back so the same page is requested again. followCancel removes an entry by
 * position only after the server accepts.
 */
package com.dortemex.wadang.ui.user.follow;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FollowUserListApi;
import com.dortemex.wadang.data.api.FollowUserRemoveApi;
import com.dortemex.wadang.data.entity.UserFollowEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserFollowPresenter extends BusinessPresenter<UserFollowContract.IView> implements UserFollowContract.IPresenter {
    private static final int PAGE_SIZE = 20;

    /**
     * One-based number of the page most recently requested.
     */
    private int mPage = 1;
    /**
     * Created once and never reassigned, because the activity handed this same object to the
     * adapter.
     */
    private List<UserFollowEntity> mUserFollowEntities;

    public UserFollowPresenter() {
        mUserFollowEntities = new ArrayList<>();
    }

    @Override
    public void initData(Bundle bundle) {
        // The first load shows the blocking loader and starts from page 1.
        requestList(true,true);
    }

    @Override
    public List<UserFollowEntity> getFollowUserList() {
        return mUserFollowEntities;
    }

    @Override
    public void requestList(boolean isShowLoad,final boolean isRefresh){
        if (isShowLoad) {
            mV.showLoading();
        }
        // Refresh resets to 1; otherwise mPage is incremented before the request, for example from
        // 2 to 3. The local copy lets the callbacks tell whether a newer request has moved mPage
        // since.
        mPage = isRefresh ? 1 : ++mPage;
        final int page = mPage;
        ApiExecutor.of(new FollowUserListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<UserFollowEntity>>() {

                    @Override
                    public void accept(GenericListResp<UserFollowEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // Page 1 replaces the list and later pages append. An empty page
                            // leaves the list as it is but still triggers a redraw.
                            if (mPage == 1) {
                                mUserFollowEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mUserFollowEntities.addAll(resp.getData());
                            }
                            mV.notifyAdapter();
                        } else {
                            // Rolls back only for load-more, and only if no newer request has
                            // changed mPage. For example, if page 3 fails, mPage returns to 2 and
                            // the next load-more asks for 3 again. A failed refresh keeps mPage at
                            // 1.
                            if (!isRefresh && mPage == page) {
                                mPage = page - 1;
                            }
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        // Applies the same rollback when the request raises an error instead of
                        // returning a response.
                        if (!isRefresh && mPage == page) {
                            mPage = page - 1;
                        }
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void followCancel(int position) {
        mV.showLoading();
        // Sends the entry's id as an int. The same position is used to remove the entry once the
        // server accepts.
        ApiExecutor.of(new FollowUserRemoveApi(mUserFollowEntities.get(position).id.intValue()).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            mUserFollowEntities.remove(position);
                            mV.notifyAdapter();
                            T.show("操作成功");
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
}
