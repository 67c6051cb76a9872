/*
 * Shows one recruit order list, optionally filtered by state, in a pull-to-refresh layout. The
 * adapter is built on the presenter's own list. The presenter fills that list and calls back to
 * notify the adapter and to stop the indicators. The first lazy visibility triggers a load with a
 * loading dialog. Pull to refresh reloads page 1, and load-more asks for the next page. Tapping a
 * row opens the detail screen with the order number.
 */
package com.dortemex.wadang.ui.foreman.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.databinding.FragmentForemanOrderItemBinding;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.utils.UserUtils;

public class ForemanOrderItemFragment extends BusinessMvpFragment<ForemanOrderItemPresenter, FragmentForemanOrderItemBinding> implements ForemanOrderItemContract.IView {

    private ForemanOrderAdapter mOrderAdapter;

    private boolean mIsLazyInit = false;
    private View mEmptyView;

    /**
     * A null state adds no arguments. The "stateKey" value is what the presenter's initData reads,
     * and there 0 also means no filter.
     */
    public static ForemanOrderItemFragment newInstance(Integer state) {
        ForemanOrderItemFragment fragment = new ForemanOrderItemFragment();
        if (state != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("stateKey", state);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_foreman_order_item;
    }

    @Override
    protected void initView() {
        // The adapter gets the same list object that the presenter clears and refills.
        // notifyAdapter passes no data and only signals a change. This must run before
        // initListener, which attaches a click listener to mOrderAdapter.
        mOrderAdapter = new ForemanOrderAdapter(mPresenter.getOrderEntities());
        mDataBinding.rcyList.setAdapter(mOrderAdapter);
    }

    private void initEmptyView() {
        if (mEmptyView == null) {
            // The empty layout is inflated with no parent, once, and kept for reuse.
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    protected void initListener() {

        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        // Neither gesture shows the loading dialog. Load-more asks for the next page, and refresh
        // resets to page 1.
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

        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // When UserUtils.checkJumpCompleteInfo() returns true, the click is dropped and no
                // detail screen opens.
                if (UserUtils.checkJumpCompleteInfo()) return;
                Intent intent = new Intent(getActivity(), ForemanOrderDetailActivity.class);
                RecruitOrderEntity entity = mPresenter.getOrderEntities().get(position);
                intent.putExtra("orderNo", entity.orderNo);
                startActivity(intent);
            }
        });
    }

    @Override
    public void finishLoad() {
        // Both indicators are stopped because the presenter calls this without knowing whether a
        // refresh or a load-more started the request.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // Adds the header count so a data index maps to the matching adapter position.
        mOrderAdapter.notifyItemChanged(position + mOrderAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        // The empty view is attached only on the first response, so it does not appear while the
        // first page is still loading.
        if (mEmptyView == null) {
            initEmptyView();
            mOrderAdapter.setEmptyView(mEmptyView);
        }
        mOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isInit() {
        return mIsLazyInit;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The flag is set before the request so that later order events are allowed to reload the
        // list.
        mIsLazyInit = true;
        mPresenter.requestList(true, true);
    }

}
