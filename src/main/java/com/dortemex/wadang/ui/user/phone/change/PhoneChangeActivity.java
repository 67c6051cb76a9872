/*
 * Second step of changing the account phone number. The user types a new number, requests a
 * verification code and submits the number together with the code. The presenter does the network
 * work and drives the code button back through setGetCodeText and setGetCodeEnable. The title bar
 * shows no back arrow on this step.
 */
package com.dortemex.wadang.ui.user.phone.change;

import android.text.TextUtils;
import android.view.View;

import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityChangePhoneStep2Binding;
import com.dortemex.wadang.utils.T;

public class PhoneChangeActivity extends BusinessMvpActivity<PhoneChangePresenter, ActivityChangePhoneStep2Binding> implements PhoneChangeContract.IView {
    public static final String VERIFY_CODE = "oldCode";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_phone_step2;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Hiding the left title-bar button removes the back arrow from this step.
        mDataBinding.titleBar.getLeftImageButton().setVisibility(View.GONE);

        mDataBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps inside the NoFastClickUtils debounce window are dropped, so a burst of taps
                // sends one code request.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }

                String phone = mDataBinding.etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    T.show("请输入手机号");
                    return;
                }
                // Only the length is checked: any trimmed input of exactly 11 characters passes,
                // for example "13800000000".
                if (phone.length() != 11) {
                    T.show("请输入正确的手机号");
                    return;
                }
                mPresenter.requestCode(phone);
            }
        });

        mDataBinding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChange();
            }
        });
    }

    private void onChange() {
        // Submitting checks only that both fields are non-empty; the 11-character rule is applied
        // when requesting a code.
        String phone = mDataBinding.etPhone.getText().toString().trim();
        String code = mDataBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            T.show("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            T.show("请输入验证码");
            return;
        }
        mPresenter.change(phone, code);
    }

    @Override
    public void setGetCodeText(String content) {
        // Receives countdown labels from the presenter, such as "59s后获取".
        mDataBinding.tvGetCode.setText(content);
    }

    @Override
    public void setGetCodeEnable(boolean isEnable) {
        mDataBinding.tvGetCode.setEnabled(isEnable);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
