/*
 * Defines the calls between the add-case screen and its presenter: the presenter owns the picture
 * list, the limits and submission, while the view only redraws its grid or closes.
 */
package com.dortemex.wadang.ui.user.addcase;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

import java.util.ArrayList;
import java.util.List;

public interface AddCaseContract {
    interface IView extends IBusinessMvpView {

        void notifyAdapter();

        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {

        List<LocalMedia> getLocalMediaList();

        ArrayList<LocalMedia> getNoEmptyLocalMediaList();

        void deletePic(int position);

        void commitInfo(String name, String time);

        int getMaxCount();
    }
}
