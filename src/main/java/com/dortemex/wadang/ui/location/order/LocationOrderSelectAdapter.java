/*
 * Binds each Tip to an item_address_tip row, putting its name in tv_name and its address in
 * tv_address; the list passed to the constructor becomes the adapter's data.
 */
package com.dortemex.wadang.ui.location.order;

import androidx.annotation.Nullable;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LocationOrderSelectAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public LocationOrderSelectAdapter(@Nullable List<Tip> data) {
        super(R.layout.item_address_tip, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull Tip tip) {
        baseViewHolder.setText(R.id.tv_name, tip.getName());
        baseViewHolder.setText(R.id.tv_address, tip.getAddress());
    }
}
