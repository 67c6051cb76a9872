/*
 * Binds each PostEntity to an item_post card in a two-column grid. Each card shows the first image
 * sized to half the usable width, the content, the price as a free label or ￥ amount, an optional
 * distance and a relative time.
 */
package com.dortemex.wadang.ui.post.list;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;
import com.dortemex.wadang.utils.TimeUtil;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<PostEntity, BaseViewHolder> {

    private int mImageWidth;

    public PostAdapter(List<PostEntity> data) {
        super(R.layout.item_post, data);
        // Computed once per adapter: (screen width − 40dp) / 2, e.g. a 1080px screen at 3x density
        // gives (1080 − 120) / 2 = 480px.
        mImageWidth=(ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(40))/2;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostEntity item) {

        // Holders are recycled, so the image view must be made visible again explicitly after a
        // previous item without images hid it.
        if(CollectionUtils.isEmpty(item.postImageEntities)) {
            helper.setGone(R.id.iv_image, true);
        } else {
            helper.setVisible(R.id.iv_image, true);
            PostImageEntity postImageEntity=item.postImageEntities.get(0);
            ImageView imageView=helper.getView(R.id.iv_image);
            ViewGroup.LayoutParams params=imageView.getLayoutParams();
            params.width=mImageWidth;
            // The height comes from the entity for this exact width, so each card keeps its own
            // image proportions in the staggered grid.
            params.height=postImageEntity.getShowHeight(mImageWidth);
            imageView.setLayoutParams(params);
            GlideUtils.loadImageView(getContext(), imageView, postImageEntity.url);
        }

        helper.setText(R.id.tv_content, item.content);
        // Only the exact string "0" shows the free label; "0.00" would still render as "￥0.00".
        if("0".equals(item.price)) {
            helper.setText(R.id.tv_price,"免费");
        }else {
            helper.setText(R.id.tv_price,"￥"+item.price);
        }
        // An empty distance sets empty text rather than skipping, clearing a recycled value;
        // otherwise it is prefixed with 距.
        helper.setText(R.id.tv_distance, StringUtils.isEmpty(item.getDistanceShow())?"":"距"+item.getDistanceShow());
        helper.setText(R.id.tv_time, TimeUtil.dateToRelativeTime(item.appliedTime));
    }
}
