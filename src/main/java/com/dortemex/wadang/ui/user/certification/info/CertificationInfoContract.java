/*
 * Pairs the certification info screen with its presenter; the presenter adds nothing to the base
 * contract, and the view takes a single callback for the loaded record.
 */
package com.dortemex.wadang.ui.user.certification.info;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserRealEntity;

public interface CertificationInfoContract {
    interface IPresenter extends IBusinessPresenter {

    }

    interface IView extends IBusinessMvpView {
        void setUserView(UserRealEntity realEntity);
    }
}
