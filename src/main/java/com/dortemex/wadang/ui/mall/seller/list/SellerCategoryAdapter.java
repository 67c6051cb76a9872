/*
 * Shows the category tabs. Each row displays the category name and copies the entity's selected
 * flag onto the view's selected state, so the item layout can style the chosen tab differently
 * from the rest.
 */
package com.dortemex.wadang.ui.mall.seller.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.MallCategoryEntity;

import java.util.List;

public class SellerCategoryAdapter extends BaseQuickAdapter<MallCategoryEntity, BaseViewHolder> {
    public SellerCategoryAdapter(List<MallCategoryEntity> data) {
        super(R.layout.item_categody_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryEntity item) {
        helper.setText(R.id.tv_category, item.name);
        helper.getView(R.id.tv_category).setSelected(item.selected);
    }
}
