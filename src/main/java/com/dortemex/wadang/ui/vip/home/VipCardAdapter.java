/*
 * Renders VIP card options as rows with one highlighted choice. The choice is held as a position:
 * setSelectedPosition stores it and redraws every row, and convert compares each row's adapter
 * position with it to set the selected state and the colours.
 */
package com.dortemex.wadang.ui.vip.home;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.VipConfigEntity;

import java.util.List;

public class VipCardAdapter extends BaseQuickAdapter<VipConfigEntity.CardTypeEntity, BaseViewHolder> {
	/**
	 * Starts at 0, so the first card is highlighted until another one is chosen; a position with
	 * no row highlights nothing.
	 */
	private int mSelectedPosition = 0;

	public VipCardAdapter(List<VipConfigEntity.CardTypeEntity> list) {
		super(R.layout.item_vip_card_select, list);
	}

	public void setSelectedPosition(int position) {
		mSelectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder helper, VipConfigEntity.CardTypeEntity item) {
		boolean selected = helper.getAdapterPosition() == mSelectedPosition;

		helper.itemView.setSelected(selected);

		// A null item or blank fields fall back to the name "会员卡" and the price "0", which is
		// shown as "￥0".
		String cardName = item != null && !TextUtils.isEmpty(item.cardName) ? item.cardName : "会员卡";
		String discountPrice = item != null && !TextUtils.isEmpty(item.discountPrice) ? item.discountPrice : "0";
		String originalPrice = item == null ? null : item.originalPrice;
		helper.setText(R.id.tv_card_name, cardName);
		helper.setText(R.id.tv_card_price, "￥" + discountPrice);

		helper.setTextColorRes(R.id.tv_card_name, selected ? R.color.huang_FF9200 : R.color.black);
		helper.setTextColorRes(R.id.tv_card_price, selected ? R.color.huang_FF9200 : R.color.black);
		// A missing original price hides the field entirely; otherwise it shows, for example,
		// "￥99" struck through.
		if (TextUtils.isEmpty(originalPrice)) {
			helper.setGone(R.id.tv_card_original_price, true);
		} else {
			helper.setGone(R.id.tv_card_original_price, false);
			helper.setText(R.id.tv_card_original_price, "￥" + originalPrice);
			TextView originTv = helper.getView(R.id.tv_card_original_price);
			// ORs in the flag so that any other paint flags already on the recycled view are kept.
			originTv.setPaintFlags(originTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
}
