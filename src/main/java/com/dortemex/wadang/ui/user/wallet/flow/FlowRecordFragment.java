/*
 * Lists wallet flow records in rcyList. The adapter is built on the presenter's record list, and
 * notifyAdapter redraws every row after the presenter refills it.
 */
package com.dortemex.wadang.ui.user.wallet.flow;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentRechargeRecordBinding;

public class FlowRecordFragment extends BusinessMvpFragment<FlowRecordPresenter, FragmentRechargeRecordBinding> implements FlowRecordContract.IView {

    private FlowRecordAdapter mAdapter;

    public static FlowRecordFragment newInstance() {
        return new FlowRecordFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recharge_record;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The list passed here is the presenter's single instance, refilled in place, so later
        // loads need no new adapter.
        mAdapter = new FlowRecordAdapter(mPresenter.getRecordEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }
}
