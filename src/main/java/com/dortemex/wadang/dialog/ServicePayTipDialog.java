/*
 * Shows a centered tip dialog with three actions: a service-pay text reported through
 * ServicePayTipDialogListener, a confirm area that opens the VIP home screen, and a close icon.
 * Only the service-pay action leaves the dialog open, so closing it then is up to the listener.
 */
package com.dortemex.wadang.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.ui.vip.home.VipHomeActivity;

public class ServicePayTipDialog extends CenterPopupView {
    private TextView mTvServicePay;
    private RelativeLayout mRlConfirm;
    private ImageView mIvClose;

    /**
     * The same activity is also passed to super as the popup's context.
     */
    private BaseCoreActivity mActivity;
    private ServicePayTipDialogListener mListener;

    public ServicePayTipDialog(BaseCoreActivity activity, ServicePayTipDialogListener listener) {
        super(activity);
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvServicePay = findViewById(R.id.tv_pay_service);
        mRlConfirm = findViewById(R.id.rl_confim);
        mIvClose = findViewById(R.id.iv_close);
        mTvServicePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Nothing here dismisses the dialog; the listener may dismiss it or show
                    // something over it.
                    mListener.onServicePay();
                }
            }
        });
        mRlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the VIP home screen, then closes the tip.
                ActivityUtils.startActivity(VipHomeActivity.class);
                dismiss();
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
    protected int getMaxWidth() {
        // Width is capped at 330 dp, wider than the 300 dp used by the other dialogs here.
        return ConvertUtils.dp2px(330);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_service_pay_tip;
    }

    public interface ServicePayTipDialogListener {
        void onServicePay();
    }
}
