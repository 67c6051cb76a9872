/*
 * Renders PostEditTypeEntity options in item_post_edit_type_select rows with a name, an optional
 * description and a check for the selected choice.
 */
package com.dortemex.wadang.dialog.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.PostEditTypeEntity;

import java.util.List;

public class PostEditTypeSelectAdapter extends BaseQuickAdapter<PostEditTypeEntity, BaseViewHolder> {

    public PostEditTypeSelectAdapter(List<PostEditTypeEntity> data) {
        super(R.layout.item_post_edit_type_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostEditTypeEntity item) {
        helper.getView(R.id.ll_item).setSelected(item.selected);
        helper.setText(R.id.tv_name, item.name);
        // With no description the view is gone rather than blank, so the row shrinks to its name.
        if (StringUtils.isEmpty(item.desc)) {
            helper.setGone(R.id.tv_desc, true);
        } else {
            helper.setVisible(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, item.desc);
        }
        // Visibility is set in both branches so a recycled row never keeps a stale check.
        if (item.selected) {
            helper.setVisible(R.id.iv_tag, true);
            helper.setImageResource(R.id.iv_tag, R.drawable.check);
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }
    }
}
