/*
 * Collects a payee name, an account number and a bank name in a centered form. Confirm validates
 * the three trimmed fields in order and, if all are filled, passes them to the listener. The close
 * icon dismisses the dialog. Confirm itself never dismisses, so the dialog stays open after
 * handing values to the listener.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.T;

public class BankAddDialog extends CenterPopupView {

    private BankAddClickListener mBankAddClickListener;
    private ImageView mIvClose;
    private EditText mEtUserName,mEtBankNo,mEtBank;
    private TextView mTvConfirm;

    public BankAddDialog(Context context,BankAddClickListener listener) {
        super(context);
        this.mBankAddClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The close icon is looked up under the id iv_back, not iv_close as in the other dialogs
        // here.
        mIvClose = findViewById(R.id.iv_back);
        mEtUserName = findViewById(R.id.et_user_name);
        mEtBankNo = findViewById(R.id.et_bank_no);;
        mEtBank = findViewById(R.id.et_bank);
        mTvConfirm = findViewById(R.id.tv_confirm);

        mIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is trimmed, so text made only of spaces counts as empty and fails
                // validation.
                String userName = mEtUserName.getText().toString().trim();
                String bankNo = mEtBankNo.getText().toString().trim();
                String bank = mEtBank.getText().toString().trim();
                // The checks stop at the first empty field, so each tap shows at most one toast:
                // name first, then account number, then bank.
                if(TextUtils.isEmpty(userName)) {
                    T.show("请输入收款户名");
                    return;
                }

                if(TextUtils.isEmpty(bankNo)) {
                    T.show("请输入收款账号");
                    return;
                }

                if(TextUtils.isEmpty(bank)) {
                    T.show("请输入收款银行");
                    return;
                }

                // With a null listener, a valid form does nothing visible on confirm.
                if(mBankAddClickListener != null) {
                    mBankAddClickListener.confirm(userName,bankNo,bank);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_bank;
    }

    public interface BankAddClickListener {
        void confirm(String userName,String bankNo,String bank);
    }
}
