/*
 * Binds JobEntity items into item_job_select rows where the trailing tag image depends on both job
 * type and selection. Row highlight follows select for every job type.
 */
package com.dortemex.wadang.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.JobEntity;

import java.util.List;

public class JobSelectAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {

    public JobSelectAdapter(List<JobEntity> data) {
        super(R.layout.item_job_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobEntity item) {
        helper.getView(R.id.ll_job).setSelected(item.select);
        helper.setText(R.id.tv_job_name, item.jobName);
        // Visible by default so a row recycled from a hidden state shows its tag again.
        helper.setVisible(R.id.iv_tag, true);
        // Job type 2 entries lead to a sub list and show an arrow
        if (2 == item.jobType.intValue()) {
            helper.setImageResource(R.id.iv_tag, R.mipmap.iv_right_arrow);
        } else {
            // Other job types act like a plain choice: a check when selected, otherwise the tag is
            // made invisible.
            if (item.select) {
                helper.setImageResource(R.id.iv_tag, R.drawable.check);
            } else {
                helper.setVisible(R.id.iv_tag, false);
            }
        }
    }
}
