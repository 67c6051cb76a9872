/*
 * Shows the screen that follows a successful order creation and lets the user either open that
 * order's detail screen or leave. The order number is read by the presenter from the launch bundle
 * and is fetched from it only when the detail button is tapped.
 */
package com.dortemex.wadang.ui.foreman.order.success;

import android.content.Intent;
import android.view.View;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityCreateOrderSuccessBinding;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;

public class CreateOrderSuccessActivity extends BusinessMvpActivity<CreateOrderSuccessPresenter, ActivityCreateOrderSuccessBinding> implements CreateOrderSuccessContract.IView{
    /**
     * Bundle key under which the launching screen must put the order number; the presenter reads
     * it in init.
     */
    public static final String PARAMS_ORDER_NO = "order_no";

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvGoOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the presenter's order number under "orderNo"; it is null if the launch
                // bundle lacked PARAMS_ORDER_NO.
                Intent intent = new Intent(CreateOrderSuccessActivity.this, ForemanOrderDetailActivity.class);
                intent.putExtra("orderNo", mPresenter.getOrderNo());
                // False asks the detail screen not to show its count dialog on this entry.
                intent.putExtra("needShowNumDialog", false);
                startActivity(intent);
                // Finishing here means Back from the detail screen skips this success page.
                finish();
            }
        });

        // "Go home" only finishes this screen, the same as the title bar back button, so the user
        // returns to whatever lies beneath it.
        mDataBinding.tvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateOrderSuccessActivity.this.finish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_order_success;
    }
}
