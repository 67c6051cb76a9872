/*
 * Renders each completed order as a row with its receiving time and a nested four-column image
 * grid. convert splits the order's image field and builds a fresh CommonImageAdapter every time
 * the row is bound.
 */
package com.dortemex.wadang.ui.worker.info;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.view.CommonImageAdapter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserCompleteOrderEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 最近完成订单：the order's time and its completion photos, four per row.
 */
public class WorkerCompleteOrderAdapter extends BaseQuickAdapter<UserCompleteOrderEntity, BaseViewHolder> {

    public WorkerCompleteOrderAdapter(List<UserCompleteOrderEntity> data) {
        super(R.layout.item_worker_complete_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCompleteOrderEntity item) {
        helper.setText(R.id.tv_time, item.receivingTime);
        // completeImg is a comma-separated list of image urls.
        List<String> images = TextUtils.isEmpty(item.completeImg) ? new ArrayList<>() : Arrays.asList(item.completeImg.split(","));
        RecyclerView rcyImage = helper.getView(R.id.rcy_image);
        // The layout manager and adapter are both replaced on every bind, so a recycled row never
        // keeps the previous order's photos.
        rcyImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rcyImage.setAdapter(new CommonImageAdapter(images));
    }
}
