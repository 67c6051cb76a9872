/*
 * Shows the VIP order history as a vertical list with pull-to-refresh and load-more. The adapter
 * wraps the presenter's own list, so the presenter fills that list and calls back notifyAdapter,
 * finishLoad or notifyAdapterByPosition to redraw, and the screen never copies data itself. An
 * empty placeholder view is attached the first time the adapter is notified.
 */
package com.dortemex.wadang.ui.vip.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityVipOrderListBinding;

/**
 * 会员订单列表
 */
public class VipOrderListActivity extends BusinessMvpActivity<VipOrderListPresenter, ActivityVipOrderListBinding> implements VipOrderListContract.IView {
    private VipOrderAdapter mVipOrderAdapter;
    private View mEmptyView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip_order_list;
    }

    @Override
    protected void initView() {
        // Needs mPresenter to be set before initView runs. Passing the presenter's list by
        // reference is what lets later in-place changes appear after a notify.
        mVipOrderAdapter = new VipOrderAdapter(mPresenter.getOrderEntities());
        mDataBinding.rcyList.setAdapter(mVipOrderAdapter);
        mDataBinding.rcyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void initEmptyView() {
        if (mEmptyView == null) {
            // Inflated once with no parent and reused on every later call.
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh asks for page 1 without the loading dialog, and load more asks for the
                // next page, also without it.
                mPresenter.requestList(false, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestList(false,false);
            }
        });
    }

    @Override
    public void finishLoad() {
        // Both indicators are stopped because one listener serves both gestures and this callback
        // is not told which one finished.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // Adds the header count to turn a data index into an adapter index; with one header, data
        // item 0 is adapter item 1.
        mVipOrderAdapter.notifyItemChanged(position + mVipOrderAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        // The empty view is attached only on the first notify, so it cannot appear before a
        // successful response has arrived.
        if (mEmptyView == null) {
            initEmptyView();
            mVipOrderAdapter.setEmptyView(mEmptyView);
        }
        mVipOrderAdapter.notifyDataSetChanged();
    }
}
