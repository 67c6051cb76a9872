/*
 * Binds each post to a row of the user's post list: first image, content, price, creation time,
 * colored status text, an optional take-down reason and up to three action buttons. Which buttons
 * show and what they read depends on status, then on notAllowPublishFlag or applyStatus. The
 * activity's child-click handler uses the same rules to pick each button's action.
 */
package com.dortemex.wadang.ui.post.my;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;

import java.util.List;

public class PostMyAdapter extends BaseQuickAdapter<PostEntity, BaseViewHolder> {

    /**
     * Keeps the given list as its data; the activity passes the presenter's list, which the
     * presenter fills in place.
     */
    public PostMyAdapter(List<PostEntity> list) {
        super(R.layout.item_my_post, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostEntity entity) {
        // A null or empty image list hides the image view entirely; otherwise only the first image
        // is loaded.
        if (CollectionUtils.isEmpty(entity.postImageEntities)) {
            holder.setGone(R.id.iv_image, true);
        } else {
            holder.setVisible(R.id.iv_image, true);
            PostImageEntity firstImage = entity.postImageEntities.get(0);
            ImageView imageView = holder.getView(R.id.iv_image);
            GlideUtils.loadImageView(getContext(), imageView, firstImage.url);
        }
        holder.setText(R.id.tv_content, entity.content);
        // Price is a string compared exactly: "0" shows the free label, while "35" shows "￥35" and
        // "0.00" shows "￥0.00".
        if ("0".equals(entity.price)) {
            holder.setText(R.id.tv_price, "免费");
        } else {
            holder.setText(R.id.tv_price, "￥" + entity.price);
        }
        holder.setText(R.id.tv_create_time, entity.createTime);
        holder.setText(R.id.tv_status, entity.getStatusStr());
        holder.setTextColor(R.id.tv_status, entity.getStatusColor());
        // The take-down reason shows only for status 2 with a non-empty reason. It is hidden in
        // every other case, so a recycled row does not keep an old reason.
        if (entity.status == 2 && !TextUtils.isEmpty(entity.publishOffReason)) {
            holder.setVisible(R.id.tv_refuse_reason, true);
            holder.setText(R.id.tv_refuse_reason, "下架原因：" + entity.publishOffReason);
        } else {
            holder.setGone(R.id.tv_refuse_reason, true);
        }
        // Status 1 shows edit and take-down. Status 2 shows edit, put-up and delete, or only
        // delete when notAllowPublishFlag is nonzero. Status 0 shows only cancel-review when
        // applyStatus is 0, and the same three buttons as status 2 when applyStatus is 2 or 3.
        if (entity.status == 1) {
            holder.setVisible(R.id.tv_black_btn, true);
            holder.setVisible(R.id.tv_gray_btn, true);
            holder.setGone(R.id.tv_gray_btn2, true);
            holder.setText(R.id.tv_black_btn, "编辑");
            holder.setText(R.id.tv_gray_btn, "下架");
        } else if (entity.status == 2) {
            if (entity.notAllowPublishFlag == 0) {
                holder.setVisible(R.id.tv_black_btn, true);
                holder.setVisible(R.id.tv_gray_btn, true);
                holder.setVisible(R.id.tv_gray_btn2, true);
            } else {
                holder.setGone(R.id.tv_black_btn, true);
                holder.setGone(R.id.tv_gray_btn, true);
                holder.setVisible(R.id.tv_gray_btn2, true);
            }
            // Labels are set even on hidden buttons, so they read correctly if a later bind shows
            // them.
            holder.setText(R.id.tv_black_btn, "编辑");
            holder.setText(R.id.tv_gray_btn, "上架");
            holder.setText(R.id.tv_gray_btn2, "删除");
        } else if (entity.status == 0) {
            if (entity.applyStatus == 0) {
                holder.setGone(R.id.tv_black_btn, true);
                holder.setVisible(R.id.tv_gray_btn, true);
                holder.setGone(R.id.tv_gray_btn2, true);
                holder.setText(R.id.tv_gray_btn, "取消审核");
            } else if (entity.applyStatus == 2) {
                holder.setVisible(R.id.tv_black_btn, true);
                holder.setVisible(R.id.tv_gray_btn, true);
                holder.setVisible(R.id.tv_gray_btn2, true);
                holder.setText(R.id.tv_black_btn, "编辑");
                holder.setText(R.id.tv_gray_btn, "上架");
                holder.setText(R.id.tv_gray_btn2, "删除");
            } else if (entity.applyStatus == 3) {
                holder.setVisible(R.id.tv_black_btn, true);
                holder.setVisible(R.id.tv_gray_btn, true);
                holder.setVisible(R.id.tv_gray_btn2, true);
                holder.setText(R.id.tv_black_btn, "编辑");
                holder.setText(R.id.tv_gray_btn, "上架");
                holder.setText(R.id.tv_gray_btn2, "删除");
            }
        }
    }
}
