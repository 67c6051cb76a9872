/*
 * Shows a centered consent dialog whose text links to the user agreement and the privacy policy,
 * and reports refuse or agree through PrivacyClickListener. onCreate binds the inflated layout,
 * builds the styled text, then wires the two buttons. Each button dismisses before it calls the
 * listener, while link taps open their pages and leave the dialog showing.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.constants.Constants;
import com.dortemex.wadang.databinding.DialogPrivacyBinding;
import com.dortemex.wadang.ui.setting.CommonWebViewActivity;
import com.dortemex.wadang.ui.setting.protocol.user.UserProtocolActivity;

public class PrivacyDialog extends CenterPopupView {

    private PrivacyClickListener mPrivacyClickListener;
    /**
     * Assigned in onCreate by binding the already inflated popup view. setContentType reads it, so
     * it must run after that binding.
     */
    private DialogPrivacyBinding mViewBinding;

    public PrivacyDialog(Context context, PrivacyClickListener listener) {
        super(context);
        mPrivacyClickListener = listener;
    }
    @Override
    protected int getMaxHeight() {
        // Height is capped at 60% of the screen, e.g. 1152 px on a 1920 px screen, and width at
        // 300 dp.
        return (int) (ScreenUtils.getScreenHeight() * .6);
    }

    @Override
    protected int getMaxWidth() {
        return ConvertUtils.dp2px(300);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mViewBinding = DataBindingUtil.bind(getPopupImplView());
        setContentType();
        mViewBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called without a null check, so the constructor needs a non-null
                // one.
                mPrivacyClickListener.onCancelClick();
            }
        });
        mViewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mPrivacyClickListener.onConfirmClick();
            }
        });
    }

    /**
     * Builds the body from alternating plain and clickable segments. Plain runs get the dark text
     * colour, and the two titles get the blue colour with the underline flag false and their own
     * click handler. SpanUtils applies each setter to the segment appended just before it, so
     * every append must be followed by its own style call. create() then writes the result into
     * tvContent.
     */
    public void setContentType() {
        //协议点击事件
        SpanUtils.with(mViewBinding.tvContent)
                .append("欢迎使用瓦当，我们根据法律法规及监管政策，修订了")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.black_333333))
                .append("《用户协议》")
                .setClickSpan(ContextCompat.getColor(getContext(), R.color.ps_color_blue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the in-app agreement screen.
                        ActivityUtils.startActivity(UserProtocolActivity.class);
                    }
                })
                .append("和")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.black_333333))
                .append("《隐私政策》")
                .setClickSpan(ContextCompat.getColor(getContext(), R.color.ps_color_blue), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The policy is a web page, Constants.SHARE_URL plus a fixed path, shown
                        // with its title in the shared web view screen.
                        CommonWebViewActivity.startActivity(getContext(), "瓦当平台隐私协议", Constants.SHARE_URL + "/html/privacy.html");
                    }
                })
                .append("，请您仔细阅读并确保充分理解相关条款，特别是以加粗方式进行标识的条款。")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.black_333333))
                .create();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    public interface PrivacyClickListener {
        void onCancelClick();

        void onConfirmClick();
    }
}
