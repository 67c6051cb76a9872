/*
 * Empty MVP contract that pairs the routing activity with its presenter; neither interface adds
 * methods to its base type.
 */
package com.dortemex.wadang.ui.browsable;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface BrowsableContract {

    interface IView extends IBusinessMvpView {
    }

    interface IPresenter extends IBusinessPresenter {
    }
}
