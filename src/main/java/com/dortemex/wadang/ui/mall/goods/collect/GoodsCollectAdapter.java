/*
 * Binds each collected goods item to a row showing its first image, its name and its price.
 */
package com.dortemex.wadang.ui.mall.goods.collect;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.GoodsEntity;

import java.util.List;

public class GoodsCollectAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder>
{
    public GoodsCollectAdapter(List<GoodsEntity> data)
    {
        super(R.layout.item_goods_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item)
    {
        GlideUtils.loadImageView(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.getFirstIcon());
        helper.setText(R.id.tv_name, item.name);
        // An empty price shows blank text; any other price gets the yuan sign prefixed, so "12.50"
        // becomes "￥12.50".
        helper.setText(R.id.tv_price, StringUtils.isEmpty(item.price) ? "" : "￥" +item.price);
    }
}
