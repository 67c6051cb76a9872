/*
 * MVP contract for the feedback form. The presenter owns the picture list shared with the grid,
 * including the trailing empty add tile appended by the activity. getNoEmptyLocalMediaList is what
 * the activity passes to seed the picker and the preview. The view exposes only grid refresh and
 * closing the form.
 */
package com.dortemex.wadang.ui.feedback;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

import java.util.ArrayList;
import java.util.List;

public interface AddFeedbackContract {
    interface IView extends IBusinessMvpView {

        void notifyAdapter();

        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {

        List<LocalMedia> getLocalMediaList();

        void commitFeedBack(String content);

        int getMaxCount();

        void deletePic(int index);

        ArrayList<LocalMedia> getNoEmptyLocalMediaList();
    }
}
