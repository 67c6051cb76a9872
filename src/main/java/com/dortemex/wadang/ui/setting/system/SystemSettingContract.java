/*
 * Empty marker interfaces linking the settings activity to its presenter; nothing is added to the
 * base contracts.
 */
package com.dortemex.wadang.ui.setting.system;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface SystemSettingContract {
    interface IView extends IBusinessMvpView{

    }

    interface IPresenter extends IBusinessPresenter {

    }
}
