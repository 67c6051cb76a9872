/*
 * Binds picture-selector LocalMedia entries to upload grid cells. An empty entry shows the upload
 * icon, and other entries show their media with a delete button. Audio gets a fixed placeholder
 * image and a duration label. Video gets a Glide-loaded frame and a duration label. Any other type
 * gets a Glide-loaded image with the label hidden. Taps on the delete icon arrive through the
 * adapter's child-click listener, and the code that owns the adapter reads the clicked position
 * from it.
 */
package com.dortemex.wadang.weiget;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.LocalMediaUtils;

import java.util.List;

/**
 * 上传图片适配器
 */
public class UploadPictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public UploadPictureAdapter(List<LocalMedia> data) {
        super(R.layout.item_upload_worker_picture, data);
        // Registers the delete icon so the adapter's child-click listener fires for it on every
        // holder, the first ones included.
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        // LocalMediaUtils decides what counts as empty. Such an item renders as the upload
        // placeholder with both the delete icon and the duration label hidden.
        if (LocalMediaUtils.isEmptyEntity(item)) {
            holder.setImageResource(R.id.fiv, R.mipmap.icon_upload_image);
            holder.setGone(R.id.iv_del, true);
            holder.setGone(R.id.tv_duration, true);
        } else {
            // Holders are recycled between empty and real items, so every branch sets the delete
            // icon and the duration label explicitly rather than relying on a previous bind.
            holder.setVisible(R.id.iv_del, true);
            int chooseModel = item.getChooseModel();
            String availablePath = item.getAvailablePath();
            long duration = item.getDuration();
            // Audio has no frame to decode, so the cell uses a fixed drawable instead of Glide,
            // and the audio icon is attached to the start of the duration text.
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.setVisible(R.id.tv_duration, true);
                TextView tv_duration = holder.getView(R.id.tv_duration);
                tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
                holder.setText(R.id.tv_duration, DateUtils.formatDurationTime(duration));
                holder.setImageResource(R.id.fiv, R.drawable.ps_audio_placeholder);
            } else if (chooseModel == SelectMimeType.ofVideo()) {
                holder.setVisible(R.id.tv_duration, true);
                holder.setText(R.id.tv_duration, DateUtils.formatDurationTime(duration));
                TextView tv_duration = holder.getView(R.id.tv_duration);
                tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
                // 加载视频图片
                Glide.with(getContext())
                        .load(PictureMimeType.isContent(availablePath) && !item.isCut() && !item.isCompressed() ? Uri.parse(availablePath) : availablePath)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.fiv));
            } else {
                // 图片加载
                holder.setVisible(R.id.tv_duration, false);
                Glide.with(getContext())
                        .load(PictureMimeType.isContent(availablePath) && !item.isCut() && !item.isCompressed() ? Uri.parse(availablePath) : availablePath)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.fiv));
            }
        }
    }
}
