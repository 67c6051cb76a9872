/*
 * Declares this screen's view and presenter roles; the view adds only finishActivity, and the
 * presenter adds nothing.
 */
package com.dortemex.wadang.ui.location.order;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface LocationOrderSelectContract {
    public interface IView extends IBusinessMvpView {
        public void finishActivity();
    }

    public interface IPresenter extends IBusinessPresenter {

    }
}
