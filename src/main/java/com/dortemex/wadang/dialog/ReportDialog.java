/*
 * Shows a centered dialog with a text field for a report description, and passes the trimmed text
 * to ReportConfirmListener on confirm. Cancel closes without reporting. An empty description shows
 * a prompt and keeps the dialog open.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.T;

/**
 * 举报弹窗
 */
public class ReportDialog extends CenterPopupView {
    private TextView mTvDesc;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    private ReportConfirmListener mConfirmListener;


    public ReportDialog(@NonNull Context context, ReportConfirmListener confirmListener) {
        super(context);
        mConfirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvDesc = findViewById(R.id.tv_desc);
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
                // Trimming first means whitespace-only input counts as empty, e.g. "   " becomes
                // "" and triggers the prompt instead of a report.
                String content = mTvDesc.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.show("请输入举报的内容");
                    // Returning here skips dismiss, so the user can type and confirm again.
                    return;
                }
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(content);
                }
                // Closes once a non-empty description is handed on, even if no listener was given.
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 300 dp in pixels.
        return ConvertUtils.dp2px(300);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    public interface ReportConfirmListener {
        void onConfirm(String desc);
    }
}
