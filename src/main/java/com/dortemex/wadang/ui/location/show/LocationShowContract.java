/*
 * MVP contract for the point display screen: the view can close itself, and the presenter returns
 * the coordinates as strings.
 */
package com.dortemex.wadang.ui.location.show;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface LocationShowContract
{
    interface IView extends IBusinessMvpView
    {
        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter
    {
        String getLatitude();
        String getLongitude();
    }
}
