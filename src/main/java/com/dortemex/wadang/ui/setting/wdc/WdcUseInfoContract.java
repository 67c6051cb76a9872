/*
 * Empty view and presenter interfaces linking the usage-notes screen to its presenter, with no
 * members of their own.
 */
package com.dortemex.wadang.ui.setting.wdc;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface WdcUseInfoContract {
    interface IView extends IBusinessMvpView{

    }

    interface IPresenter extends IBusinessPresenter {

    }
}
