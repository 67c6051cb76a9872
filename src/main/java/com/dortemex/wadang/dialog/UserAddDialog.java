/*
 * Collects a phone number and a nickname in a centered popup and submits them as a new user. The
 * phone field is prefilled from the constructor, and confirm checks that both trimmed fields are
 * non-empty before calling onConfirm. onConfirm sends a UserAddApi request through ApiExecutor and
 * shows the host activity's loading indicator until a response or an error arrives. The popup
 * closes on a successful response or through the close icon; a failed response or an error leaves
 * it open.
 */
package com.dortemex.wadang.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.api.UserAddApi;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class UserAddDialog extends CenterPopupView {

    private EditText mEtPhone;
    private EditText mEtName;
    private TextView mTvConfirm;
    private ImageView mIvClose;

    private String mPhone;
    /**
     * The host activity supplies the loading indicator and the lifecycle binding for the request;
     * if it is null, no request is sent.
     */
    private BaseCoreActivity mActivity;

    public interface ForemanInputListener {
        void onConfirm(UserEntity foreman);
        void onCancel();
    }

    public UserAddDialog(BaseCoreActivity activity, String phone) {
        super(activity);
        mActivity = activity;
        mPhone = phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mEtPhone = findViewById(R.id.et_phone);
        mEtName = findViewById(R.id.et_name);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIvClose  = findViewById(R.id.iv_close);

        // Prefills the phone number passed to the constructor; the user can still edit it before
        // confirming.
        mEtPhone.setText(mPhone);

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtPhone.getText().toString().trim();
                String userName = mEtName.getText().toString().trim();
                // Both values are trimmed first, so whitespace-only input counts as empty and
                // stops here with a toast before any request is sent.
                if (TextUtils.isEmpty(phone)) {
                    T.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    T.show("请输入用户昵称");
                    return;
                }

                onConfirm(phone, userName);
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onConfirm( String phone, String userName) {

        // Without an activity there is no loading indicator or lifecycle binding, so the confirm
        // tap does nothing.
        if (mActivity == null) return;
        mActivity.showLoading();

        // The built request is passed along with the activity's bindUntilDestroy() result, tying
        // the call to that activity.
        ApiExecutor.of(new UserAddApi(phone, userName).build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        if (mActivity == null) return;
                        // Loading is hidden before the branch so it clears on both successful and
                        // failed responses.
                        mActivity.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("添加成功");
                            dismiss();
                        }else{
                            // A failed response shows the server message and leaves the popup
                            // open, so the user can change the input and confirm again.
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mActivity == null) return;
                        mActivity.hideLoading();
                        // Any request error is logged and shown as the generic request-error tip;
                        // the popup stays open.
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_user;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 330 dp, converted to pixels for the current screen density.
        return ConvertUtils.dp2px(330);
    }
}
