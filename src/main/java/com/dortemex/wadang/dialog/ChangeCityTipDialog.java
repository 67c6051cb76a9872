/*
 * A centered prompt asks whether to switch the order-taking city to the given city name based on
 * the current location. Confirm notifies the listener and then dismisses. Cancel only dismisses.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;

/**
 * 切换城市的提示弹窗
 *
 */
public class ChangeCityTipDialog extends CenterPopupView {

    private TextView mTvDesc,mTvCancel,mTvConfirm;
    private String mCityName;
    private ConfirmListener mConfirmListener;
    public ChangeCityTipDialog(Context context,String cityName,ConfirmListener listener) {
        super(context);
        this.mCityName = cityName;
        this.mConfirmListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvDesc = findViewById(R.id.tv_desc);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);

        // The city name is concatenated as-is, so a null name appears as the text "null" inside
        // the brackets.
        mTvDesc.setText("根据当前的定位\n是否为您切换接单城市为【" + mCityName +"】？");

        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               // The listener runs before dismiss. A null listener is skipped, and the dialog
               // still closes.
               if(mConfirmListener != null) mConfirmListener.onConfirm();
               dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 300dp, converted to pixels for the device density. At density 3.0 this
        // is 900px.
        return ConvertUtils.dp2px(300f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_city_tip;
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
