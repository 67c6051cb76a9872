/*
 * Binds each seller record to one row of the seller list. It loads the entity's icon value into
 * the image view and fills the name, distance, main business and address text views, with a fixed
 * label before the business and address values.
 */
package com.dortemex.wadang.ui.mall.seller.list;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public class SellerAdapter extends BaseQuickAdapter<SellerEntity, BaseViewHolder> {
    public SellerAdapter(List<SellerEntity> data) {
        super(R.layout.item_seller, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellerEntity entity) {
        GlideUtils.loadImageView(
                getContext(),
                (ImageView) holder.getView(R.id.iv_icon),
                entity.icon
        );
        holder.setText(R.id.tv_name, entity.name);
        // When the distance text is empty, the field is cleared instead of showing the prefix on
        // its own. Otherwise the prefix goes before the distance value.
        holder.setText(R.id.tv_distance, StringUtils.isEmpty(entity.getDistanceShow()) ? "" : ("距" + entity.getDistanceShow()));
        holder.setText(R.id.tv_content, "主营：" + entity.mainBusiness);        holder.setText(R.id.tv_address, "地址：" + entity.address);

    }
}
