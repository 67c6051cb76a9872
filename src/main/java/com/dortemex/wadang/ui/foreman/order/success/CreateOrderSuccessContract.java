/*
 * Declares the MVP pairing for the order-success screen: an empty view contract and a presenter
 * that only exposes the order number.
 */
package com.dortemex.wadang.ui.foreman.order.success;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface CreateOrderSuccessContract {
    interface IView extends IBusinessMvpView {

    }

    interface IPresenter extends IBusinessPresenter {
        String getOrderNo();
    }
}
