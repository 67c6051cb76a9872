/*
 * Binds each grab-user entry to one row of the unsuitable-worker list, showing a circular avatar,
 * the name, the score as both stars and text, the phone number and the grab time.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.inappropriate;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.GrabUserEntity;

import java.util.List;

/**
 * @describe 不合适的工人列表
 */
public class InappropriateUserAdapter extends BaseQuickAdapter<GrabUserEntity, BaseViewHolder> {

    public InappropriateUserAdapter(List<GrabUserEntity> list) {
        super(R.layout.item_order_inappropriate_worker, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabUserEntity item) {
        GlideUtils.loadImageCircle(getContext(), helper.getView(R.id.iv_icon), item.userHeadImg);
        helper.setText(R.id.tv_name, item.userName);
        RatingBar rbStar = helper.getView(R.id.rb_star);
        // The same score feeds the star bar as a float and the text label through string
        // concatenation, so both always show one value.
        rbStar.setRating(item.userScore.floatValue());
        helper.setText(R.id.tv_score, item.userScore+"");
        helper.setText(R.id.tv_phone, item.userPhone);
        helper.setText(R.id.tv_time, "抢单时间" + item.createTime);
    }
}
