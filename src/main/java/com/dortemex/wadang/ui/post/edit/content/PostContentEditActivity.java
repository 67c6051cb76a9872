/*
 * Lets the user edit a post's text and its picture grid, shown as a four-column grid of tiles
 * backed by the presenter's list of PostEditImageEntity. A tile's type decides what a tap does:
 * type 0, an image already on the server, previews the URL images; type 1, media picked on the
 * device, previews the local picks; any other type, the add tile, opens the gallery picker. Picker
 * results return through onActivityResult, which rebuilds the list as server images, then the new
 * picks, then an add tile if there is room. The presenter loads, deletes and submits, and calls
 * back here to refresh the grid, fill the text or close.
 */
package com.dortemex.wadang.ui.post.edit.content;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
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
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.PostEditImageEntity;
import com.dortemex.wadang.databinding.ActivityPostEditContentBinding;
import com.dortemex.wadang.utils.ImageFileCompressEngine;

import java.util.ArrayList;
import java.util.List;

public class PostContentEditActivity extends BusinessMvpActivity<PostContentEditPresenter, ActivityPostEditContentBinding> implements PostContentEditContract.IView {

    /**
     * Bundle key for the post id, which the presenter's initData reads.
     */
    public static final String PARAMS_ID = "id";
    private PostEditPictureAdapter mPictureAdapter;

    @Override
    protected void initView() {
        // The adapter is given the presenter's own list instance, so both sides change it in place
        // and only need notifyDataSetChanged; swapping in a new list object would leave the
        // adapter showing the old one.
        mPictureAdapter = new PostEditPictureAdapter(mPresenter.getImageEntities());
        // Four columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mDataBinding.rcyPicture.setLayoutManager(gridLayoutManager);
        mDataBinding.rcyPicture.setAdapter(mPictureAdapter);
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_post_edit_content;
    }


    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the presenter checks it, so input made only of spaces
                // counts as empty.
                mPresenter.onSubmit(mDataBinding.etContent.getText().toString().trim());
            }
        });
        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The list is ordered with server images first, then local picks, then the add
                // tile, and the preview used depends on that order.
                if (mPresenter.getImageEntities().get(position).type == 0) {
                    PictureSelector.create(PostContentEditActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {

                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, mPresenter.getUrlImageMedias());
                } else if (mPresenter.getImageEntities().get(position).type == 1) {
                    // Local picks follow the server images in the list, so the tap position is
                    // shifted back by their count: with 3 server images, a tap at position 4 opens
                    // the local preview at index 1.
                    PictureSelector.create(PostContentEditActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(true)
                            .startActivityPreview(position - mPresenter.getUrlImageMedias().size(), false, mPresenter.getLocalMediaList());
                } else {
                    // The add tile allows up to the cap minus the server images, e.g. 9 - 3 = 6.
                    // Earlier picks are passed as already selected, so the picker returns the
                    // whole new local set rather than only the additions, which is why
                    // onActivityResult replaces every type 1 entry.
                    PictureSelector.create(PostContentEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                    // Hands the picker the source path paired with the path of its
                                    // copy in the app sandbox.
                                    if (call != null) call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                }
                            })
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(mPresenter.getMaxCount() - mPresenter.getUrlImages().size())
                            .setSelectedData(mPresenter.getLocalMediaList())
                            .forResult(188);
                }
            }
        });

        // The delete icon must be registered as a child click view, or the child listener below
        // never fires for it.
        mPictureAdapter.addChildClickViewIds(R.id.iv_del);
        mPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // The adapter position equals the index in the shared list, because the
                    // adapter is backed by that list.
                    mPresenter.deletePic(position);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker was cancelled, the list is left as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188 || requestCode == 909) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                for (LocalMedia media : result) {
                    // Media with no recorded size get it read from the file, because the presenter
                    // later sends each pick's width and height with its uploaded URL.
                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                        if (PictureMimeType.isHasImage(media.getMimeType())) {
                            MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(PostContentEditActivity.this, media.getPath());
                            media.setWidth(imageExtraInfo.getWidth());
                            media.setHeight(imageExtraInfo.getHeight());
                        } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PostContentEditActivity.this, media.getPath());
                            media.setWidth(videoExtraInfo.getWidth());
                            media.setHeight(videoExtraInfo.getHeight());
                        }
                    }
                }
                // Keeps only the server images, dropping the old picks and the add tile before the
                // new picks are appended.
                List<PostEditImageEntity> urlPostEditImageEntities = new ArrayList<>();
                for (PostEditImageEntity entity : mPresenter.getImageEntities()) {
                    if (entity.type == 0) {
                        urlPostEditImageEntities.add(entity);
                    }
                }
                mPresenter.getImageEntities().clear();
                mPresenter.getImageEntities().addAll(urlPostEditImageEntities);
                if (CollectionUtils.isNotEmpty(result)) {
                    for (LocalMedia media : result) {
                        mPresenter.getImageEntities().add(new PostEditImageEntity(null, media, 1));
                    }
                }
                // The add tile is shown only while under the cap: 3 server images plus 6 picks
                // make 9, so no add tile is added.
                if (mPresenter.getImageEntities().size() < mPresenter.getMaxCount()) {
                    mPresenter.getImageEntities().add(new PostEditImageEntity(null, null, 2));
                }
                mPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void notifyAdapter() {
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContent(String content) {
        mDataBinding.etContent.setText(content);
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }
}
