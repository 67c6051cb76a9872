/*
 * Lists a goods item's description pictures, one row per GoodsPictureEntity, sizing each ImageView
 * from the picture's stored width and height before Glide loads its URL.
 */
package com.dortemex.wadang.ui.mall.goods.detail;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.GoodsPictureEntity;

import java.util.List;

public class GoodsDescImageAdapter extends BaseQuickAdapter<GoodsPictureEntity, BaseViewHolder> {

    public GoodsDescImageAdapter(List<GoodsPictureEntity> data) {
        super(R.layout.item_goods_desc_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPictureEntity item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // A zero width skips resizing, which also avoids a division by zero; the view then keeps
        // the size its layout gives it.
        if (item.width != 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Scales the height so the image fills the screen width at its own aspect ratio, e.g.
            // width 1080 and an 800x1200 picture give 1080 * 1200 / 800 = 1620; multiplying first
            // keeps integer division from losing precision.
            layoutParams.height = ScreenUtils.getAppScreenWidth() * item.height / item.width;
            imageView.setLayoutParams(layoutParams);
        }
        GlideUtils.loadImageView(getContext(), imageView, item.url);
    }
}
