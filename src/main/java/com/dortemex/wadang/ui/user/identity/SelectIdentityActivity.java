/*
 * Lets the user pick foreman or worker as their identity and submit it. Tapping a card marks its
 * container, icon and text selected and clears the other card. It also enables the next button and
 * passes the type to the presenter (1 foreman, 2 worker). The next button calls confirm, and the
 * presenter closes the screen through finishActivity.
 */
package com.dortemex.wadang.ui.user.identity;

import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivitySelectIdentityBinding;

public class SelectIdentityActivity extends BusinessMvpActivity<SelectIdentityPresenter, ActivitySelectIdentityBinding> implements SelectIdentityContract.IView {
    @Override
    protected void initView() {
        // Next stays disabled until a card is tapped, so confirm cannot be reached from this
        // button with no type chosen.
        mDataBinding.tvNext.setEnabled(false);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each card sets all six selected states, so only one card appears chosen after any tap.
        mDataBinding.llForeman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.tvNext.setEnabled(true);
                mDataBinding.llForeman.setSelected(true);
                mDataBinding.ivForeman.setSelected(true);
                mDataBinding.tvForeman.setSelected(true);
                mDataBinding.llWorker.setSelected(false);
                mDataBinding.tvWorker.setSelected(false);
                mDataBinding.ivWorker.setSelected(false);
                mPresenter.checkIdentity(1);
            }
        });
        mDataBinding.llWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.tvNext.setEnabled(true);
                mDataBinding.llForeman.setSelected(false);
                mDataBinding.ivForeman.setSelected(false);
                mDataBinding.tvForeman.setSelected(false);
                mDataBinding.llWorker.setSelected(true);
                mDataBinding.tvWorker.setSelected(true);
                mDataBinding.ivWorker.setSelected(true);
                mPresenter.checkIdentity(2);
            }
        });

        mDataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.confirm();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_identity;
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
