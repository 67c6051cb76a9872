/*
 * Loads a post by id, keeps its images as a list of edit tiles and submits the edited text and
 * images. Tile type 0 wraps an image already on the server, type 1 a media item picked on the
 * device and type 2 the trailing add tile, and each derived getter filters the list by type on
 * every call. Submitting checks the input, uploads any local picks as files, appends the returned
 * URLs after the server images and sends the text with the whole image set as JSON to the update
 * API. The view is called back to show or hide loading, refresh the grid, fill the text and close.
 */
package com.dortemex.wadang.ui.post.edit.content;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FilesUploadApi;
import com.dortemex.wadang.data.api.PostDetailApi;
import com.dortemex.wadang.data.api.PostUpdateContentApi;
import com.dortemex.wadang.data.entity.PostAddEntity;
import com.dortemex.wadang.data.entity.PostEditImageEntity;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.PostUpdateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostContentEditPresenter extends BusinessPresenter<PostContentEditContract.IView> implements PostContentEditContract.IPresenter {

    /**
     * Cap on tiles holding an image; it decides when an add tile is shown and bounds the picker.
     */
    private static final int MAX_PIC = 9;
    private List<PostEditImageEntity> mPostEditImageEntities = new ArrayList<>();
    private PostEntity mPostEntity;
    /**
     * Set in initData and used by both the detail and the update requests.
     */
    private Integer mId;

    @Override
    public void initData(Bundle bundle) {
        // If the key is absent, Bundle.getInt gives 0 and that id is requested.
        mId = bundle.getInt(PostContentEditActivity.PARAMS_ID);
        requestDetail();
    }

    @Override
    public List<PostEditImageEntity> getImageEntities() {
        return mPostEditImageEntities;
    }

    @Override
    public ArrayList<LocalMedia> getUrlImageMedias() {
        // Each server URL is wrapped in a new LocalMedia that carries only its path, so the
        // previewer can show it; a fresh list is built on each call.
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (PostImageEntity entity : getUrlImages()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(entity.url);
            localMedias.add(localMedia);
        }
        return localMedias;
    }

    @Override
    public ArrayList<LocalMedia> getLocalMediaList() {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (PostEditImageEntity entity : mPostEditImageEntities) {
            if (entity.type == 1) {
                localMedias.add(entity.localMedia);
            }
        }
        return localMedias;
    }

    @Override
    public List<PostImageEntity> getUrlImages() {
        List<PostImageEntity> postImageEntities = new ArrayList<>();
        for (PostEditImageEntity entity : mPostEditImageEntities) {
            if (entity.type == 0) {
                postImageEntities.add(entity.imageEntity);
            }
        }
        return postImageEntities;
    }

    @Override
    public void deletePic(int pos) {
        // After the removal, the add tile is appended unless the last entry already is one:
        // deleting from a full grid of 9 leaves 8 images and brings the add tile back.
        mPostEditImageEntities.remove(pos);
        if (mPostEditImageEntities.get(mPostEditImageEntities.size() - 1).type != 2) {
            mPostEditImageEntities.add(new PostEditImageEntity(null, null,2));
        }
        mV.notifyAdapter();
    }

    private void requestDetail() {
        mV.showLoading();
        ApiExecutor.of(new PostDetailApi(mId, null, null).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<PostEntity>>() {
                    @Override
                    public void accept(GenericResp<PostEntity> genericResp) throws Exception {
                        mV.hideLoading();
                        // Only a successful response that has a body replaces the text and the
                        // tile list.
                        if (genericResp.isSuccess() && genericResp.getBody() != null) {
                            mPostEntity = genericResp.getBody();
                            mV.showContent(mPostEntity.content);
                            mPostEntity.fillImageEntities();
                            mPostEditImageEntities.clear();
                            for (PostImageEntity entity : mPostEntity.postImageEntities) {
                                mPostEditImageEntities.add(new PostEditImageEntity(entity, null, 0));
                            }
                            // A post that already has 9 images gets no add tile.
                            if (mPostEditImageEntities.size() < MAX_PIC) {
                                mPostEditImageEntities.add(new PostEditImageEntity(null, null,2));
                            }
                            mV.notifyAdapter();
                        } else {
                            T.show(genericResp.getMessage());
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

    /**
     * Returns the tiles without a trailing add tile, and an empty list when there are no tiles.
     */
    private List<PostEditImageEntity> getNoEmptyImage() {
        List<PostEditImageEntity> postEditImageEntities = new ArrayList<>();
        if (mPostEditImageEntities.size() == 0) {
            return new ArrayList<>();
        }
        if (mPostEditImageEntities.get(mPostEditImageEntities.size() - 1).type == 2) {
            postEditImageEntities.addAll(mPostEditImageEntities.subList(0, mPostEditImageEntities.size() - 1));
        } else {
            postEditImageEntities.addAll(mPostEditImageEntities);
        }
        return postEditImageEntities;
    }

    @Override
    public void onSubmit(String content) {
        // checkInput shows its own toast when it rejects the input.
        if (!checkInput(content)) {
            return;
        }
        mV.showLoading();
        ArrayList<LocalMedia> localMedias = getLocalMediaList();
        // With no local picks there is nothing to upload, so the server images are sent as they
        // are.
        if (CollectionUtils.isEmpty(localMedias)) {
            submitPostEdit(content, getUrlImages());
            return;
        }

        List<File> files = new ArrayList<>();
        for (LocalMedia media : localMedias) {
            // Uploads the file at the media's available path, the one the picker reports for that
            // item.
            files.add(new File(media.getAvailablePath()));
        }
        ApiExecutor.of(new FilesUploadApi(files).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericListResp<UploadFileEntity> genericListResp) throws Exception {
                        if (genericListResp.isSuccess() && genericListResp.getData() != null) {
                            List<PostImageEntity> postImageEntities = getUrlImages();
                            // Response entries are paired with local picks by index, so the i-th
                            // URL takes the i-th pick's width and height, and the new URLs follow
                            // the existing server images.
                            for (int i = 0; i < genericListResp.getData().size(); i++) {
                                PostImageEntity postImageEntity = new PostImageEntity(genericListResp.getData().get(i).url, localMedias.get(i).getWidth(), localMedias.get(i).getHeight());
                                postImageEntities.add(postImageEntity);
                            }
                            submitPostEdit(content, postImageEntities);
                        } else {
                            // Loading is hidden here only on failure; on success submitPostEdit
                            // hides it when the update request finishes.
                            mV.hideLoading();
                            T.show(genericListResp.getMessage());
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


    private void submitPostEdit(String content, List<PostImageEntity> postImageEntities) {
        PostAddEntity entity = new PostAddEntity();
        entity.content = content;
        if (CollectionUtils.isNotEmpty(postImageEntities)) {
            entity.images = GsonUtils.toJson(postImageEntities);
        }
        // Sends the post id, the text and the image list serialized with Gson.
        ApiExecutor.of(new PostUpdateContentApi(mId, content, GsonUtils.toJson(postImageEntities)).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> stringGenericResp) throws Exception {
                        // Loading is hidden whatever the outcome, before the result is shown.
                        mV.hideLoading();
                        if (stringGenericResp.isSuccess()) {
                            T.show("修改成功");
                            // Posts a PostUpdateEvent on the default EventBus before closing, so
                            // subscribers elsewhere can refresh.
                            EventBus.getDefault().post(new PostUpdateEvent());
                            mV.finishActivity();
                        } else {
                            ToastUtils.showLong(stringGenericResp.getMessage());
                            LogUtils.w(stringGenericResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        mV.hideLoading();
                    }
                });
    }

    private boolean checkInput(String content) {
        // StringUtils.isEmpty is true for null or a zero-length string; the view has already
        // trimmed the text.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return false;
        }
        // At least one image of either kind is needed; the add tile alone does not count.
        if (CollectionUtils.isEmpty(getNoEmptyImage())) {
            ToastUtils.showShort("请选择图片");
            return false;
        }
        return true;
    }

    @Override
    public int getMaxCount() {
        return MAX_PIC;
    }
}
