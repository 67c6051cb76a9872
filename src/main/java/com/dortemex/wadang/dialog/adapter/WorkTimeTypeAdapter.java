/*
 * Shows a list of plain strings, one row per string, writing each into the tv_content text of an
 * item_dialog_select row.
 */
package com.dortemex.wadang.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;

import java.util.List;

/**
 * TypeDialog 的选项列表：one line of text per option.
 */
public class WorkTimeTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WorkTimeTypeAdapter(List<String> data) {
        super(R.layout.item_dialog_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
