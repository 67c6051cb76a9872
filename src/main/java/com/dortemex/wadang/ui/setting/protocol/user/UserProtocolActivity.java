/*
 * Static user-agreement screen: everything it shows comes from the layout id returned by
 * getContentViewId. initView only wires the title bar's left button to finish, which closes this
 * screen and returns to the activity that opened it; initListener adds nothing.
 */
package com.dortemex.wadang.ui.setting.protocol.user;

import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityUserProtocolBinding;

public class UserProtocolActivity extends BusinessMvpActivity<UserProtocolPresenter, ActivityUserProtocolBinding> implements UserProtocolContract.IView {


    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_protocol;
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
