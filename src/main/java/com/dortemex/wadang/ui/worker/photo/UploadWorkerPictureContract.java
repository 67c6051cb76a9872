/*
 * Sets the split between the photo screen and its presenter: the presenter owns the media list,
 * its trailing placeholder and the upload, while the view only refreshes the grid or closes.
 */
package com.dortemex.wadang.ui.worker.photo;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

import java.util.ArrayList;
import java.util.List;

public interface UploadWorkerPictureContract {
    interface IPresenter extends IBusinessPresenter {

        int getMaxCount();

        List<LocalMedia> getLocalMediaList();

        ArrayList<LocalMedia> getNoEmptyLocalMediaList();

        void deletePic(int position);

        void commitPicture();
    }

    interface IView extends IBusinessMvpView {

        void notifyAdapter();

        void finishActivity();
    }
}
