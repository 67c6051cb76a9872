/*
 * Defines the view and presenter contract between SkipActivity and SkipPresenter.
 */
package com.dortemex.wadang.ui.skip;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface SkipContract {
    interface IView extends IBusinessMvpView {
        /**
         * Lets the presenter build Intents and launch pages from the view.
         */
        BaseCoreActivity getCoreActivity();

        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {

    }
}
