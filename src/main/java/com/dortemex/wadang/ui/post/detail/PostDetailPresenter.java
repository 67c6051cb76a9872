/*
 * Loads one post by id as soon as the screen starts and hands it to the view. It then copies the
 * post's pictures into the list the view's adapter already holds and asks for a redraw. The same
 * id is used later to report the post. mPostEntity stays null until a load succeeds, and getImages
 * relies on it being set.
 */
package com.dortemex.wadang.ui.post.detail;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.PostDetailApi;
import com.dortemex.wadang.data.api.PostReportAddApi;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PostDetailPresenter extends BusinessPresenter<PostDetailContract.IView> implements PostDetailContract.IPresenter{

    private Integer mId;
    private PostEntity mPostEntity;
    private List<PostImageEntity> mImageEntities = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id comes from the bundle passed to initData under PARAMS_POST_ID and is 0 when
        // absent; the bundle itself must not be null.
        mId = savedInstanceState.getInt(PostDetailActivity.PARAMS_POST_ID, 0);
        requestDetail();
    }

    private void requestDetail() {
        mV.showLoading();
        // Only the id is sent; the other two arguments are null.
        ApiExecutor.of(new PostDetailApi(mId, null, null).build(),
                mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<PostEntity>>() {
            @Override
            public void accept(GenericResp<PostEntity> postEntityGenericResp) throws Exception {
                mV.hideLoading();
                // A failed response or an empty body leaves mPostEntity as it was and shows the
                // server message.
                if (!postEntityGenericResp.isSuccess() || postEntityGenericResp.getBody() == null) {
                    T.show(postEntityGenericResp.getMessage());
                    return;
                }

                mPostEntity = postEntityGenericResp.getBody();
                mV.showDetail(mPostEntity);

                // Called before postImageEntities is read, both here and later in getImages.
                mPostEntity.fillImageEntities();
                // Cleared and refilled rather than replaced, because the adapter holds this exact
                // list instance.
                mImageEntities.clear();
                mImageEntities.addAll(mPostEntity.postImageEntities);
                mV.notifyImageAdapter();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public PostEntity getPostEntity() {
        return mPostEntity;
    }

    @Override
    public List<PostImageEntity> getPostEntities() {
        return mImageEntities;
    }

    @Override
    public void reportPost(String content) {
        mV.showLoading();

        // Sends the screen's post id with the text from the dialog; the result is only shown as a
        // toast.
        ApiExecutor.of(new PostReportAddApi(mId, content).build(),
                mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                mV.hideLoading();
                if (objectGenericResp.isSuccess()) {
                    ToastUtils.showShort("举报成功");
                } else {
                    T.show(objectGenericResp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public ArrayList<LocalMedia> getImages() {
        ArrayList<LocalMedia> arr = new ArrayList<>();
        // Needs a loaded post. Each image URL becomes the path of a new LocalMedia, in the same
        // order as the shown list.
        for (PostImageEntity postImageEntity : mPostEntity.postImageEntities) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(postImageEntity.url);
            arr.add(localMedia);
        }
        return arr;
    }
}
