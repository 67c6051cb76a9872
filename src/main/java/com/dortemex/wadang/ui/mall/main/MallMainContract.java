/*
 * Defines what the mall main screen and its presenter call on each other: the presenter supplies
 * the current location, and the view is told when a new address is chosen.
 */
package com.dortemex.wadang.ui.mall.main;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface MallMainContract {
    interface IView extends IBusinessMvpView {
        /**
         * The presenter calls this after a new address is chosen from an event.
         */
        void addressSelect();
    }

    interface IPresenter extends IBusinessPresenter {
        void checkLocation();

        String getLat();

        String getLng();

        String getAddress();
    }
}
