/*
 * Shows a list of image address strings, loading each one into its row's icon view with the shared
 * Glide helper.
 */
package com.dortemex.wadang.ui.mall.seller.list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;

import java.util.List;

public class SellerPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SellerPhotoAdapter(List<String> data) {
        super(R.layout.item_seller_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        GlideUtils.loadImageView(
                getContext(),
                (ImageView) holder.getView(R.id.iv_icon),
                url
        );
    }
}
