/*
 * Screen for submitting a seller application. When confirm is tapped it reads four text fields and
 * hands them to the presenter. The presenter closes the screen through finishActivity after a
 * successful submit.
 */
package com.dortemex.wadang.ui.mall.seller.apply;

import android.view.View;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivitySellerApplyBinding;

public class SellerApplyActivity extends BusinessMvpActivity<SellerApplyPresenter, ActivitySellerApplyBinding> implements SellerApplyContract.IView {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_seller_apply;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments go in contract order: phone, content, province, desc. Trimming means
                // input made only of spaces reaches the presenter as empty and fails its
                // required-field check.
                mPresenter.onSubmit(mDataBinding.etPhone.getText().toString().trim(), mDataBinding.etContent.getText().toString().trim(), mDataBinding.etProvince.getText().toString().trim(), mDataBinding.etDesc.getText().toString().trim());
            }
        });
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    /**
     * The presenter calls this only from its success callback, so a failed submit leaves the form
     * open.
     */
    @Override
    public void finishActivity() {
        finish();
    }
}
