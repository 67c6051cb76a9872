/*
 * Binds each RecruitOrderEntity to one item_worker_employment row. convert fills the title,
 * address, time, requirement, billing, publish-time and distance text, then styles the row by
 * order state. Rows are reused by the adapter, so every conditional sets the visibility or colours
 * for both of its outcomes and no stale state carries over from a previous item.
 */
package com.dortemex.wadang.ui.worker.employment.list;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.utils.TimeUtil;

import java.util.List;

public class WorkerEmploymentAdapter extends BaseQuickAdapter<RecruitOrderEntity, BaseViewHolder> {

    public WorkerEmploymentAdapter(List<RecruitOrderEntity> data) {
        super(R.layout.item_worker_employment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitOrderEntity item) {

        // The title joins the worker count, job name and job type show text with "・". For example,
        // 3 workers and job "A" give "招3人・A・" followed by the type.
        helper.setText(R.id.tv_name,"招"
                + item.workerNum + "人・"
                + item.jobName + "・"
                + item.getJobTypeShow());

        helper.setText(R.id.tv_address,"上工位置："+item.address);

        helper.setText(R.id.tv_time,"上工时间："+item.workTime);

        // skillName wins over otherSkill. The requirements line is hidden only when both are
        // empty. For example, an empty skillName with otherSkill "X" shows "施工要求：X".
        if (TextUtils.isEmpty(item.skillName) ) {
            if (TextUtils.isEmpty(item.otherSkill)){
                helper.setGone(R.id.tv_requirements,true);
            }else {
                helper.setVisible(R.id.tv_requirements, true);
                helper.setText(R.id.tv_requirements, "施工要求："+item.otherSkill);
            }
        }else {
            helper.setVisible(R.id.tv_requirements,true);
            helper.setText(R.id.tv_requirements, "施工要求："+ item.skillName);
        }

        // canGrab is a boxed value and is null-checked first, so a missing value hides the grab
        // marker instead of failing on unboxing.
        if (item.canGrab != null && 1 == item.canGrab) {
            helper.setVisible(R.id.tv_grab,true);
        } else {
            helper.setGone(R.id.tv_grab,true);
        }

        // Only the first cost entry is shown. laborCost 1 gives the 包工 prefix and 2 gives the 点工
        // prefix. Any other value with entries present shows "面谈", and an empty list shows "无".
        if (CollectionUtils.isNotEmpty(item.orderCostList)) {
            if (item.laborCost == 1) {
                helper.setText(R.id.tv_clearing, "包工计费："+ item.orderCostList.get(0).showPriceDesc());
            } else if (item.laborCost == 2) {
                helper.setText(R.id.tv_clearing, "点工计费："+ item.orderCostList.get(0).showPriceDesc());
            }else {
                helper.setText(R.id.tv_clearing,"计费标准：面谈");
            }
        } else {
            helper.setText(R.id.tv_clearing, "计费方式：无");
        }


        helper.setText(R.id.tv_public_time, "发布："+ TimeUtil.convertMD(item.publishTime));

        // The distance label is shown only when distance text is present. Its text is prefixed
        // with "距住处" and suffixed with "km".
        if (StringUtils.isEmpty(item.distance)){
            helper.setVisible(R.id.tv_distant,false);
        }else {
            helper.setText(R.id.tv_distant,"距住处"+item.distance+"km");
            helper.setVisible(R.id.tv_distant,true);
        }

        // orderState 1 marks an open order, with yellow tag and status backgrounds and black text.
        // Every other state is treated as ended and greys the same set of views.
        if (item.orderState == 1) {
            helper.setText(R.id.tv_status, "招工中");
            helper.setBackgroundResource(R.id.iv_tag, R.drawable.shape_ffbe00_left_8);
            helper.setTextColorRes(R.id.tv_name, R.color.black);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_ffbe00_right_top_8);
            helper.setTextColorRes(R.id.tv_address, R.color.black);
            helper.setTextColorRes(R.id.tv_time, R.color.black);
            helper.setTextColorRes(R.id.tv_requirements, R.color.black);
            helper.setTextColorRes(R.id.tv_clearing, R.color.black);
            helper.setTextColorRes(R.id.tv_distant, R.color.black);
        } else {
            helper.setText(R.id.tv_status, "已结束");
            helper.setBackgroundResource(R.id.iv_tag, R.drawable.shape_aaaaaa_left_8);
            helper.setTextColorRes(R.id.tv_name, R.color.color_AAAAAA);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_aaaaaa_right_top_8);
            helper.setTextColorRes(R.id.tv_address, R.color.color_AAAAAA);
            helper.setTextColorRes(R.id.tv_time, R.color.color_AAAAAA);
            helper.setTextColorRes(R.id.tv_requirements, R.color.color_AAAAAA);
            helper.setTextColorRes(R.id.tv_clearing, R.color.color_AAAAAA);
            helper.setTextColorRes(R.id.tv_distant, R.color.color_AAAAAA);
        }
    }
}
