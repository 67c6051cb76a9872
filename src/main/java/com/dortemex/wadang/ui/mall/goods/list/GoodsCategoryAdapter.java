/*
 * Binds each mall category to one chip in the horizontal category strip, showing its name and
 * whether it is the chosen one.
 */
package com.dortemex.wadang.ui.mall.goods.list;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.MallCategoryEntity;

import java.util.List;

public class GoodsCategoryAdapter extends BaseQuickAdapter<MallCategoryEntity, BaseViewHolder> {

    public GoodsCategoryAdapter(@Nullable List<MallCategoryEntity> data) {
        super(R.layout.item_categody_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryEntity item) {
        helper.setText(R.id.tv_category, item.name);
        // The presenter updates this flag when a category is picked; this line only copies it onto
        // the view's selected state.
        helper.getView(R.id.tv_category).setSelected(item.selected);
    }
}
