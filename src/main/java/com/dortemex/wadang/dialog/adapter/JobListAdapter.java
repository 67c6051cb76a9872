/*
 * Shows JobEntity items in item_dialog_job rows as a job name next to a selection indicator.
 */
package com.dortemex.wadang.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.JobEntity;

import java.util.List;

public class JobListAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {

    public JobListAdapter(List<JobEntity> data) {
        super(R.layout.item_dialog_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobEntity item) {
        // Setting the selected state on every bind keeps recycled rows in step with each item's
        // select flag.
        helper.getView(R.id.iv_select).setSelected(item.select);
        helper.setText(R.id.tv_job, item.jobName);
    }
}
