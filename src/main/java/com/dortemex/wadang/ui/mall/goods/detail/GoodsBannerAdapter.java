/*
 * Feeds a banner view with image URL strings: each page inflates item_goods_icon and loads its URL
 * into the banner_image view through GlideUtils.
 */
package com.dortemex.wadang.ui.mall.goods.detail;

import android.widget.ImageView;

import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GoodsBannerAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        GlideUtils.loadImageView(holder.itemView.getContext(), imageView, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout returned here must contain a view with id banner_image for bindData to find
        // its target.
        return R.layout.item_goods_icon;
    }
}
