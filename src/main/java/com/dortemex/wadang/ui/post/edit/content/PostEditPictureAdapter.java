/*
 * Binds each edit tile to a grid cell with a picture, a delete icon and a duration label. The add
 * tile shows an upload icon and hides the delete icon and the label. A local pick is drawn by its
 * chosen media kind: audio gets a placeholder and its duration, video a thumbnail and its
 * duration, anything else just the image. A server image loads its URL.
 */
package com.dortemex.wadang.ui.post.edit.content;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.utils.DateUtils;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.PostEditImageEntity;

import java.util.List;

public class PostEditPictureAdapter extends BaseQuickAdapter<PostEditImageEntity, BaseViewHolder> {

    public PostEditPictureAdapter(List<PostEditImageEntity> data) {
        // Every cell uses the same item layout, and the adapter reads the list it is given rather
        // than copying it.
        super(R.layout.item_upload_worker_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostEditImageEntity item) {
        if (item.type == 2) {
            holder.setImageResource(R.id.fiv, R.mipmap.icon_upload_image);
            holder.setGone(R.id.iv_del, true);
            holder.setGone(R.id.tv_duration, true);
        } else {
            // Cells are recycled and may last have shown an add tile, so the delete icon is made
            // visible again.
            holder.setVisible(R.id.iv_del, true);
            if (item.type == 1) {
                int chooseModel = item.localMedia.getChooseModel();
                String path = item.localMedia.getAvailablePath();
                long duration = item.localMedia.getDuration();

                if (chooseModel == SelectMimeType.ofAudio()) {
                    holder.setVisible(R.id.tv_duration, true);
                    ((TextView) holder.getView(R.id.tv_duration)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
                    holder.setText(R.id.tv_duration, DateUtils.formatDurationTime(duration));
                    holder.setImageResource(R.id.fiv, R.drawable.ps_audio_placeholder);
                } else if (chooseModel == SelectMimeType.ofVideo()) {
                    holder.setVisible(R.id.tv_duration, true);
                    holder.setText(R.id.tv_duration, DateUtils.formatDurationTime(duration));
                    ((TextView) holder.getView(R.id.tv_duration)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
                    // A content path is loaded as a Uri only when the media was neither cut nor
                    // compressed; otherwise the path string goes to Glide unchanged.
                    Glide.with(getContext())
                            .load(PictureMimeType.isContent(path) && !item.localMedia.isCut() && !item.localMedia.isCompressed() ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((ImageView) holder.getView(R.id.fiv)));
                } else {
                    // Images other than audio or video hide the duration label left over from a
                    // recycled cell.
                    holder.setVisible(R.id.tv_duration, false);
                    Glide.with(getContext())
                            .load(PictureMimeType.isContent(path) && !item.localMedia.isCut() && !item.localMedia.isCompressed() ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((ImageView) holder.getView(R.id.fiv)));
                }
            } else {
                // A server image is loaded from its URL through the shared Glide helper.
                GlideUtils.loadImageView(getContext(), ((ImageView) holder.getView(R.id.fiv)), item.imageEntity.url);
            }
        }
    }
}
