/*
 * Binds each UserBankEntity to an item_user_bank row, showing the holder name, bank and account
 * number, with the check icon's selected state following the entity's select flag.
 */
package com.dortemex.wadang.ui.setting.cash.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.UserBankEntity;

import java.util.List;

public class CashBankAdapter extends BaseQuickAdapter<UserBankEntity, BaseViewHolder> {

    public CashBankAdapter(List<UserBankEntity> balanceInfo) {
        super(R.layout.item_user_bank, balanceInfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBankEntity item) {
        // The selected state is set on every bind, whether true or false, so a recycled row never
        // keeps an earlier item's check state.
        View ivCheck = helper.getView(R.id.iv_check);
        ivCheck.setSelected(item.select);
        helper.setText(R.id.tv_name, item.accountName);
        helper.setText(R.id.tv_brand_name, item.bank);
        helper.setText(R.id.tv_brand_no, item.account);

    }
}
