/*
 * Binds one level card per banner page, choosing the text and progress bar from how the user's
 * current level compares with the card's level. A card above the user's level shows a "higher than
 * this level" note. The user's own card shows the points and, below the top level 3, the points
 * still needed plus a progress bar. A card for a level the user has not reached shows the points
 * needed to upgrade.
 */
package com.dortemex.wadang.ui.user.level;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserLevelBannerEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class UserLevelBannerAdapter extends BaseBannerAdapter<UserLevelBannerEntity> {

    @Override
    protected void bindData(BaseViewHolder<UserLevelBannerEntity> holder, UserLevelBannerEntity data, int position, int size) {
        RoundedImageView levelImage = holder.findViewById(R.id.riv_image);
        TextView integralText = holder.findViewById(R.id.tv_integral);
        TextView integralDiffText = holder.findViewById(R.id.tv_distance_next_level);
        ProgressBar pb = holder.findViewById(R.id.progress);

        levelImage.setImageResource(data.imageRes);

        // User is past this level. Only the note text stays visible.
        if (data.currentLevel > data.level) {
            integralText.setText("当前高于该等级");
            integralText.setVisibility(View.VISIBLE);
            integralDiffText.setVisibility(View.GONE);
            pb.setVisibility(View.GONE);
        } else if (data.currentLevel == data.level) {//当前等级
            integralText.setVisibility(View.VISIBLE);
            integralText.setText(data.currentIntegral + "分");

            // Level 3 is treated as the top, so it has no next level to count down to.
            if (data.level == 3) {//顶级
                integralDiffText.setVisibility(View.GONE);
                pb.setVisibility(View.GONE);
            } else {
                integralDiffText.setVisibility(View.VISIBLE);
                pb.setVisibility(View.VISIBLE);
                // Example: levelIntegral 500 and currentIntegral 320 show 180 points still needed,
                // with a bar at 320 of max 500.
                integralDiffText.setText("距下级还需" + (data.levelIntegral - data.currentIntegral) + "分");
                pb.setMax(data.levelIntegral);
                pb.setProgress(data.currentIntegral);
            }
        } else {
            pb.setVisibility(View.GONE);
            integralDiffText.setVisibility(View.GONE);
            integralText.setVisibility(View.VISIBLE);
            if (data.level == 2) {
                // For a level-2 card, the threshold shown is the first list entry's levelIntegral,
                // not the card's own.
                integralText.setText("工分达到" + mList.get(0).levelIntegral + "分可升级");
            } else {
                integralText.setText("工分达到" + data.levelIntegral + "分可升级");
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_level_image;
    }
}
