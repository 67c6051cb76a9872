/*
 * Declares both sides of the seller-application screen. The view exposes its activity and can be
 * closed, and the presenter receives the four form values.
 */
package com.dortemex.wadang.ui.mall.seller.apply;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface SellerApplyContract {
    interface IView extends IBusinessMvpView {
        BaseCoreActivity getCoreActivity();
        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {
       void onSubmit(String phone, String content, String province, String desc);
    }
}
