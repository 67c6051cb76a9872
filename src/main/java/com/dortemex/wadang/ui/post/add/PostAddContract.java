/*
 * Binds the post-add screen to its presenter: the view exposes the UI updates the presenter
 * triggers, and the presenter owns the pictures, price, contact type and submission.
 */
package com.dortemex.wadang.ui.post.add;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

import java.util.ArrayList;
import java.util.List;

public interface PostAddContract {
    interface IView extends IBusinessMvpView{
        void finishActivity();

        BaseCoreActivity getCoreActivity();

        void notifyAdapter();

        void setAddress(String address);
    }

    interface IPresenter extends IBusinessPresenter{
        int getMaxCount();

        /**
         * Mutable list shared with the view's grid; it may end in an empty add-tile entry, which
         * getNoEmptyLocalMediaList leaves out.
         */
        List<LocalMedia> getLocalMediaList();

        ArrayList<LocalMedia> getNoEmptyLocalMediaList();

        void deletePic(int position);

        void setPrice(String price);

        int getContactWayType();

        void setContactWayType(int type);

        void onSubmit(String content);
    }
}
