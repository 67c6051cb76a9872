/*
 * Shows the withdrawable and frozen balances and a form for bank, account holder, card number and
 * amount, and forwards taps to CashMainPresenter. The presenter loads the balances and the
 * last-used account and fills the form through the view calls. "Withdraw all" copies the
 * presenter's balance into the amount field, and confirm sends the four trimmed fields for
 * validation.
 */
package com.dortemex.wadang.ui.setting.cash.main;

import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.UserAccountEntity;
import com.dortemex.wadang.databinding.ActivityCashMainBinding;

import java.math.BigDecimal;

public class CashMainActivity extends BusinessMvpActivity<CashMainPresenter, ActivityCashMainBinding>
        implements CashMainContract.IView {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvCashAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the user info has loaded, getUserBalance returns "0", so this fills in
                // "0".
                mDataBinding.etMoney.setText(mPresenter.getUserBalance());
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments go in the order bank, holder name, card number, amount, which
                // matches commitCash's parameters.
                mPresenter.commitCash(mDataBinding.etBank.getText().toString().trim(),
                        mDataBinding.etUserName.getText().toString().trim(),
                        mDataBinding.etBankNo.getText().toString().trim(),
                        mDataBinding.etMoney.getText().toString().trim());
            }
        });
    }

    @Override
    public void setFreezeBalanceView(String s) {
        // 判断冻结余额是否为0.00
        if (BigDecimal.ZERO.compareTo(new BigDecimal(s)) == 0) {
            return;
        }
        mDataBinding.tvFreezeBalance.setVisibility(View.VISIBLE);
        mDataBinding.tvFreezeBalance.setText("冻结金额：" + s);
    }

    @Override
    public void setBalanceView(String s) {
        mDataBinding.tvBalance.setText("可提现金额：" + s);
        //设置按钮是否可用
        if (new BigDecimal(s).compareTo(BigDecimal.valueOf(200)) >= 0) {
            mDataBinding.tvConfirm.setEnabled(true);
        } else {
            mDataBinding.tvConfirm.setEnabled(false);
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setLastAccountView(UserAccountEntity userAccountEntity) {
        // Fills the form from the last account used; this can overwrite the name set by
        // setUserName, depending on which response arrives first.
        mDataBinding.etUserName.setText(userAccountEntity.accountName);
        mDataBinding.etBank.setText(userAccountEntity.accountBankName);
        mDataBinding.etBankNo.setText(userAccountEntity.accountNo);

    }

    @Override
    public void setUserName(String userName) {
        mDataBinding.etUserName.setText(userName);
    }

}
