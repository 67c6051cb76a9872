/*
 * Binds each VIP order record to an item_vip_order row. It fills labelled text for payment time,
 * validity range, amount paid and order number, and shows or hides a refund line depending on the
 * order's status.
 */
package com.dortemex.wadang.ui.vip.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.VipOrderEntity;

import java.util.List;

public class VipOrderAdapter extends BaseQuickAdapter<VipOrderEntity, BaseViewHolder> {
    public VipOrderAdapter(List<VipOrderEntity> orderEntities) {
        super(R.layout.item_vip_order, orderEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipOrderEntity item) {
        // The setters chain on the same holder. The validity text joins start and end with 至, so
        // start S and end E render as 有效期:S至E.
        helper.setText(R.id.tv_pay_time, "支付时间:" + item.payTime)
                .setText(R.id.tv_expired_data, "有效期:" + item.effectiveStartTime + "至" + item.effectiveEndTime)
                .setText(R.id.tv_money, "实付:￥" + item.payMoney)
                .setText(R.id.tv_order_no, "订单号:" + item.orderNo);

        // The refund line is shown for every status other than 2
        if (!item.status.equals(2)) {
            helper.setVisible(R.id.tv_refund_time, true)
                    .setText(R.id.tv_refund_time, "在" + item.refundTime + "退款并取消会员");
        } else{
            // Both branches set the refund line's visibility because rows are recycled: a row
            // reused from a refunded order would otherwise keep its refund line.
            helper.setGone(R.id.tv_refund_time, true);
        }
    }
}
