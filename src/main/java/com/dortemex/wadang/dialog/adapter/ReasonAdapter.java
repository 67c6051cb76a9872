/*
 * Renders ImproperReasonEntity items with the item_reason layout that FireReasonAdapter also uses,
 * showing improperName beside a check.
 */
package com.dortemex.wadang.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.ImproperReasonEntity;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<ImproperReasonEntity, BaseViewHolder> {

    public ReasonAdapter(List<ImproperReasonEntity> data) {
        super(R.layout.item_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImproperReasonEntity item) {
        helper.setText(R.id.tv_reason, item.improperName);
        // The check's selected state comes from the boolean type field and is set on every bind.
        helper.getView(R.id.iv_check).setSelected(item.type);
    }
}
