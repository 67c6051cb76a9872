/*
 * Shows a centered dialog where the user types a price, and hands the trimmed text to
 * ConfirmListener on confirm. No parsing or range check happens here; the listener receives the
 * string as typed, apart from trimming. Cancel closes without reporting.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;

public class PostPriceDialog extends CenterPopupView {

    private EditText mEtPrice;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    private ConfirmListener mConfirmListener;

    public PostPriceDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        mConfirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mEtPrice = findViewById(R.id.et_price);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = mEtPrice.getText().toString().trim();
                // A blank or whitespace-only entry becomes "0", so the listener never gets an
                // empty string; e.g. "  " trims to "" and is passed as "0".
                if (TextUtils.isEmpty(price))price = "0";
                if (mConfirmListener != null){
                    mConfirmListener.onConfirm(price);
                }
                // Confirm always closes the dialog, with or without a listener.
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 300 dp, converted to pixels for the device density.
        return ConvertUtils.dp2px(300);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_post_price;
    }


    public interface ConfirmListener {
        void onConfirm(String price);
    }
}
