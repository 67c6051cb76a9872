/*
 * Shows a centered tip before a VIP payment and passes the user's choice to the caller. Tapping
 * the protocol text asks the listener to open the protocol and leaves the popup showing. Confirm
 * dismisses first and then calls onConfirm, and the close icon only dismisses. The listener may be
 * null, in which case the protocol tap does nothing and confirm only closes the popup.
 */
package com.dortemex.wadang.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.R;

public class VipPayTipDialog extends CenterPopupView {

    private TextView mTvTip;
    private TextView mTvProtocol;
    private TextView mTvConfirm;
    private ImageView mIvClose;
    private VipPayClickListener mClickListener;

    private BaseCoreActivity mActivity;

    public interface VipPayClickListener {
        void onConfirm();
        void onOpenProtocol();
    }

    public VipPayTipDialog(BaseCoreActivity activity, VipPayClickListener listener) {
        super(activity);
        mActivity = activity;
        mClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTvTip = findViewById(R.id.tv_tip);
        mTvProtocol = findViewById(R.id.tv_protocol);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mIvClose  = findViewById(R.id.iv_close);

        // Does not dismiss, so the popup is still there after the protocol is opened.
        mTvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onOpenProtocol();
                }
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal starts before the callback, so anything onConfirm opens appears while
                // this popup is already closing.
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onConfirm();
                }
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_pay_tip;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 330 dp, converted to pixels for the current screen density.
        return ConvertUtils.dp2px(330);
    }
}
