/*
 * A centered confirmation popup with two buttons: cancel just closes it, while confirm closes it
 * and then hands control back to the caller through the single confirm callback supplied at
 * construction.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;

public class ForemanContractNoWdcDialog extends CenterPopupView {
    private ClickListener mClickListener;
    private TextView mTvCancel,mTvConfirm;

    public ForemanContractNoWdcDialog(@NonNull Context context, ClickListener listener) {
        super(context);
        this.mClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses before notifying, so the caller's handler runs while the popup is already
        // closing; with a null listener, confirm behaves just like cancel.
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mClickListener != null) {
                    mClickListener.confirm();
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 300 dp, converted to pixels for the current screen density.
        return ConvertUtils.dp2px(300);
    }

    public interface ClickListener {
        void confirm();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_foreman_contract_confirm;
    }
}
