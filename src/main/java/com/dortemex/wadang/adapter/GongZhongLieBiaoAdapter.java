/*
 * Shows each job option as one row of a selection list, putting the job's name in the row's single
 * text view; the list is passed in at construction.
 */
package com.dortemex.wadang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.Bean.SelectJobBean;
import com.dortemex.wadang.R;

import java.util.List;

public class GongZhongLieBiaoAdapter extends BaseQuickAdapter<SelectJobBean, BaseViewHolder> {
    public GongZhongLieBiaoAdapter(List<SelectJobBean> data) {
        super(R.layout.item_dialog_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectJobBean item) {
        helper.setText(R.id.tv_content, item.getJobName());
    }
}
