package com.dortemex.wadang.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideUtils {
    /**
     * 加载图片
     */
    public static void loadImageView(Context mCotext, ImageView mImageView, Object object) {
        Glide.with(mCotext)
                .load(object)
                .into(mImageView);
    }

    /**
     * 加载图片
     * 圆形
     */
    public static void loadImageCircle(Context mCotext, ImageView mImageView, Object object) {
        Glide.with(mCotext)
                .load(object)
                .circleCrop()
                .into(mImageView);
    }

    /**
     * 加载图片
     * 指定圆角
     */
    public static void loadImageCircle(Context mContext, ImageView mImageVice, int round, Object object) {
        Glide.with(mContext)
                .load(object)
                .transform(new CenterCrop(), new RoundedCorners(round))
                .into(mImageVice);
    }
}
