/*
 * Confirms the signed-in user's stored phone before a phone change: it shows the phone from
 * UserSpUtils, asks the presenter to send a code to it, and submits the typed code for
 * verification. The presenter drives the get-code button through setGetCodeText and
 * setGetCodeEnable during its countdown, and calls finishActivity once verification succeeds.
 */
package com.dortemex.wadang.ui.user.phone.verify;

import android.text.TextUtils;
import android.view.View;

import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityChangePhoneStep1Binding;
import com.dortemex.wadang.utils.T;

public class UserPhoneVerifyActivity extends BusinessMvpActivity<UserPhoneVerifyPresenter, ActivityChangePhoneStep1Binding>
        implements UserPhoneVerifyContract.IView {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_phone_step1;
    }

    @Override
    protected void initView() {
        // The phone is read from saved user data rather than typed, so the code request and the
        // verification both use this stored number.
        mDataBinding.tvPhone.setText(UserSpUtils.getPhone());
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoFastClickUtils counts as too quick are dropped, so one press does
                // not send several code requests.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                mPresenter.requestCode(UserSpUtils.getPhone());
            }
        });

        mDataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVerify();
            }
        });
    }

    private void onVerify() {
        // The code is trimmed first, so an entry of only spaces counts as empty and stops with a
        // toast prompt.
        String code = mDataBinding.etCode.getText().toString().trim();
        // Only emptiness is checked; the code's length and format are left to the server.
        if (TextUtils.isEmpty(code)) {
            T.show("请输入验证码");
            return;
        }
        mPresenter.verify(UserSpUtils.getPhone(), code);
    }


    @
            Override
    public void setGetCodeText(String text) {
        mDataBinding.tvGetCode.setText(text);
    }

    @Override
    public void setGetCodeEnable(boolean enable) {
        mDataBinding.tvGetCode.setEnabled(enable);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
