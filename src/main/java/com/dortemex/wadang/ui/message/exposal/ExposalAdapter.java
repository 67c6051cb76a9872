/*
 * Binds each entity to an item_exposal row by putting its content text into tv_content; the list
 * it is given is the one ExposalPresenter fills.
 */
package com.dortemex.wadang.ui.message.exposal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.ExposalEntity;

import java.util.List;

public class ExposalAdapter extends BaseQuickAdapter<ExposalEntity, BaseViewHolder> {
    public ExposalAdapter(List<ExposalEntity> exposalEntities) {
        super(R.layout.item_exposal,exposalEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExposalEntity item) {
        helper.setText(R.id.tv_content,item.content);

    }
}
