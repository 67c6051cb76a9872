/*
 * Binds each goods entry to one row of the goods list by loading its first icon into the image
 * view and putting its name and price into the text views.
 */
package com.dortemex.wadang.ui.mall.goods.list;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.GoodsEntity;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    public GoodsAdapter(@Nullable List<GoodsEntity> data) {
        super(R.layout.item_seller_detail_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        GlideUtils.loadImageView(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.getFirstIcon());
        helper.setText(R.id.tv_name, item.name);
        // An empty or null price leaves the field blank; otherwise the yuan sign is prefixed, so
        // "12.5" shows as "￥12.5".
        helper.setText(R.id.tv_price, StringUtils.isEmpty(item.price) ? "" : "￥"+item.price);
    }
}
