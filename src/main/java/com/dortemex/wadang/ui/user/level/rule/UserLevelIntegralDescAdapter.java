/*
 * Binds one row of the level-points rule table: its description, and its point value with a "分"
 * suffix, colored by sign.
 */
package com.dortemex.wadang.ui.user.level.rule;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserLevelIntegralEntity;

import java.util.List;

public class UserLevelIntegralDescAdapter extends BaseQuickAdapter<UserLevelIntegralEntity, BaseViewHolder> {

    public UserLevelIntegralDescAdapter(List<UserLevelIntegralEntity> data) {
        super(R.layout.item_level_integral_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserLevelIntegralEntity item) {
        holder.setText(R.id.tv_desc, item.desc);
        // Only values above zero get a plus sign and the first color; zero falls to the other
        // branch, so 0 shows as "0分" and -20 as "-20分".
        if (item.integral > 0) {
            holder.setTextColor(R.id.tv_integral, Color.parseColor("#7ED321"));
            holder.setText(R.id.tv_integral, "+" + item.integral+"分");
        }else {
            holder.setTextColor(R.id.tv_integral, Color.parseColor("#FF0000"));
            holder.setText(R.id.tv_integral,item.integral+"分");
        }
    }
}
