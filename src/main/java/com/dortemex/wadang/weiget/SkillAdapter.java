/*
 * Lists SkillEntity items in item_skill rows, showing each skill name and marking the icon
 * selected per item.
 */
package com.dortemex.wadang.weiget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.SkillEntity;

import java.util.List;

public class SkillAdapter extends BaseQuickAdapter<SkillEntity, BaseViewHolder> {
    public SkillAdapter(List<SkillEntity> data) {
        super(R.layout.item_skill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillEntity item) {
        helper.setText(R.id.tv_skill,item.skillName);
        // Set on every bind, true or false, so a recycled row never keeps an earlier item's
        // selected state.
        helper.getView(R.id.iv_skill).setSelected(item.selected);
    }
}
