/*
 * Shows deduction records in rcyList through an adapter built on the presenter's record list. The
 * view is redrawn when the presenter reports that a load has finished.
 */
package com.dortemex.wadang.ui.user.wallet.deduction;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentWithdrawRecordBinding;

public class DeductionRecordFragment extends BusinessMvpFragment<DeductionRecordPresenter, FragmentWithdrawRecordBinding> implements DeductionRecordContract.IView {

    private DeductionRecordAdapter mAdapter;

    public static DeductionRecordFragment newInstance() {
        return new DeductionRecordFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_withdraw_record;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Passes the presenter's own list object to the adapter. The presenter refills that object
        // in place and never reassigns it, so notifyAdapter can redraw without passing new data.
        mAdapter = new DeductionRecordAdapter(mPresenter.getRecordEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyAdapterByPosition(Integer position) {
        mAdapter.notifyItemChanged(position);
    }
}
