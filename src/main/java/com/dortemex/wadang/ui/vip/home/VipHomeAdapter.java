/*
 * Binds each benefit entity to a grid row showing its name. Rows whose last field is true get grey
 * text (#AAAAAA) and a hidden tag image, while all other rows get black text and a visible tag.
 */
package com.dortemex.wadang.ui.vip.home;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.VipBenefitsEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VipHomeAdapter extends BaseQuickAdapter<VipBenefitsEntity, BaseViewHolder> {

    public VipHomeAdapter(@Nullable List<VipBenefitsEntity> data) {
        super(R.layout.item_vip_benefits, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder bh, VipBenefitsEntity entity) {
        bh.setGone(R.id.iv_tag, entity.last);
        bh.setTextColor(R.id.tv_name, Color.parseColor(entity.last ? "#AAAAAA" : "#000000"));
        bh.setText(R.id.tv_name, entity.name);
    }

}
