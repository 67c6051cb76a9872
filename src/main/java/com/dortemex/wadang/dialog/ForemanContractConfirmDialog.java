/*
 * Shows the remaining coin count in a centered prompt before a foreman contract is confirmed.
 * Cancel only dismisses. Confirm dismisses first and then calls the listener, which is the reverse
 * of the order used by the other confirm dialogs here.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;

/**
 * 施工队长合同确认提示弹框
 *
 */
public class ForemanContractConfirmDialog extends CenterPopupView {

    private TextView mTvWdcCount;
    private TextView mTvCancel,mTvConfirm;
    private Integer mWdcCount;
    private ClickListener mClickListener;

    public ForemanContractConfirmDialog(Context context,Integer wdcCount,ClickListener clickListener) {
        super(context);
        this.mWdcCount = wdcCount;
        this.mClickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvWdcCount = findViewById(R.id.tv_wdc_count);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);

        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A null count is concatenated as "null". For example, a count of 12 gives "当前剩余12个瓦当币".
        mTvWdcCount.setText("当前剩余" + mWdcCount + "个瓦当币");

        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() is requested before the listener runs, so the listener is called while
                // the popup is already closing. A null listener is skipped.
                dismiss();
                if(mClickListener != null) {
                    mClickListener.confirm();
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 300dp converted to pixels.
        return ConvertUtils.dp2px(300f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_foreman_contract_confirm;
    }

    public interface ClickListener {
        void confirm();
    }
}
