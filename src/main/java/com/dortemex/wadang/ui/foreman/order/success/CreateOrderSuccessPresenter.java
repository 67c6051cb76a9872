/*
 * Holds the order number handed to the order-success screen, read once from the launch bundle in
 * init and served to the view through getOrderNo.
 */
package com.dortemex.wadang.ui.foreman.order.success;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class CreateOrderSuccessPresenter extends BusinessPresenter<CreateOrderSuccessContract.IView> implements CreateOrderSuccessContract.IPresenter{
    /**
     * Stays null when init gets a null bundle or the bundle has no PARAMS_ORDER_NO entry.
     */
    private String mOrderNo;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        if (bundle != null) {
            mOrderNo = bundle.getString(CreateOrderSuccessActivity.PARAMS_ORDER_NO);
        }
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public String getOrderNo() {
        return mOrderNo;
    }
}
