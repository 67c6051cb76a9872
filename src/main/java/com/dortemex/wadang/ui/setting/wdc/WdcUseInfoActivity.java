/*
 * Static screen for the coin usage notes: the layout from getContentViewId supplies its content.
 * initView only makes the title bar's left button call finish, returning to the screen that opened
 * it; initListener adds nothing.
 */
package com.dortemex.wadang.ui.setting.wdc;

import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityWdcUseInfoBinding;

public class WdcUseInfoActivity extends BusinessMvpActivity<WdcUseInfoPresenter, ActivityWdcUseInfoBinding> implements WdcUseInfoContract.IView {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wdc_use_info;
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
