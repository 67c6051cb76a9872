/*
 * Shows the paged records in a list with pull-to-refresh and load-more. The adapter is given the
 * presenter's list, so the presenter changes the data and the fragment only redraws on
 * notifyAdapter. Swipe gestures go back to the presenter as page requests, and finishLoad stops
 * whichever animation is running.
 */
package com.dortemex.wadang.ui.user.level.record;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentUserLevelRecordBinding;

public class UserLevelRecordFragment extends BusinessMvpFragment<UserLevelRecordPresenter, FragmentUserLevelRecordBinding> implements UserLevelRecordContract.IView {

    private UserLevelRecordAdapter mAdapter;

    public static UserLevelRecordFragment newInstance() {
        return new UserLevelRecordFragment();
    }

    @Override
    protected void initView() {
        // Relies on mPresenter already existing when initView runs.
        mAdapter = new UserLevelRecordAdapter(mPresenter.getRecordEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_user_level_record;
    }

    @Override
    protected void initListener() {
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
    }

    @Override
    public void finishLoad() {
        // Both are stopped because the presenter does not say whether a refresh or a load-more
        // started the request.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }
}
