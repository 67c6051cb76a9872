/*
 * Declares both sides of the post detail screen. The view renders a loaded PostEntity and
 * refreshes its picture list. The presenter owns the post, its image list, reporting, and the
 * media for the preview.
 */
package com.dortemex.wadang.ui.post.detail;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;

import java.util.ArrayList;
import java.util.List;

public interface PostDetailContract {

    interface IView extends IBusinessMvpView {
        void finishActivity();

        BaseCoreActivity getCoreActivity();

        void showDetail(PostEntity postEntity);

        void notifyImageAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        PostEntity getPostEntity();

        /**
         * Returns the list the view's adapter shows; the presenter refills it in place.
         */
        List<PostImageEntity> getPostEntities();

        void reportPost(String content);

        ArrayList<LocalMedia> getImages();
    }
}
