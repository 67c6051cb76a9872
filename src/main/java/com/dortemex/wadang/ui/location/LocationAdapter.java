/*
 * Binds AMap input tips to rows of item_address_tip, showing each tip's name and address.
 * LocationActivity passes in its tip list and refreshes it through notifyDataSetChanged after
 * changing its contents.
 */
package com.dortemex.wadang.ui.location;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public LocationAdapter(List<Tip> data) {
        super(R.layout.item_address_tip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
