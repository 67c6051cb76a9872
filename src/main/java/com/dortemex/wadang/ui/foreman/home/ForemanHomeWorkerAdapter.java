/*
 * Binds each worker to an item_search_worker row, showing a round avatar, name, star rating with
 * its numeric score, masked phone, level and distance, and hiding the call area for workers who do
 * not share their phone.
 */
package com.dortemex.wadang.ui.foreman.home;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserEntity;

import java.util.List;

public class ForemanHomeWorkerAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {
    public ForemanHomeWorkerAdapter(List<UserEntity> list) {
        super(R.layout.item_search_worker, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.userHeadImg);
        helper.setText(R.id.tv_name, item.userName);
        ((RatingBar) helper.getView(R.id.rb_star)).setRating(item.userScore.floatValue());
        helper.setText(R.id.tv_score, item.userScore + "");
        helper.setText(R.id.tv_phone, item.getHidePhone());
        helper.setText(R.id.tv_level, item.wdLevel+"级");
        helper.setText(R.id.tv_distance, item.distance+"km");
        // The call area is gone when phonePublicity is 0 and visible for any other value, e.g. 1.
        helper.setGone(R.id.ll_call_up, item.phonePublicity == 0);
    }
}
