/*
 * Shows the withdrawal history in a list and lets the user withdraw a pending application. The
 * adapter is built on the list object the presenter owns. The presenter changes that list and then
 * calls notifyAdapter or notifyAdapterByPosition here to redraw. Tapping cancel opens a confirm
 * dialog whose confirm button passes the tapped row position to cancelApply.
 */
package com.dortemex.wadang.ui.user.wallet.withdraw;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentWithdrawRecordBinding;

public class WithdrawRecordFragment extends BusinessMvpFragment<WithdrawRecordPresenter, FragmentWithdrawRecordBinding> implements WithdrawRecordContract.IView {
    private WithdrawRecordAdapter mAdapter;
    public static WithdrawRecordFragment newInstance() {
        return new WithdrawRecordFragment();
    }

    @Override
    protected void initView() {
        // The presenter's list is handed over only here, so the presenter must refill that same
        // object rather than replace it.
        mAdapter = new WithdrawRecordAdapter(mPresenter.getRecordEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Child clicks are delivered only for registered ids, so the cancel view must be
        // registered for the listener below to receive its taps.
        mAdapter.addChildClickViewIds(R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_cancel){
                    new XPopup.Builder(getUIContext())
                            .isDestroyOnDismiss(true)
                            .autoDismiss(true)
                            .maxHeight(0)
                            .asConfirm("提示", "确认要撤回提现申请？", "取消", "撤回",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Runs only from the 撤回 button. The 取消 button has no
                                            // listener, so choosing it just closes the dialog.
                                            mPresenter.cancelApply(position);
                                        }
                                    }, null, false)
                            .show();
                }
            }
        });
    }

    @Override
    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyAdapterByPosition(Integer position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_withdraw_record;
    }
}
