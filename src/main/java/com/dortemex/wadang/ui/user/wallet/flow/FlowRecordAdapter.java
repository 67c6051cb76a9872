/*
 * Renders one wallet flow entry per row, showing its business type description, its time and a
 * signed amount.
 */
package com.dortemex.wadang.ui.user.wallet.flow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.FlowRecordEntity;

import java.math.BigDecimal;
import java.util.List;

public class FlowRecordAdapter extends BaseQuickAdapter<FlowRecordEntity, BaseViewHolder> {

    public FlowRecordAdapter(List<FlowRecordEntity> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FlowRecordEntity entity) {
        baseViewHolder.setText(R.id.tv_name, entity.businessTypeDesc);
        baseViewHolder.setText(R.id.tv_time, entity.createTime);
        // Zero counts as income: money 0 gives "+￥0" and 8.00 gives "+￥8.00". A value of -12.50
        // takes the else branch, where abs() drops the sign so the row reads "-￥12.50".
        if (entity.money.compareTo(BigDecimal.ZERO) >= 0){
            baseViewHolder.setText(R.id.tv_money, "+￥" + entity.money.toString());
        }else {
            baseViewHolder.setText(R.id.tv_money, "-￥" + entity.money.abs().toString());
        }
    }
}
