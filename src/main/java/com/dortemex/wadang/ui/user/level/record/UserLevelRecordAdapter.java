/*
 * Binds one points-change record to a list row: description and time go straight into their text
 * views, and the count is shown signed and colored by its sign.
 */
package com.dortemex.wadang.ui.user.level.record;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UseIntegralRecordEntity;

import java.util.List;

public class UserLevelRecordAdapter extends BaseQuickAdapter<UseIntegralRecordEntity, BaseViewHolder> {

    public UserLevelRecordAdapter(List<UseIntegralRecordEntity> data) {
        super(R.layout.item_user_level_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UseIntegralRecordEntity item) {
        holder.setText(R.id.tv_desc, item.operateDesc);
        holder.setText(R.id.tv_time, item.createTime);
        // Zero counts as a gain, so 0 shows as "+0"; a negative value such as -5 already carries
        // its minus sign from toString, giving "-5".
        if (item.operateCount >= 0) {
            holder.setText(R.id.tv_num, "+" + item.operateCount);
            holder.setTextColor(R.id.tv_num, Color.parseColor("#ff7ed321"));
        } else {
            holder.setText(R.id.tv_num, item.operateCount.toString());
            holder.setTextColor(R.id.tv_num, Color.parseColor("#FF0000"));
        }
    }
}
