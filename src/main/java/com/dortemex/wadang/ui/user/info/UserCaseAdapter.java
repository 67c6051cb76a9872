/*
 * Binds each case entry to a row that shows its name, its time, a delete control and a four-column
 * grid built from its comma-separated image string, with a count label. Tapping a thumbnail opens
 * an XPopup image viewer over all of the row's images, starting at the tapped one. As the viewer
 * pages, the thumbnail for the current position is looked up again in the grid's layout manager
 * and passed back as the viewer's source view.
 */
package com.dortemex.wadang.ui.user.info;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.core.view.CommonImageAdapter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserCaseEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class UserCaseAdapter extends BaseQuickAdapter<UserCaseEntity, BaseViewHolder> {

    /**
     * Set once in the constructor; when false, every row hides its delete control.
     */
    private boolean mIsDelete;

    public UserCaseAdapter(List<UserCaseEntity> data,boolean isDelete) {
        super(R.layout.item_user_case, data);
        mIsDelete = isDelete;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserCaseEntity item) {
        holder.setText(R.id.tv_address,item.caseName)
                .setText(R.id.tv_time,item.caseTime)
                .setGone(R.id.tv_delete,!mIsDelete);
        // A null or empty string takes the else branch; "a.jpg,b.jpg" splits into two entries and
        // shows "共2张", while a trailing comma adds no empty entry.
        if(!TextUtils.isEmpty(item.caseImg)){
            List<String> images = Arrays.stream(item.caseImg.split(",")).collect(Collectors.toList());
            // Each bind attaches a fresh layout manager and adapter, so a recycled holder's grid
            // is rebuilt from this row's images only.
            GridLayoutManager gridLayoutManager= new GridLayoutManager(getContext(),4, RecyclerView.VERTICAL,false);
            RecyclerView rcyImage = holder.getView(R.id.rcy_image);
            rcyImage.setLayoutManager(gridLayoutManager);
            CommonImageAdapter commonImageAdapter = new CommonImageAdapter(images);
            rcyImage.setAdapter(commonImageAdapter);
            holder.setText(R.id.tv_image_count,"共"+images.size()+"张");
            commonImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // The viewer takes a List<Object>, so the strings are copied into one.
                    List<Object> data = new ArrayList<>();
                    data.addAll(images);
                    // The tapped grid cell is the source view and i is the first page shown.
                    new XPopup.Builder(getContext())
                            .isTouchThrough(true)
                            .asImageViewer((ImageView) baseQuickAdapter.getViewByPosition(i,R.id.iv_img),i,data,
                                    false , true , -1,-1, ConvertUtils.dp2px(10),true, Color.rgb(32,36,46), new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // The image at that position, or null when it is not laid out.
                                    popupView.updateSrcView((ImageView)rcyImage.getLayoutManager().findViewByPosition(position));
                                }
                            }, new SmartGlideImageLoader(R.mipmap.logo), null)
                            .show();
                }
            });
        }else {
            // Clearing the adapter keeps a recycled holder from still showing an earlier entry's
            // images.
            holder.setText(R.id.tv_image_count,"共0张");
            ((RecyclerView) holder.getView(R.id.rcy_image)).setAdapter(null);
        }
    }
}
