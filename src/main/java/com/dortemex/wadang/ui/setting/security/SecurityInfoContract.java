/*
 * Empty view and presenter interfaces linking the deposit-information screen to its presenter,
 * adding no members.
 */
package com.dortemex.wadang.ui.setting.security;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface SecurityInfoContract {
    interface IView extends IBusinessMvpView{

    }

    interface IPresenter extends IBusinessPresenter {

    }
}
