/*
 * Shows recharge records in a list. initView builds the adapter on the presenter's own list
 * object, so the presenter fills that list in place and calls notifyAdapter to redraw it.
 */
package com.dortemex.wadang.ui.user.wallet.recharge;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentRechargeRecordBinding;

public class RechargeRecordFragment extends BusinessMvpFragment<RechargeRecordPresenter, FragmentRechargeRecordBinding> implements RechargeRecordContract.IView {

    private RechargeRecordAdapter mAdapter;

    public static RechargeRecordFragment newInstance() {
        RechargeRecordFragment fragment = new RechargeRecordFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        // The adapter holds the presenter's list object itself, so a change made there by the
        // presenter needs only a notify call to appear.
        mAdapter = new RechargeRecordAdapter(mPresenter.getRecordEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void notifyAdapter() {
        // A full refresh, because the presenter clears and refills the whole list on each
        // successful load.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recharge_record;
    }
}
