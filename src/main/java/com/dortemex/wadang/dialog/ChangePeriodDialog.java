/*
 * Edits a construction period in a centered dialog. The field is pre-filled with the value given
 * to the constructor. Confirm requires non-empty trimmed text, passes it to the listener as a
 * string, then dismisses. The close icon only dismisses.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.T;

public class ChangePeriodDialog extends CenterPopupView {

    private ChangeClickListener mChangeClickListener;
    private ImageView mIvClose;
    private EditText mEtPeriod;
    private TextView mTvConfirm;
    private String mPeriod;

    public ChangePeriodDialog(Context context,String period,ChangeClickListener listener) {
        super(context);
        this.mPeriod = period;
        this.mChangeClickListener = listener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIvClose =findViewById(R.id.iv_close);
        mEtPeriod = findViewById(R.id.et_period);
        mTvConfirm = findViewById(R.id.tv_confirm);

        // Appending "" turns the value into text. A null period therefore fills the field with
        // "null".
        mEtPeriod.setText(mPeriod + "");

        mIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String period = mEtPeriod.getText().toString().trim();
                // Only emptiness is checked here. Any non-empty text, numeric or not, is passed on
                // unchanged, and empty input returns early so the dialog stays open.
                if(TextUtils.isEmpty(period)) {
                    T.show("请输入工期");
                    return;
                }

                if(mChangeClickListener != null) {
                    mChangeClickListener.confirm(period);
                }

                // Dismissal happens after the listener call, and also when no listener is set.
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 330dp converted to pixels. At density 2.0 this is 660px.
        return ConvertUtils.dp2px(330f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_construction_change_period;
    }

    public interface ChangeClickListener {
        void confirm(String period);
    }
}
