/*
 * Shows one page of worker orders in a pull-to-refresh list driven by WorkerOrderItemPresenter.
 * newInstance stores the user type and order status in the arguments. initView wraps the
 * presenter's list in a WorkerOrderAdapter, and initListener wires refresh, load-more and clicks
 * to the presenter or to detail screens. initListener uses mOrderAdapter, so it relies on initView
 * having run first. The first request waits for onLazyInitView, and later requests come from the
 * refresh gestures.
 */
package com.dortemex.wadang.ui.worker.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.WorkerOrderEntity;
import com.dortemex.wadang.databinding.FragmentWorkerOrderItemBinding;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.vip.home.VipHomeActivity;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;
import com.dortemex.wadang.ui.worker.order.detail.WorkerOrderDetailActivity;
import com.dortemex.wadang.utils.UserUtils;

public class WorkerOrderItemFragment extends BusinessMvpFragment<WorkerOrderItemPresenter, FragmentWorkerOrderItemBinding> implements WorkerOrderItemContract.IView {
    public static final int STATE_WAIT_CONFIRM = 1;
    public static final int STATE_WAIT_WORKING = 2;
    public static final int STATE_WAIT_EVALUATE = 3;
    public static final String PARAMS_USER_TYPE = "userType";
    public static final String PARAMS_ORDER_STATUS = "orderStatus";

    private WorkerOrderAdapter mOrderAdapter;
    private View mEmptyView;
    private boolean mIsLazyInit = false;

    /**
     * Both values go into the arguments bundle under PARAMS_USER_TYPE and PARAMS_ORDER_STATUS.
     */
    public static WorkerOrderItemFragment newInstance(int userType, Integer orderStatus) {
        WorkerOrderItemFragment fragment = new WorkerOrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS_USER_TYPE, userType);
        bundle.putInt(PARAMS_ORDER_STATUS, orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The adapter renders the list returned by the presenter, so the presenter updates that
        // list and then asks the view to notify.
        mOrderAdapter = new WorkerOrderAdapter(mPresenter.getOrderEntities());
        mDataBinding.rcyList.setAdapter(mOrderAdapter);
    }

    private void initEmptyView() {
        if (mEmptyView == null) {
            // Inflated with no parent and created at most once; the adapter attaches it when its
            // data is empty.
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    protected void initListener() {
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for fresh data and appends (isCache false, isRefresh false),
                // while a pull refresh asks for fresh data and replaces it (isRefresh true).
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
                // When checkJumpCompleteInfo returns true, the click is consumed and no detail
                // screen opens.
                if (UserUtils.checkJumpCompleteInfo()) {
                    return;
                }
                // User type 2 opens the employment detail with isGrab 1 for type 1 items, and the
                // worker order detail otherwise. Any other user type opens the foreman detail
                // using constructionOrderResponse.
                if (2 == mPresenter.getUserType()) {
                    if(mPresenter.getOrderEntities().get(position).type == 1) {
                        Intent intent = new Intent(getActivity(), WorkerEmploymentDetailActivity.class);
                        intent.putExtra("orderNo", mPresenter.getOrderEntities().get(position).recruitOrderResponse.orderNo);
                        intent.putExtra("isGrab", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), WorkerOrderDetailActivity.class);
                        intent.putExtra("orderNo", mPresenter.getOrderEntities().get(position).constructionOrderResponse.orderNo);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ForemanConstructionOrderDetailActivity.class);
                    intent.putExtra("orderNo", mPresenter.getOrderEntities().get(position).constructionOrderResponse.orderNo);
                    startActivity(intent);
                }
            }
        });
        // Child clicks reach the listener below only for these two registered view ids.
        mOrderAdapter.addChildClickViewIds(R.id.tv_service_money, R.id.tv_vip);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_service_money) {
                    mPresenter.payService(position);
                } else if (view.getId() == R.id.tv_vip) {
                    ActivityUtils.startActivity(VipHomeActivity.class);
                }
            }
        });
    }

    @Override
    public void finishLoad() {
        // Both are finished because the presenter's callback does not say which gesture started
        // the request.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // Data positions are shifted by the header count. For example, with one header, data index
        // 3 refreshes adapter item 4.
        mOrderAdapter.notifyItemChanged(position + mOrderAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        // The empty view is attached on the first notify, not in initView, so the placeholder does
        // not appear before the first load answers.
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
        // Set before the request, so isInit is already true while that first load is running.
        mIsLazyInit = true;
        // The first load may use cached data and counts as a refresh, so it replaces the list
        // rather than appending.
        mPresenter.requestList(true, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_worker_order_item;
    }
}
