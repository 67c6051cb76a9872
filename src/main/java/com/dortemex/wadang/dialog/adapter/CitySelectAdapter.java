/*
 * Fills item_city_select rows from CityEntity objects, showing the city name and a check that
 * follows the selected flag.
 */
package com.dortemex.wadang.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.CityEntity;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {
    public CitySelectAdapter(List<CityEntity> data) {
        super(R.layout.item_city_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.setText(R.id.tv_address, item.cityName);
        helper.getView(R.id.tv_address).setSelected(item.selected);
        // Negating the flag gives setGone the right sense, so the check shows only for selected
        // cities and is removed from layout otherwise on each bind.
        helper.setGone(R.id.iv_check, !item.selected);
    }
}
