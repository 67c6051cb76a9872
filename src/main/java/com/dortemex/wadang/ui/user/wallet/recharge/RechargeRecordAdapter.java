/*
 * Renders each recharge record as an item_recharge_record row, showing its pay time and its amount
 * prefixed with a yuan sign. It displays whatever list it is given, so changes to that list appear
 * after the owner calls a notify method.
 */
package com.dortemex.wadang.ui.user.wallet.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.RechargeRecordEntity;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordEntity, BaseViewHolder> {

    public RechargeRecordAdapter(List<RechargeRecordEntity> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordEntity item) {
        helper.setText(R.id.tv_time,item.payTime);
        helper.setText(R.id.tv_money,"￥"+item.payMoney);
    }
}
