/*
 * Binds each SellerEntity in the supplied list to a row showing its icon, name and main business.
 * The fragment passes in the presenter's own list, so changes made there appear once
 * notifyDataSetChanged runs.
 */
package com.dortemex.wadang.ui.mall.seller.collect;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public class SellerCollectAdapter extends BaseQuickAdapter<SellerEntity, BaseViewHolder> {

    public SellerCollectAdapter(List<SellerEntity> sellerEntities) {
        super(R.layout.item_seller_collect, sellerEntities);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SellerEntity sellerEntity) {
        // Glide loads the icon field into the row's ImageView, which may happen after the text is
        // set.
        GlideUtils.loadImageView(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_icon), sellerEntity.icon);
        baseViewHolder.setText(R.id.tv_name, sellerEntity.name);
        baseViewHolder.setText(R.id.tv_desc, sellerEntity.mainBusiness);
    }
}
