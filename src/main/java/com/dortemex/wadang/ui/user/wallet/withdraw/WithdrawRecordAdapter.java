/*
 * Binds one withdrawal record per list row: amount with a yuan sign, status text and colour,
 * account details and creation time. It then shows the cancel button only for pending records and
 * the refuse reason only for rejected ones.
 */
package com.dortemex.wadang.ui.user.wallet.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.WithdrawRecordEntity;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordEntity, BaseViewHolder> {

    public WithdrawRecordAdapter(List<WithdrawRecordEntity> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordEntity entity) {
        holder.setText(R.id.tv_money, "￥" + entity.totalMoney);
        holder.setText(R.id.tv_state, entity.getStateStr());
        holder.setTextColorRes(R.id.tv_state, entity.getStateResource());
        holder.setText(R.id.tv_type, entity.getAccountTypeStr());
        holder.setText(R.id.tv_name, entity.accountName);
        holder.setText(R.id.tv_bank, entity.accountBankName);
        holder.setText(R.id.tv_bank_no, entity.accountNo);
        holder.setText(R.id.tv_withdraw_no,entity.createTime);
        // Both optional views are hidden first because row holders are recycled, so a row reused
        // from another state must not keep its button or reason visible.
        holder.setGone(R.id.tv_cancel, true);
        holder.setGone(R.id.tv_refuse_reason, true);

        if (entity.withdrawState.equals(1)){  //申请中
            holder.setVisible(R.id.tv_cancel, true);
            holder.setGone(R.id.tv_refuse_reason, true);
        } else if (entity.withdrawState.equals(3)){  //拒绝
            holder.setGone(R.id.tv_cancel, true);
            holder.setVisible(R.id.tv_refuse_reason, true);
            holder.setText(R.id.tv_refuse_reason, entity.refuseReason);
        } else {
            holder.setGone(R.id.tv_cancel, true);
            holder.setGone(R.id.tv_refuse_reason, true);
        }
    }

}
