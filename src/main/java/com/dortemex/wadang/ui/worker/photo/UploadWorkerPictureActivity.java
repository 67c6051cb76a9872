/*
 * Lets a worker pick completion photos up to the presenter's cap and show them in a four-column
 * grid, then hands submission to UploadWorkerPicturePresenter. The grid adapter and the picker
 * both work on the presenter's shared media list. While fewer than the cap are chosen, that list
 * ends in an empty placeholder cell. Tapping the placeholder opens the gallery, tapping a photo
 * opens a full-screen preview, and the gallery's result comes back through onActivityResult, which
 * rebuilds the list. initListener needs mPictureAdapter, which only initView creates.
 */
package com.dortemex.wadang.ui.worker.photo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityUploadWorkerCompletePictureBinding;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.weiget.UploadPictureAdapter;

import java.util.ArrayList;

public class UploadWorkerPictureActivity extends BusinessMvpActivity<UploadWorkerPicturePresenter, ActivityUploadWorkerCompletePictureBinding> implements UploadWorkerPictureContract.IView {

    public static final String PARAMS_ORDER_NO = "orderNo";
    public static final String PARAMS_ORDER_ENTITY = "orderEntity";

    private UploadPictureAdapter mPictureAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_upload_worker_complete_picture;
    }

    @Override
    protected void initView() {
        // The adapter is built on the presenter's list. Every later change to that list is
        // followed by notifyDataSetChanged rather than by giving the adapter a new list.
        mPictureAdapter = new UploadPictureAdapter(mPresenter.getLocalMediaList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mDataBinding.rcyList.setLayoutManager(gridLayoutManager);
        mDataBinding.rcyList.setAdapter(mPictureAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the trailing placeholder counts as empty, so a tap there opens the gallery
                // and a tap on any other cell previews the chosen photos.
                if (LocalMediaUtils.isEmptyEntity(mPresenter.getLocalMediaList().get(position))) {
                    // The gallery opens with the current photos already selected and a limit of
                    // getMaxCount, so its result is the whole new selection rather than extra
                    // picks, which is why onActivityResult replaces the list.
                    PictureSelector.create(UploadWorkerPictureActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath,
                                                                      String mineType, OnKeyValueResultCallbackListener call) {
                                    // Copies the picked file into the app sandbox and reports the
                                    // copy's path keyed by the source path; with no callback
                                    // nothing is copied.
                                    if (call != null) {
                                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                    }
                                }
                            })
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(mPresenter.getMaxCount())
                            .setSelectedData(mPresenter.getNoEmptyLocalMediaList())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // The preview gets the list without the placeholder. Since the placeholder is
                    // kept last, the tapped adapter position is also the right index into it, and
                    // a delete reported by the preview maps to the same index in the presenter's
                    // list.
                    PictureSelector.create(UploadWorkerPictureActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(true)
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                    mPresenter.deletePic(position);
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia localMedia) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, mPresenter.getNoEmptyLocalMediaList());
                }
            }
        });
        mPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the delete icon inside a cell removes that photo; clicks on other child
                // views are ignored.
                if (view.getId() == R.id.iv_del) {
                    mPresenter.deletePic(position);
                }
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.commitPicture();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                for (LocalMedia media : selectList) {
                    // Some picks arrive without dimensions, so they are read from the file as an
                    // image or a video by mime type, and each entry then carries a width and
                    // height.
                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                        if (PictureMimeType.isHasImage(media.getMimeType())) {
                            MediaExtraInfo imageSize = MediaUtils.getImageSize(this, media.getPath());
                            media.setWidth(imageSize.getWidth());
                            media.setHeight(imageSize.getHeight());
                        } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            MediaExtraInfo videoSize = MediaUtils.getVideoSize(this, media.getPath());
                            media.setWidth(videoSize.getWidth());
                            media.setHeight(videoSize.getHeight());
                        }
                    }
                }
                // The returned selection replaces the old list, and a placeholder is added only
                // while under the cap: 3 picks give 4 cells, and 9 picks give 9 cells with no add
                // cell.
                mPresenter.getLocalMediaList().clear();
                mPresenter.getLocalMediaList().addAll(selectList);
                if (mPresenter.getLocalMediaList().size() < mPresenter.getMaxCount()) {
                    mPresenter.getLocalMediaList().add(new LocalMedia());
                }
                mPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called by the presenter after it changes the shared list.
     */
    @Override
    public void notifyAdapter() {
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
