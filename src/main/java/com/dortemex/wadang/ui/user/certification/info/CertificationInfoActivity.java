/*
 * Shows a user's finished real-name verification. The presenter loads the record and calls
 * setUserView, which fills the name and ID-number labels, sets a fixed status text and loads the
 * front and back ID card images through GlideUtils. The title bar's back button only finishes the
 * screen, and initView stays empty because all content arrives through setUserView.
 */
package com.dortemex.wadang.ui.user.certification.info;

import android.view.View;

import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.UserRealEntity;
import com.dortemex.wadang.databinding.ActivityCertificationInfoBinding;

public class CertificationInfoActivity extends BusinessMvpActivity<CertificationInfoPresenter, ActivityCertificationInfoBinding> implements CertificationInfoContract.IView {

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setUserView(UserRealEntity realEntity) {
        // realEntity is never null here because the presenter calls this only with a non-null
        // body, but a null field would print as "null" after the label.
        mDataBinding.tvName.setText("姓名："+realEntity.userName);
        mDataBinding.tvIdCardNo.setText("身份证号："+realEntity.cardNumber);
        mDataBinding.tvStatus.setText("已通过实名认证");
        GlideUtils.loadImageView(this,mDataBinding.ivIdcardPositive,realEntity.cardUp);
        GlideUtils.loadImageView(this,mDataBinding.ivIdcardNegative,realEntity.cardDown);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_certification_info;
    }

    @Override
    protected void initView() {

    }
}
