/*
 * Phone-number and SMS-code login screen that validates input and hands requests to
 * LoginPresenter, which calls back through the IView methods below to update the get-code button,
 * the tip text and to close the screen. Login can start from the login button or automatically
 * once four code characters are typed. Before logging in from the button, the push SDK's
 * notification state is checked, and a confirm dialog may open first. A second back press within
 * two seconds closes every activity.
 */
package com.dortemex.wadang.ui.user.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityLoginBinding;
import com.dortemex.wadang.utils.T;

public class LoginActivity extends BusinessMvpActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.IView {
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * shows the hint, because the current time minus 0 exceeds 2000.
     */
    private long mExitTime = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setVisibility(View.GONE);

        mDataBinding.tvGetCode.setOnClickListener(v -> {
            // Debounces repeated taps so one burst of clicks sends at most one code request.
            if (NoFastClickUtils.isFastClick()) {
                return;
            }
            String phone = mDataBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                T.show("请输入手机号");
                return;
            }
            // Only the length is checked, so any trimmed 11-character entry passes; the characters
            // themselves are not validated here.
            if (phone.length() != 11) {
                T.show("请输入正确的手机号");

                return;
            }
            // On success the presenter starts the 60-second countdown that disables this button.
            mPresenter.requestCode(phone);
        });

        mDataBinding.tvLogin.setOnClickListener(v -> {
            // The push SDK is initialized on every tap before its notification state is read.
            PushManager.getInstance().initialize(LoginActivity.this);
            boolean areNotificationsEnabled = PushManager.getInstance().areNotificationsEnabled(LoginActivity.this);  // 返回  true:通知栏开启， false:通知栏关闭

            //如果没有开开启  也可以继续走
            if (!areNotificationsEnabled) {
                // Confirm only opens the notification settings and does not log in; cancel
                // continues straight to goLogin.
                new XPopup.Builder(LoginActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, "为保证您正常接收到工单信息，请开启通知权限", "取消", "去开启",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        PushManager.getInstance().openNotification(LoginActivity.this);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        goLogin();
                                    }
                                }, false)
                        .show();
                // Returning here keeps goLogin from also running while the dialog is open.
                return;
            }

            goLogin();
        });

        mDataBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = mDataBinding.etPhone.getText().toString().trim();
                // An empty phone number skips auto-login silently, without the toast goLogin would
                // show.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                String code = mDataBinding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                // Auto-submits on exactly four characters: typing the 4th digit logs in, but a 5th
                // does not trigger it again.
                if (code.length() == 4) {
                    goLogin();
                }
            }
        });
    }

    /**
     * Reads both fields fresh, so it works the same from the button, the dialog's cancel and the
     * auto-submit watcher. The presenter then resolves the push client ID before calling the login
     * API.
     */
    private void goLogin() {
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

        mPresenter.login(phone, code);
    }

    @Override
    public void setGetCodeText(String resendCode) {
        // Called each second by the presenter's countdown with the remaining-time label.
        mDataBinding.tvGetCode.setText(resendCode);
    }

    @Override
    public void setGetCodeEnable(boolean enabled) {
        mDataBinding.tvGetCode.setEnabled(enabled);

    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the hint and stores t. Another at t+1500 finishes all
        // activities, while one at t+2500 shows the hint again and resets the timer.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            T.show("再按一次退出程序");

            mExitTime = System.currentTimeMillis();
        } else {
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    public void finishActivity() {
        // Invoked when the presenter receives the identity-selection or certification event.
        finish();
    }

    @Override
    public void setTipInfoShow(String meg) {
        // Receives the registration-policy tip chosen from the register switch.
        mDataBinding.tvInfo.setText(meg);
    }
}
