/*
 * Static deposit-information screen: the layout named by getContentViewId holds all of its
 * content. initView only makes the title bar's left button call finish, returning to the screen
 * that opened it; initListener adds nothing.
 */
package com.dortemex.wadang.ui.setting.security;

import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivitySecurityInfoBinding;

public class SecurityInfoActivity extends BusinessMvpActivity<SecurityInfoPresenter, ActivitySecurityInfoBinding> implements SecurityInfoContract.IView {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_security_info;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBar
                .getLeftImageButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void initListener() {

    }
}
