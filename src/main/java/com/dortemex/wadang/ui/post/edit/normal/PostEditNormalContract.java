/*
 * Two-way contract for the post edit screen: the view renders the loaded post and picked address
 * and can close itself, while the presenter holds the price and contact way type and performs the
 * submit.
 */
package com.dortemex.wadang.ui.post.edit.normal;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface PostEditNormalContract {
    interface IView extends IBusinessMvpView {

        void finishActivity();

        BaseCoreActivity getCoreActivity();

        void setAddress(String text);

        void showView(String address, int contactWayType, String price);
    }

    interface IPresenter extends IBusinessPresenter {

        void setPrice(String price);

        int getContactWayType();

        void setContactWayType(int type);

        void onSubmit();
    }
}
