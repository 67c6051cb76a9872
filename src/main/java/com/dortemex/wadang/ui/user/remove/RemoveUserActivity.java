/*
 * Account-removal screen. The user types a phone number and a received code; the get-code button
 * asks the presenter to send a code, and the remove button submits both for deletion. The
 * presenter updates the get-code button during its countdown. On success it handles the return to
 * login itself and calls finishActivity to close this screen.
 */
package com.dortemex.wadang.ui.user.remove;

import android.text.TextUtils;
import android.view.View;

import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityRemoveUserBinding;
import com.dortemex.wadang.utils.T;

public class RemoveUserActivity extends BusinessMvpActivity<RemoveUserPresenter, ActivityRemoveUserBinding>
        implements RemoveUserContract.IView {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_remove_user;
    }

    @Override
    protected void initView() {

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
                // Taps that NoFastClickUtils treats as repeated are ignored before any validation
                // runs.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                String phone = mDataBinding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    T.show("请输入手机号");
                    return;
                }
                // Only the length is checked, so any 11-character entry passes; ten digits, for
                // example, are rejected with a toast.
                if (phone.length() != 11) {
                    T.show("请输入正确的手机号");
                    return;
                }
                mPresenter.requestCode(phone);
            }
        });

        mDataBinding.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goRemove();
            }
        });
    }

    private void goRemove() {
        String phone = mDataBinding.etPhone.getText().toString().trim();
        String code = mDataBinding.etCode.getText().toString().trim();
        // Removal checks only that the phone and code are non-empty. Unlike the code request, it
        // does not apply the 11-character rule.
        if (TextUtils.isEmpty(phone)) {
            T.show("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            T.show("请输入验证码");
            return;
        }

        // The presenter decides what happens next; this screen only closes when the presenter
        // calls finishActivity.
        mPresenter.removeUser(phone, code);
    }

    @Override
    public void setGetCodeText(String text) {
        mDataBinding.tvGetCode.setText(text);
    }

    @Override
    public void setGetCodeEnable(boolean enable) {
        mDataBinding.tvGetCode.setEnabled(enable);
    }

    @Override
    public void showErrorDialog(String content) {

    }

    @Override
    public void finishActivity() {
        finish();
    }
}
