/*
 * Shows a static privacy screen: the layout id comes from getContentViewId, and initView makes the
 * title bar's left button close the screen. It also fills the info text view from the
 * protocol_content string resource.
 */
package com.dortemex.wadang.ui.setting.protocol.privacy;

import android.text.Html;
import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityPrivacyProtocolBinding;

public class PrivacyProtocolActivity extends BusinessMvpActivity<PrivacyProtocolPresenter, ActivityPrivacyProtocolBinding> implements PrivacyProtocolContract.IView {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy_protocol;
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
        // Html.fromHtml turns the markup in the string resource into styled text, so tags show as
        // formatting rather than as literal text.
        mDataBinding.tvInfo.setText(Html.fromHtml(getResources().getString(R.string.protocol_content)));
    }

    @Override
    protected void initListener() {

    }
}
