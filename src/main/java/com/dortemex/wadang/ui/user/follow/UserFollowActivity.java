/*
 * Shows the current user's followed users in a refreshable, pageable list and turns taps into
 * presenter calls or navigation. The adapter is built over the presenter's own list object. The
 * presenter fills or trims that list, then calls notifyAdapter to redraw and finishLoad to stop
 * the refresh and load-more indicators. Pull-to-refresh and load-more both call requestList
 * without the blocking loader; they differ only in whether paging restarts at the first page.
 */
package com.dortemex.wadang.ui.user.follow;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.UserFollowEntity;
import com.dortemex.wadang.databinding.ActivityUserFollowBinding;
import com.dortemex.wadang.ui.foreman.info.ForemanInfoActivity;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;

public class UserFollowActivity extends BusinessMvpActivity<UserFollowPresenter, ActivityUserFollowBinding> implements UserFollowContract.IView {
    private UserFollowAdapter mAdapter;

    @Override
    protected void initView() {
        // The adapter receives the presenter's list object, which the presenter later fills and
        // trims. initListener dereferences mAdapter, so this must run before it.
        mAdapter = new UserFollowAdapter(mPresenter.getFollowUserList());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Refresh passes isRefresh true, so the presenter resets to page 1. Load-more passes
        // false, so it advances one page.
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, true);
            }
        });
        // Only views registered here raise onItemChildClick; ids not listed never reach the
        // listener below.
        mAdapter.addChildClickViewIds(R.id.tv_gray_btn, R.id.iv_icon, R.id.ll_message, R.id.ll_call_up);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_gray_btn) {
                    // Unfollowing goes through a confirmation dialog. Only its confirm button
                    // calls followCancel with the tapped position.
                    new XPopup.Builder(getUIContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm(null, "确定要取消关注吗？", "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.followCancel(position);
                                        }
                                    }, null, false)
                            .show();
                }else if (view.getId() == R.id.iv_icon){
                    // typeId 1 opens the foreman profile and any other value opens the worker
                    // profile. Both receive the entry's id as a string under "userId"; for
                    // example, id 42 with typeId 1 puts "42" and starts ForemanInfoActivity.
                    UserFollowEntity userFollowEntity = mPresenter.getFollowUserList().get(position);
                    if (1 == userFollowEntity.typeId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userFollowEntity.id + "");
                        ActivityUtils.startActivity(bundle,ForemanInfoActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", userFollowEntity.id + "");
                        ActivityUtils.startActivity(bundle,WorkerInfoActivity.class);
                    }
                }else if (view.getId() == R.id.ll_call_up) {
                    // Hands the entry's phone number to the dialer.
                    PhoneUtils.dial(mPresenter.getFollowUserList().get(position).userPhone);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_follow;
    }

    @Override
    public void finishLoad() {
        // Both are stopped because the presenter calls this after a refresh and after a load-more
        // alike, without saying which one ran.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }
}
