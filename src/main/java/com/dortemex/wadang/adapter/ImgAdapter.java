/*
 * Binds each image URL string into an item_image row, loading it with Glide through GlideUtils,
 * and opens a full-screen XPopup image viewer when a thumbnail is tapped. The viewer pages through
 * ImgList starting at the tapped row's layout position, so ImgList should line up index for index
 * with the adapter data. As the viewer pages, the listener points it back at the matching
 * on-screen thumbnail.
 */
package com.dortemex.wadang.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.glide.GlideUtils;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Raw list handed to the image viewer as its pages; it is held apart from the adapter data
     * passed to the superclass.
     */
    List ImgList;

    public ImgAdapter(List<String> data, List imgList) {
        super(R.layout.item_image, data);
        ImgList = imgList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        GlideUtils.loadImageView(getContext(), ivImg, s);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row's layout position is the viewer's starting index; for example,
                // tapping the third thumbnail opens ImgList at index 2.
                new XPopup.Builder(getContext())
                        .isTouchThrough(true)
                        .asImageViewer(ivImg, baseViewHolder.getLayoutPosition(), ImgList, false, true, -1, -1, ConvertUtils.dp2px(10), true,
                                Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Requires ivImg's parent to be the RecyclerView, or the
                                        // cast throws. The source view is looked up by adapter
                                        // position and is null when that image is not laid out.
                                        popupView.updateSrcView((ImageView) ((RecyclerView) ivImg.getParent()).getLayoutManager().findViewByPosition(position));
                                    }
                                }, new SmartGlideImageLoader(R.mipmap.logo), null).show();
            }
        });
    }
}
