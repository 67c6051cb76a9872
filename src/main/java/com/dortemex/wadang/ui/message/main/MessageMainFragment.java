/*
 * Drives the message tab. initView binds an adapter over the presenter's order-message list. The
 * refresh layout's pull and load-more gestures are forwarded to the presenter, and everything is
 * reloaded whenever the fragment becomes visible. When data arrives, the presenter calls back into
 * notifyMessageAdapter, refreshHeaderView and finishLoad. notifyMessageAdapter dereferences
 * mAdapter, so initView has to have run before the presenter reports any data.
 */
package com.dortemex.wadang.ui.message.main;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.AppMessageNumEntity;
import com.dortemex.wadang.databinding.FragmentMessageBinding;

/**
 * Message centre: a header with the unread count and the latest system message, over the paged
 * list of order messages. Each row opens its page through RouterUtils (see MessageAdapter).
 */
public class MessageMainFragment extends BusinessMvpFragment<MessageMainPresenter, FragmentMessageBinding> implements MessageMainContract.IView {
    private MessageAdapter mAdapter;

    @Override
    protected void initView() {
        // The adapter wraps the presenter's own list, so presenter changes appear after
        // notifyMessageAdapter.
        mAdapter = new MessageAdapter(mPresenter.getOrderMessageEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more goes through requestList with the two flags passed as they stand,
                // while a full reload of header and list goes through refreshData instead.
                mPresenter.requestList(false, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshData();
            }
        });
    }

    /**
     * Header and list are reloaded each time the tab (or the screen hosting it) is shown.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        mPresenter.refreshData();
    }

    @Override
    public void notifyMessageAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshHeaderView(AppMessageNumEntity messageNumEntity) {
        // noReadNum is boxed: null counts as nothing unread.
        if (messageNumEntity.noReadNum != null && messageNumEntity.noReadNum > 0) {
            mDataBinding.tvNoReadNum.setVisibility(View.VISIBLE);
            // Appending "" turns the Integer into text; passing the number to setText would make
            // it be read as a string resource id.
            mDataBinding.tvNoReadNum.setText(messageNumEntity.noReadNum + "");
        } else {
            mDataBinding.tvNoReadNum.setVisibility(View.GONE);
        }
        // Content and time are set whether or not the unread badge is shown, so the header always
        // reflects the latest entity.
        mDataBinding.tvLastContent.setText(messageNumEntity.lastContent);
        mDataBinding.tvLastTime.setText(messageNumEntity.lastTime);
    }

    @Override
    public void finishLoad() {
        // One callback ends both kinds of request, so the footer and header animations are both
        // stopped here.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message;
    }
}
