/*
 * Empty view and presenter interfaces linking the user-agreement screen to its presenter, with no
 * members of their own.
 */
package com.dortemex.wadang.ui.setting.protocol.user;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface UserProtocolContract {
    interface IView extends IBusinessMvpView{

    }

    interface IPresenter extends IBusinessPresenter {

    }
}
