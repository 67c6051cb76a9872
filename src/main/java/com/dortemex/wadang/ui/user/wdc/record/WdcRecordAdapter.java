/*
 * Binds each balance record to one row: its description, its time and a signed, coloured amount.
 */
package com.dortemex.wadang.ui.user.wdc.record;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserWdcRecordEntity;

import java.util.List;

public class WdcRecordAdapter extends BaseQuickAdapter<UserWdcRecordEntity,BaseViewHolder> {

	public WdcRecordAdapter(List<UserWdcRecordEntity> data) {
		super(R.layout.item_wdc_record, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, UserWdcRecordEntity item) {
		helper.setText(R.id.tv_desc, item.operateDesc);
		helper.setText(R.id.tv_time, item.createTime);
		// Zero counts as a gain: 0 shows as "+0" and 5 as "+5" in green, while -3 keeps its own
		// minus sign and turns red.
		if(item.operateCount >= 0){
			helper.setText(R.id.tv_num, "+"+item.operateCount);
			helper.setTextColor(R.id.tv_num, Color.parseColor("#ff7ed321"));
		}else{
			// operateCount is a boxed number (toString is called on it); a null value throws when
			// it is unboxed in the comparison above.
			helper.setText(R.id.tv_num, item.operateCount.toString());
			helper.setTextColor(R.id.tv_num, Color.parseColor("#FF0000"));
		}
	}
}
