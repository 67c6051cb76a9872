/*
 * Asks for confirmation before a construction order is created. It always shows the address and
 * work time. From an optional order entity it also shows a software service fee line and up to
 * three accident-insurance lines. Confirm calls the listener and then dismisses, and cancel only
 * dismisses. All content is set once in onCreate from values given to the constructor.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.constants.ConstructionOrderStatus;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;

/**
 * 确认创建订单弹框
 */
public class ConfirmCreateConstructionDialog extends CenterPopupView {

    private String mAddress;
    private String mWorkTime;
    private ConstructionOrderEntity mOrderEntity;
    private TextView mTvAddress,mTvWorkTime,mTvServiceMoney, mTvInsuranceDay, mTvInsuranceTime, mTvInsuranceTakeEffect;
    private TextView mTvCancel,mTvConfirm,mTvDesc;
    private ConfirmListener mConfirmListener;

    public ConfirmCreateConstructionDialog(Context context,String address,String workTime,
                                           ConstructionOrderEntity orderEntity,ConfirmListener confirmListener) {
        super(context);
        this.mAddress = address;
        this.mWorkTime = workTime;
        this.mOrderEntity = orderEntity;
        this.mConfirmListener = confirmListener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvAddress = findViewById(R.id.tv_address);
        mTvWorkTime = findViewById(R.id.tv_work_time);
        mTvServiceMoney = findViewById(R.id.tv_service_money);
        mTvInsuranceDay = findViewById(R.id.tv_insurance_day);
        mTvInsuranceTime = findViewById(R.id.tv_insurance_time);
        mTvInsuranceTakeEffect = findViewById(R.id.tv_insurance_take_effect);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);


        mTvAddress.setText(mAddress);
        mTvWorkTime.setText(mWorkTime);

        // Both buttons are wired before any entity check. This ordering matters because the early
        // return for a null entity comes later, and the buttons must still work in that case.
        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mConfirmListener != null) mConfirmListener.onConfirm();
                dismiss();
            }
        });

        // Without an order entity, the fee line and the three insurance lines are hidden, leaving
        // only the address and work time.
        if(mOrderEntity == null) {
            mTvServiceMoney.setVisibility(View.GONE);
            mTvInsuranceDay.setVisibility(View.GONE);
            mTvInsuranceTime.setVisibility(View.GONE);
            mTvInsuranceTakeEffect.setVisibility(View.GONE);
            return;
        }
        // A flag of 0 hides the fee line, and any other value shows it. When shown,
        // serviceChargeAmount is dereferenced with toString(), so it must be non-null whenever
        // serviceChargeFlag is not 0.
        if(mOrderEntity.serviceChargeFlag == 0) {
            mTvServiceMoney.setVisibility(View.GONE);
        } else {
            mTvServiceMoney.setVisibility(View.VISIBLE);
            mTvServiceMoney.setText("软件服务费：" + mOrderEntity.serviceChargeAmount.toString() + "元");
        }
        // A flag of 0 hides all three insurance lines. Any other value always shows the day and
        // time lines, while the effective-date line depends on the order state below.
        if(mOrderEntity.insuranceFlag == 0) {
            mTvInsuranceDay.setVisibility(View.GONE);
            mTvInsuranceTime.setVisibility(View.GONE);
            mTvInsuranceTakeEffect.setVisibility(View.GONE);

        } else {
            mTvInsuranceDay.setVisibility(View.VISIBLE);
            mTvInsuranceTime.setVisibility(View.VISIBLE);
            // In a receive-order state, the text says insurance will be given according to the
            // period. For example, insuranceDay 5 gives "...意外险5天" and the effective-date line is
            // shown. In any other state, the text says insurance has already been given and the
            // effective-date line is hidden.
            if(ConstructionOrderStatus.isReceiveOrderStatus(mOrderEntity.orderState)) {
                mTvInsuranceDay.setText("按照工期赠送上工意外险" + mOrderEntity.insuranceDay + "天");
                mTvInsuranceTakeEffect.setVisibility(View.VISIBLE);
            } else {
                mTvInsuranceDay.setText("已赠送上工意外险" + mOrderEntity.insuranceDay + "天");
                mTvInsuranceTakeEffect.setVisibility(View.GONE);
            }
            // Start and end times are concatenated as-is, so null values appear as "null" in the
            // text.
            mTvInsuranceTime.setText("保险时间：" + mOrderEntity.insuranceStartTime + "至" + mOrderEntity.insuranceEndTime);
        }
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 330dp converted to pixels.
        return ConvertUtils.dp2px(330f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_create_constration;
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
