/*
 * Renders FireReasonEntity items into the item_reason layout it shares with ReasonAdapter, showing
 * the reason text beside a check.
 */
package com.dortemex.wadang.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.FireReasonEntity;

import java.util.List;

public class FireReasonAdapter extends BaseQuickAdapter<FireReasonEntity, BaseViewHolder> {

    public FireReasonAdapter(List<FireReasonEntity> data) {
        super(R.layout.item_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FireReasonEntity item) {
        helper.setText(R.id.tv_reason, item.fireReason);
        // The boolean type field, not a field named selected, drives the check view's selected
        // state on each bind.
        helper.getView(R.id.iv_check).setSelected(item.type);
    }
}
