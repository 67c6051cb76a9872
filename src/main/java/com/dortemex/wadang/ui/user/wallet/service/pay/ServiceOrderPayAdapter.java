/*
 * Binds each service order payment to an item_service_order_pay row, showing its amount with a
 * yuan sign, its pay number after a fixed label, and its pay time.
 */
package com.dortemex.wadang.ui.user.wallet.service.pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.ServicePayEntity;

import java.util.List;

public class ServiceOrderPayAdapter extends BaseQuickAdapter<ServicePayEntity, BaseViewHolder> {

    public ServiceOrderPayAdapter(List<ServicePayEntity> data) {
        super(R.layout.item_service_order_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicePayEntity item) {
        // money is an object rather than a primitive, so toString supplies the text that follows
        // the currency sign.
        helper.setText(R.id.tv_money, "￥" + item.money.toString());
        helper.setText(R.id.tv_recode_no, "流水号:" + item.payNo);
        helper.setText(R.id.tv_time, item.payTime);
    }
}
