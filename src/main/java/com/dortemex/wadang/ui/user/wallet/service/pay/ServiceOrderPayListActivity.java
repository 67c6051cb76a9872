/*
 * Shows a paged list of service order payments with pull-to-refresh and load-more. Both gestures
 * call the presenter's requestList, which fills the presenter's list in place. The presenter then
 * calls back finishLoad, to stop the gesture animations, and notifyAdapter, to redraw. Tapping a
 * row's tv_construct child opens the construction order detail screen for that row's order number.
 */
package com.dortemex.wadang.ui.user.wallet.service.pay;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.ServicePayEntity;
import com.dortemex.wadang.databinding.ActivityServiceOrderPayListBinding;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;

public class ServiceOrderPayListActivity extends BusinessMvpActivity<ServiceOrderPayListPresenter, ActivityServiceOrderPayListBinding> implements ServiceOrderPayListContract.IView {

    private ServiceOrderPayAdapter mServiceOrderPayAdapter;
    private View mEmptyView;

    @Override
    protected void initView() {
        // The adapter wraps the presenter's list object, so rows added by the presenter appear
        // after a notify call.
        mServiceOrderPayAdapter = new ServiceOrderPayAdapter(mPresenter.getPayEntities());
        mDataBinding.rcyList.setAdapter(mServiceOrderPayAdapter);
        mDataBinding.rcyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Only clicks on this child view reach the item child click listener that is registered in
        // initListener.
        mServiceOrderPayAdapter.addChildClickViewIds(R.id.tv_construct);
    }

    /**
     * Inflates the empty placeholder only once. Later calls reuse the same view.
     */
    private void initEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page without the blocking loading indicator, because
                // the footer animation already shows progress.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page one, which makes the presenter clear the list before
                // adding the new rows.
                mPresenter.requestList(false, true);
            }
        });

        mServiceOrderPayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ServiceOrderPayListActivity.this, ForemanConstructionOrderDetailActivity.class);
                // position is a data index, and it maps directly onto the presenter's list, which
                // is the adapter's data.
                intent.putExtra("orderNo", mPresenter.getPayEntities().get(position).orderNo);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_order_pay_list;
    }

    @Override
    public void finishLoad() {
        // Both animations are stopped, because the callback does not know whether a refresh or a
        // load-more started the request.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // The data position is shifted by the number of headers, because adapter positions count
        // header rows first.
        mServiceOrderPayAdapter.notifyItemChanged(position + mServiceOrderPayAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        // The empty view is attached at the first notify, which comes after the first response, so
        // it does not flash while the initial load is still running.
        if (mEmptyView == null) {
            initEmptyView();
            mServiceOrderPayAdapter.setEmptyView(mEmptyView);
        }
        mServiceOrderPayAdapter.notifyDataSetChanged();
    }
}
