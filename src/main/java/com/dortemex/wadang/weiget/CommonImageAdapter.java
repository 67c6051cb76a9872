/*
 * Shows a list of image strings, one item_image row each, handing each string to GlideUtils to
 * load.
 */
package com.dortemex.wadang.weiget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.glide.GlideUtils;

import java.util.List;

public class CommonImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Runs on every bind, including rebinds of recycled rows, so each row gets its current
        // string.
        GlideUtils.loadImageView(getContext(),helper.getView(R.id.iv_img),item);

    }
}
