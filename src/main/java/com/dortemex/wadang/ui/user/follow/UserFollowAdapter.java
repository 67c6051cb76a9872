/*
 * Binds each followed-user entry to an item_follow_user row, styled by its typeId. typeId 1 gets a
 * fixed identity label and hides level, rating and score. Any other typeId shows the job name as
 * the label when present, plus level, star rating and score. Avatar, name and phone are bound for
 * every row.
 */
package com.dortemex.wadang.ui.user.follow;

import android.text.TextUtils;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserFollowEntity;

import java.util.List;

public class UserFollowAdapter extends BaseQuickAdapter<UserFollowEntity, BaseViewHolder> {
    public UserFollowAdapter(List<UserFollowEntity> data) {
        super(R.layout.item_follow_user, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UserFollowEntity userFollowEntity){
        // Each branch sets every toggled view explicitly because rows are recycled. A view left
        // untouched would keep the visibility from the entry bound before it.
        if (1 == userFollowEntity.typeId) {
            viewHolder.setVisible(R.id.tv_user_identity,true);
            viewHolder.setText(R.id.tv_user_identity, "工长");
            viewHolder.setBackgroundResource(R.id.tv_user_identity, R.drawable.shape_aaaaaa_left_top_8);
            viewHolder.setGone(R.id.tv_level,true);
            viewHolder.setGone(R.id.rb_star,true);
            viewHolder.setGone(R.id.tv_score,true);
        } else {
            if (!TextUtils.isEmpty(userFollowEntity.jobName)) {
                viewHolder.setVisible(R.id.tv_user_identity,true);
                viewHolder.setText(R.id.tv_user_identity, userFollowEntity.jobName);
                viewHolder.setBackgroundResource(R.id.tv_user_identity, R.drawable.shape_ffbe00_left_top_8);
            } else {
                viewHolder.setVisible(R.id.tv_user_identity,false);
            }
            viewHolder.setVisible(R.id.tv_level,true);
            viewHolder.setVisible(R.id.tv_score,true);
            viewHolder.setVisible(R.id.rb_star,true);
            // The level is shown as the number plus a suffix; for example, wdLevel 3 gives "3级".
            viewHolder.setText(R.id.tv_level, userFollowEntity.wdLevel + "级");
        }
        GlideUtils.loadImageCircle(getContext(), viewHolder.getView(R.id.iv_icon), userFollowEntity.userHeadImg);
        viewHolder.setText(R.id.tv_name, userFollowEntity.userName);
        RatingBar ratingBar = viewHolder.getView(R.id.rb_star);
        // Rating and score are set even on foreman rows, where they are hidden, so userScore is
        // read for every entry.
        ratingBar.setRating(userFollowEntity.userScore.floatValue());
        viewHolder.setText(R.id.tv_score, userFollowEntity.userScore + "");
        viewHolder.setText(R.id.tv_phone, userFollowEntity.userPhone);
    }
}
