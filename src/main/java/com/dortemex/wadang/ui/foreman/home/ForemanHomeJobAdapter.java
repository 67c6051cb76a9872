/*
 * Binds each JobEntity into a grid cell by prefixing its job name with a fixed character and
 * loading its image URL into the cell's image view; the fragment hands in the presenter's list, so
 * refills show after notifyDataSetChanged.
 */
package com.dortemex.wadang.ui.foreman.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.JobEntity;

import java.util.List;

public class ForemanHomeJobAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {

    public ForemanHomeJobAdapter(List<JobEntity> data) {
        super(R.layout.item_forman_home_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobEntity item) {
        helper.setText(R.id.tv_name, "招" + item.jobName);
        ImageView imageView = helper.getView(R.id.iv_img);
        GlideUtils.loadImageView(getContext(), imageView, item.jobImg);
    }
}
