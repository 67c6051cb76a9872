/*
 * Binds each SellerEntity to one row of the owner's seller list, choosing which reason line and
 * which action buttons appear from status and applyStatus.
 */
package com.dortemex.wadang.ui.mall.seller.owner;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public class SellerOwnerAdapter extends BaseQuickAdapter<SellerEntity, BaseViewHolder> {

    public SellerOwnerAdapter(@Nullable List<SellerEntity> data) {
        super(R.layout.item_owner_seller, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SellerEntity item) {
        // Rows are recycled, so each branch below sets visibility explicitly rather than keeping
        // the state of a previously bound row.
        GlideUtils.loadImageView(getContext(), helper.getView(R.id.iv_icon), item.icon);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_content, "主营：" + item.mainBusiness);
        helper.setText(R.id.tv_address, "地址：" + item.address);
        helper.setText(R.id.tv_status, item.getStatusStr());
        helper.setTextColor(R.id.tv_status, item.getStatusColor());
        helper.setText(R.id.tv_create_time, item.createTime);

        // applyStatus 2 takes priority: status 0, applyStatus 2 and a reason show the rejection
        // label, not the takedown one. The takedown label needs status 0, a non-empty reason and
        // an applyStatus other than 0.
        if (item.applyStatus == 2 && !TextUtils.isEmpty(item.rejectReason)) {
            helper.setVisible(R.id.tv_refuse_reason, true);
            helper.setText(R.id.tv_refuse_reason, "驳回原因：" + item.rejectReason);
        } else if (item.status == 0 && !TextUtils.isEmpty(item.rejectReason) && item.applyStatus != 0) {
            helper.setVisible(R.id.tv_refuse_reason, true);
            helper.setText(R.id.tv_refuse_reason, "下架原因：" + item.rejectReason);
        } else {
            helper.setGone(R.id.tv_refuse_reason, true);
        }

        // These button texts must match what SellerOwnerActivity does on a tap, which it decides
        // from the same status and applyStatus values.
        if (item.status == 1) {
            //上架
            helper.setVisible(R.id.tv_black_btn, true);
            helper.setVisible(R.id.tv_gray_btn, true);
            helper.setGone(R.id.tv_gray_btn2, true);
            helper.setText(R.id.tv_black_btn, "编辑");
            helper.setText(R.id.tv_gray_btn, "下架");
        } else if (item.status == 0) {
            //下架
            helper.setVisible(R.id.tv_black_btn, true);
            helper.setVisible(R.id.tv_gray_btn2, true);
            helper.setText(R.id.tv_black_btn, "编辑");
            helper.setText(R.id.tv_gray_btn2, "删除");
            if (item.applyStatus == 0) {
                //审核中
                helper.setVisible(R.id.tv_gray_btn, true);
                helper.setText(R.id.tv_gray_btn, "取消审核");
            } else if (item.applyStatus == 1) {
                //审核通过 显示上架按钮
                helper.setVisible(R.id.tv_gray_btn, true);
                helper.setText(R.id.tv_gray_btn, "上架");
            } else {
                // Status 0 with an applyStatus other than 0 or 1 has no gray action, so the button
                // is removed from the layout.
                helper.setGone(R.id.tv_gray_btn, true);
            }
        }
    }
}
