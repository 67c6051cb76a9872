/*
 * Binds one RecruitOrderEntity to one item_foreman_order row. The row shows a headline, the work
 * address and time, construction requirements, a billing line, a publish date, and styling for the
 * order state. Every bind resets the tip and requirement views. Holders are reused, so a row must
 * not keep what an earlier item showed.
 */
package com.dortemex.wadang.ui.foreman.order.list;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.utils.TimeUtil;

import java.util.List;

public class ForemanOrderAdapter extends BaseQuickAdapter<RecruitOrderEntity, BaseViewHolder> {

    public ForemanOrderAdapter(List<RecruitOrderEntity> data) {
        super(R.layout.item_foreman_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecruitOrderEntity item) {

        // The headline joins three fields with "・". For example, workerNum 3 with jobName "A" and
        // job type show "B" gives "招3人・A・B".
        holder.setText(R.id.tv_name, "招" + item.workerNum + "人・" + item.jobName + "・" + item.getJobTypeShow());

        holder.setText(R.id.tv_address, "上工位置：" + item.address);

        holder.setText(R.id.tv_time, "上工时间：" + item.workTime);

        // The tip is hidden on every bind. Only state 2 shows it again.
        holder.setGone(R.id.tv_tip,true);

        // skillName takes precedence over otherSkill. The requirements row is hidden only when
        // both are empty. The branches that show it set it visible again because a reused holder
        // may have hidden it.
        if (TextUtils.isEmpty(item.skillName)) {
            if (TextUtils.isEmpty(item.otherSkill)) {
                holder.setGone(R.id.tv_requirements, true);
            } else {

                holder.setVisible(R.id.tv_requirements, true);
                holder.setText(R.id.tv_requirements, "施工要求：" + item.otherSkill);
            }
        } else {
            holder.setVisible(R.id.tv_requirements, true);
            holder.setText(R.id.tv_requirements, "施工要求：" + item.skillName);
        }

        // Only the first cost entry is shown. A non-empty list with laborCost 1 gives the "包工"
        // label and laborCost 2 gives the "点工" label. Any other laborCost, or an empty or null
        // list, falls back to the negotiable text.
        if (CollectionUtils.isNotEmpty(item.orderCostList)) {
            if (item.laborCost == 1) {
                holder.setText(R.id.tv_clearing, "包工计费：" + item.orderCostList.get(0).showPriceDesc());
            } else if (item.laborCost == 2) {
                holder.setText(R.id.tv_clearing, "点工计费：" + item.orderCostList.get(0).showPriceDesc());
            } else {
                holder.setText(R.id.tv_clearing, "计费标准：面谈");
            }
        } else {
            holder.setText(R.id.tv_clearing, "计费标准：面谈");
        }

        holder.setText(R.id.tv_public_time, "发布：" + TimeUtil.convertMD(item.publishTime));
        //招工状态 1-招工中 2-已暂停 3-已完成 4-已取消
        switch (item.orderState) {
            // State 1 keeps the name black and uses the shape_ffbe00 drawables. States 2 to 4 grey
            // the name and use the shape_aaaaaa drawables. Other values change none of these
            // views.
            case 1:
                holder.setBackgroundResource(R.id.iv_tag, R.drawable.shape_ffbe00_left_8);
                holder.setText(R.id.tv_status, "招工中");
                holder.setTextColorRes(R.id.tv_name, R.color.black);
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_ffbe00_right_top_8);
                break;
            case 2:
                holder.setText(R.id.tv_status, "已暂停");
                holder.setBackgroundResource(R.id.iv_tag, R.drawable.shape_aaaaaa_left_8);
                holder.setTextColorRes(R.id.tv_name, R.color.color_AAAAAA);
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_aaaaaa_right_top_8);

                // State 2 is the only state that shows the tip, with the "邀请上工" text.
                holder.setVisible(R.id.tv_tip, true);
                holder.setText(R.id.tv_tip, "邀请上工");
                break;
            case 3:
                holder.setText(R.id.tv_status, "已完成");
                holder.setBackgroundResource(R.id.iv_tag, R.drawable.shape_aaaaaa_left_8);
                holder.setTextColorRes(R.id.tv_name, R.color.color_AAAAAA);
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_aaaaaa_right_top_8);
                break;
            case 4:
                holder.setBackgroundResource(R.id.iv_tag, R.drawable.shape_aaaaaa_left_8);
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColorRes(R.id.tv_name, R.color.color_AAAAAA);
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_aaaaaa_right_top_8);
                break;
        }
    }
}
