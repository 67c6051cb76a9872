/*
 * Binds the cells of the picture grid used when editing a seller. A type 2 item is the add tile,
 * with an upload icon and no delete or duration views. A type 1 item is locally picked media read
 * through its LocalMedia. Any other type is an image that already exists and is loaded from its
 * url. For local media, audio shows a fixed placeholder, video shows a thumbnail, and both show a
 * duration badge; images show only a thumbnail.
 */
package com.dortemex.wadang.ui.mall.seller.update;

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
import com.dortemex.wadang.data.entity.SellerEditImageEntity;

import java.util.List;

public class SellerEditPictureAdapter extends BaseQuickAdapter<SellerEditImageEntity, BaseViewHolder> {
    public SellerEditPictureAdapter(List<SellerEditImageEntity> data) {
        super(R.layout.item_upload_worker_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerEditImageEntity item) {
        if (item.type == 2){
            helper.setImageResource(R.id.fiv,R.mipmap.icon_upload_image);
            // setGone with true hides these views on the add tile.
            helper.setGone(R.id.iv_del,true);
            helper.setGone(R.id.tv_duration,true);
        }else {
            // Every cell except the add tile gets a visible delete button.
            helper.setVisible(R.id.iv_del,true);
            if (item.type == 1){
                // The chosen media kind is compared below with SelectMimeType's audio and video
                // values; any other value is treated as an image.
                int mimeType = item.localMedia.getChooseModel();
                String path = item.localMedia.getAvailablePath();
                // un-edited content:// paths are loaded as a Uri, everything else as a plain path
                Object url = (PictureMimeType.isContent(path) && !item.localMedia.isCut() && !item.localMedia.isCompressed())
                        ? Uri.parse(path) : path;
                long duration = item.localMedia.getDuration();
                // No thumbnail is loaded for audio; a fixed placeholder drawable is used instead,
                // with an audio icon beside the formatted duration.
                if (mimeType == SelectMimeType.ofAudio()) {
                    helper.setVisible(R.id.tv_duration, true);
                    TextView tv_duration = helper.getView(R.id.tv_duration);
                    tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
                    helper.setText(R.id.tv_duration, DateUtils.formatDurationTime(duration));
                    helper.setImageResource(R.id.fiv,R.drawable.ps_audio_placeholder);
                } else if (mimeType == SelectMimeType.ofVideo()) {
                    helper.setVisible(R.id.tv_duration, true);
                    helper.setText(R.id.tv_duration, DateUtils.formatDurationTime(duration));
                    TextView tv_duration = helper.getView(R.id.tv_duration);
                    tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
                    // DiskCacheStrategy.ALL keeps both the source and the cropped result on disk,
                    // so scrolling back to a cell reuses the cached thumbnail.
                    Glide.with(getContext())
                            .load(url)
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) helper.getView(R.id.fiv));
                } else {
                    // The badge is hidden explicitly because view holders are recycled, and a cell
                    // last bound to audio or video would otherwise keep its duration.
                    helper.setVisible(R.id.tv_duration, false);
                    Glide.with(getContext())
                            .load(url)
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into((ImageView) helper.getView(R.id.fiv));
                }
            }else {
                // Hidden here for the same recycling reason. The image comes from the entity's url
                // through the shared GlideUtils loader rather than from LocalMedia.
                helper.setVisible(R.id.tv_duration, false);
                GlideUtils.loadImageView(getContext(), helper.getView(R.id.fiv), item.url);
            }
        }
    }
}
