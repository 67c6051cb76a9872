/*
 * Collects an invite code and submits it to the add-inviter API. Confirm rejects empty input;
 * otherwise it shows the activity's loading indicator and sends the trimmed code. On success it
 * shows a reward toast, records in UserSpUtils that an inviter has been entered, tells the
 * listener which code was used, and closes. A failed response or request error only shows a toast
 * and leaves the dialog open, so the code can be corrected and sent again.
 */
package com.dortemex.wadang.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.api.AddInviterApi;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class InputInviteCodeDialog extends CenterPopupView {

    private EditText mEdInviteCode;
    private TextView mTvCancel, mTvConfirm;
    private BaseCoreActivity mActivity;
    private ConfirmListener mConfirmListener;

    public InputInviteCodeDialog(BaseCoreActivity activity, ConfirmListener confirmListener) {
        super(activity);
        this.mActivity = activity;
        this.mConfirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input_invite_code;
    }

    @Override
    protected int getMaxWidth() {
        return ConvertUtils.dp2px(330);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mEdInviteCode = findViewById(R.id.et_invite_code);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        // Cancel closes without calling the listener, so the caller only hears about successful
        // submissions.
        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEdInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.show("请输入邀请码");
                    return;
                }
                requestAdd(content);
            }
        });
    }

    /**
     * The activity is needed both for the loading indicator and for bindUntilDestroy; without it,
     * nothing is sent. Every response path hides the loading indicator that this method started.
     */
    private void requestAdd(final String code) {
        final BaseCoreActivity baseActivity = mActivity;
        if (baseActivity == null) {
            return;
        }
        baseActivity.showLoading();
        ApiExecutor.of(new AddInviterApi(code).build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        if (mActivity == null) {
                            return;
                        }
                        mActivity.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("恭喜您，获得10个瓦当币");
                            // The flag is saved before the listener runs, so a listener that reads
                            // it already sees true.
                            UserSpUtils.saveInputInviter(true);
                            if (mConfirmListener != null) {
                                mConfirmListener.onConfirm(code);
                            }
                            dismiss();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error branch still shows its toast when the activity is gone,
                        // whereas the success branch returns early in that case.
                        if (mActivity != null) {
                            mActivity.hideLoading();
                        }
                        T.show(R.string.request_error_tip);
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }

    public interface ConfirmListener {
        void onConfirm(String invideCode);
    }

}
