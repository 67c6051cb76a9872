/*
 * Binds each deposit deduction record to a row of item_deduction_record. The row's wording depends
 * on whether the record was charged to the signed-in user.
 */
package com.dortemex.wadang.ui.user.wallet.deduction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.DepositDeductionEntity;

import java.util.List;

public class DeductionRecordAdapter extends BaseQuickAdapter<DepositDeductionEntity, BaseViewHolder> {

    public DeductionRecordAdapter(List<DepositDeductionEntity> data) {
        super(R.layout.item_deduction_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DepositDeductionEntity entity) {
        // If the stored user id matches deductUserId, the record was charged to this user and gets
        // deduction wording. Any other id means the user received the amount, so the row gets
        // compensation wording.
        boolean isMe = UserSpUtils.getUserId().equals(entity.deductUserId);
        if (isMe) {
            baseViewHolder.setText(R.id.tv_money_tip, "扣除金额：");
            baseViewHolder.setText(R.id.tv_money, "￥" + entity.deductAmount);
            baseViewHolder.setText(R.id.tv_time_tip, "扣除时间：");
            baseViewHolder.setText(R.id.tv_time, entity.createTime);
            baseViewHolder.setText(R.id.tv_type_tip, "扣除方式：");
            String str = "平台执行";
            // A deductionType of 0 keeps the platform-executed label. Any other value, such as 1
            // or 2, shows the manual back-office label.
            if (entity.deductionType != 0){
                str = "后台手动";
            }
            baseViewHolder.setText(R.id.tv_type, str);
            baseViewHolder.setText(R.id.tv_state, "违约扣除");
        }else {
            baseViewHolder.setText(R.id.tv_money_tip, "补偿金额：");
            // Amount and time render the same way in both branches. Only the tip labels and the
            // state text differ.
            baseViewHolder.setText(R.id.tv_money, "￥" + entity.deductAmount);
            baseViewHolder.setText(R.id.tv_time_tip, "补偿时间：");
            baseViewHolder.setText(R.id.tv_time, entity.createTime);
            baseViewHolder.setText(R.id.tv_type_tip, "补偿方式：");
            String str = "平台执行";
            if (entity.deductionType != 0){
                str = "后台手动";
            }
            baseViewHolder.setText(R.id.tv_type, str);
            baseViewHolder.setText(R.id.tv_state, "工人违约补偿");
        }
    }
}
