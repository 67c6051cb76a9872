/*
 * Binds each MallCategoryEntity into an item_category_select row, showing its name and marking the
 * row when the entity's selected flag is set.
 */
package com.dortemex.wadang.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.MallCategoryEntity;

import java.util.List;

public class CategorySelectAdapter extends BaseQuickAdapter<MallCategoryEntity, BaseViewHolder> {

    public CategorySelectAdapter(List<MallCategoryEntity> data) {
        super(R.layout.item_category_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryEntity item) {
        helper.getView(R.id.ll_category).setSelected(item.selected);
        helper.setText(R.id.tv_category_name, item.name);
        // The tag is made visible on every bind so a recycled row hidden earlier is reset; only
        // selected rows then get the check, others hide it again without freeing its space.
        helper.setVisible(R.id.iv_tag, true);
        if (item.selected) {
            helper.setImageResource(R.id.iv_tag, R.drawable.check);
        } else {
            helper.setVisible(R.id.iv_tag, false);
        }
    }
}
