/*
 * Renders PostContactWayEntity options in item_post_contact_way_select rows with a name, an
 * optional description and a check that marks the selected option.
 */
package com.dortemex.wadang.dialog.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.PostContactWayEntity;

import java.util.List;

public class PostContactWaySelectAdapter extends BaseQuickAdapter<PostContactWayEntity, BaseViewHolder> {

    public PostContactWaySelectAdapter(List<PostContactWayEntity> data) {
        super(R.layout.item_post_contact_way_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostContactWayEntity item) {
        helper.getView(R.id.ll_item).setSelected(item.selected);
        helper.setText(R.id.tv_name, item.name);
        // An empty or null desc removes the description view from layout, so a row without one
        // collapses to the name alone.
        if (StringUtils.isEmpty(item.desc)) {
            helper.setGone(R.id.tv_desc, true);
        } else {
            helper.setVisible(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, item.desc);
        }
        // Both branches set visibility, so recycled rows never keep a check from an earlier item.
        if (item.selected) {
            helper.setVisible(R.id.iv_tag, true);
            helper.setImageResource(R.id.iv_tag, R.drawable.check);
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }
    }
}
