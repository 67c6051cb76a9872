/*
 * Collects the withdrawal verification code on a custom on-screen keypad and hands the finished
 * entry to CashConfirmPresenter, which submits the withdrawal. The keypad reports which key
 * position was tapped, the pay edit field builds up the digits and fires a callback once input is
 * finished, and the presenter calls back through showView, clearCode and finshActivity.
 */
package com.dortemex.wadang.ui.setting.cash.confirm;

import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityCashConfirmBinding;
import com.dortemex.wadang.utils.password.Keyboard;
import com.dortemex.wadang.utils.password.PayEditText;

public class CashConfirmActivity extends BusinessMvpActivity<CashConfirmPresenter, ActivityCashConfirmBinding>
        implements CashConfirmContract.IView {
    /**
     * Key labels in position order from 0 to 11; onKeyClick depends on this order, so position 9
     * is the blank key and position 11 is the last key.
     */
    public static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", " ", "0", "完成"};


    /**
     * Intent extra keys shared by both sides: CashMainPresenter writes them and
     * CashConfirmPresenter reads them back.
     */
    public static final String PARAM_MONEY = "money";
    public static final String BANK_ACCOUNT_NAME = "accountName";
    public static final String BANK_ACCOUNT_NO = "accountNo";
    public static final String BANK_ACCOUNT_BLANK = "accountBlank";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cash_confirm;
    }

    @Override
    protected void initView() {
        mDataBinding.keyboardPay.setKeyboardKeys(KEY);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.keyboardPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0 to 8 and 10 are the digits 1 to 9 and 0, so tapping position 10 adds
                // "0". Position 9 is the blank key and does nothing, and position 11 removes the
                // last character.
                if (position < 11 && position != 9) {
                    //数字
                    mDataBinding.payEdit.add(value);
                } else {
                    if (position == 11) {
                        //退格
                        mDataBinding.payEdit.remove();
                    }
                }
            }
        });

        // A complete entry goes straight to the presenter, so there is no separate submit step.
        mDataBinding.payEdit.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputText) {
                mPresenter.confirmCash(inputText);
            }
        });
    }

    @Override
    public void showView(String money) {
        // The amount is shown as received: money "300" gives "申请提现金额：300元" and "300元".
        mDataBinding.tvTotalMoney.setText("申请提现金额：" + money + "元");
        mDataBinding.tvCashMoney.setText(money + "元");
    }


    @Override
    public void clearCode() {
        mDataBinding.payEdit.removeAll();
    }

    @Override
    public void finshActivity() {
        finish();
    }
}
