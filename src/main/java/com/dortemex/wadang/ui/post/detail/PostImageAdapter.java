/*
 * Binds each post picture to an image view as wide as the screen less 30dp, with a height the
 * entity computes for that width, then loads the URL with Glide.
 */
package com.dortemex.wadang.ui.post.detail;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.PostImageEntity;

import java.util.List;

public class PostImageAdapter extends BaseQuickAdapter<PostImageEntity, BaseViewHolder> {

    /**
     * Computed once per adapter: on a 1080px screen at density 3, 30dp is 90px, giving 990px.
     */
    private int mImageWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30);

    public PostImageAdapter(List<PostImageEntity> data) {
        super(R.layout.item_post_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostImageEntity postImageEntity) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        layoutParams.width = mImageWidth;
        layoutParams.height = postImageEntity.getDetailShowHeight(mImageWidth);
        // The params are set back so the per-item height applies to recycled views too.
        ivImage.setLayoutParams(layoutParams);
        GlideUtils.loadImageView(getContext(), ivImage, postImageEntity.url);
    }
}
