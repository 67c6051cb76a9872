/*
 * Feedback form where the user types text, attaches images in a four-column grid up to the
 * presenter's getMaxCount(), and submits. The grid adapter and the presenter share one list,
 * mPresenter.getLocalMediaList(). It holds the chosen pictures plus, while below the limit, a
 * trailing empty LocalMedia that acts as the add tile. Tapping that tile opens the image picker,
 * with a permission step first if needed. Tapping a picture previews it, and its delete icon asks
 * the presenter to remove it. The picker's result replaces the whole list in onActivityResult.
 */
package com.dortemex.wadang.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityFeedbackBinding;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.weiget.UploadPictureAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddFeedbackActivity extends BusinessMvpActivity<AddFeedbackPresenter, ActivityFeedbackBinding> implements
        AddFeedbackContract.IView {
    /**
     * Bound to the presenter's list itself, so any change to that list shows up after
     * notifyDataSetChanged.
     */
    private UploadPictureAdapter mPictureAdapter;

    @Override
    protected void initView() {
        // mPresenter must exist by the time initView runs, because the adapter is built from its
        // list.
        mPictureAdapter = new UploadPictureAdapter(mPresenter.getLocalMediaList());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL,
                false);
        mDataBinding.rcyPicture.setLayoutManager(layoutManager);
        mDataBinding.rcyPicture.setAdapter(mPictureAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An entry that LocalMediaUtils.isEmptyEntity accepts is the add tile and opens the
        // picker; any other entry is a picture and opens a full-screen preview.
        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                    int position) {
                //点击添加图片
                if (LocalMediaUtils.isEmptyEntity(mPresenter.getLocalMediaList().get(position))) {
                    // If the check reports the permissions as missing, an explanation dialog is
                    // shown first. XXPermissions requests read storage, write storage and camera
                    // only after the user confirms.
                    if (!PermissionUtils.isGranted("STORAGE", "CAMERA")) {
                        //权限弹窗，同意去授权
                        PermissionDialogUtils.showPermissionDialog(AddFeedbackActivity.this, "存储空间权限申请说明：" +
                                        "便于您反馈图片时读取和写入相册和文件内容，\n" +
                                        "相机权限申请说明：便于您反馈图片时拍照，请您授权，请您授权"
                                , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        XXPermissions.with(AddFeedbackActivity.this)
                                                .permission(Permission.READ_EXTERNAL_STORAGE)
                                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions,
                                                                          boolean all) {
                                                        // The picker opens only when every requested
                                                        // permission is granted; a partial grant just shows
                                                        // a toast.
                                                        if (all) {
                                                            // Same picker setup as the already-granted branch
                                                            // below: images only, multiple selection, capped at
                                                            // getMaxCount(). It is pre-selected with the current
                                                            // pictures, so the result is the full new selection
                                                            // and not just additions.
                                                            PictureSelector.create(AddFeedbackActivity.this)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setCompressEngine(new ImageFileCompressEngine())
                                                                    .setSandboxFileEngine(new UriToFileTransformEngine() {
                                                                        @Override
                                                                        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                                                            // The sandbox engine copies each picked source path
                                                                            // into app-private storage and reports the copy back
                                                                            // keyed by the original path. When the callback is
                                                                            // null, nothing is copied.
                                                                            if (call != null) {
                                                                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                                                            }
                                                                        }
                                                                    })
                                                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                    .setMaxSelectNum(mPresenter.getMaxCount())
                                                                    .setSelectedData(mPresenter.getNoEmptyLocalMediaList())
                                                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                                                        } else {
                                                            ToastUtils.showShort("请您开启相关权限");
                                                        }
                                                    }
                                                });
                                    }
                                });
                    } else {
                        PictureSelector.create(AddFeedbackActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setSandboxFileEngine(new UriToFileTransformEngine() {
                                    @Override
                                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                        if (call != null) {
                                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                        }
                                    }
                                })
                                .setMaxSelectNum(mPresenter.getMaxCount())
                                .setSelectedData(mPresenter.getNoEmptyLocalMediaList())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                } else {
                    // onActivityResult appends the placeholder at the end, so a picture's adapter
                    // position equals its index in the non-empty list passed to the preview.
                    PictureSelector.create(AddFeedbackActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(true)
                            .startActivityPreview(position, false, mPresenter.getNoEmptyLocalMediaList());
                }
            }
        });

        //拨打客服电话
        mDataBinding.llServicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone dialer with the service number already filled in.
                PhoneUtils.dial("13000000000");
            }
        });

        //删除图片
        mPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                         int position) {
                // Only the delete icon inside an item is handled; the presenter removes the entry
                // at this adapter position.
                if (view.getId() == R.id.iv_del) {
                    //移除图片
                    mPresenter.deletePic(position);
                }
            }
        });

        //点击提交
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so text made only of spaces or line breaks counts as empty
                // and stops the submit with a message.
                String content = mDataBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    com.dortemex.wadang.utils.T.show("请输入要反馈的内容");
                    return;
                }

                // Only the text is passed here; the selected images already sit in the presenter's
                // list.
                mPresenter.commitFeedBack(content);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current list and grid untouched.
        if (resultCode == RESULT_OK) {
            // Camera results are handled the same way as gallery picks.
            if (requestCode == PictureConfig.CHOOSE_REQUEST ||
                    requestCode == PictureConfig.REQUEST_CAMERA) {
                // obtainSelectorList reads the picker's selection out of the result intent.
                ArrayList<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);

                for (LocalMedia localMedia : localMedias) {
                    // An entry reported with a zero width or height gets its real size read from
                    // the file at its path, using the image or video reader chosen by MIME type.
                    // Entries of any other type keep zero.
                    if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                        if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                            MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, localMedia.getPath());
                            localMedia.setWidth(imageExtraInfo.getWidth());
                            localMedia.setHeight(imageExtraInfo.getHeight());
                        } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                            MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, localMedia.getPath());
                            localMedia.setWidth(videoExtraInfo.getWidth());
                            localMedia.setHeight(videoExtraInfo.getHeight());
                        }
                    }
                }
                // The list is replaced, not appended to, because the picker was seeded with the
                // previous selection and returns the full set.
                mPresenter.getLocalMediaList().clear();
                mPresenter.getLocalMediaList().addAll(localMedias);
                // Re-adds the add tile only below the limit. With a getMaxCount() of 3, two
                // returned pictures give three entries (two pictures plus the placeholder), while
                // three pictures give no placeholder.
                if (mPresenter.getLocalMediaList().size() < mPresenter.getMaxCount()) {
                    mPresenter.getLocalMediaList().add(new LocalMedia());
                }
                mPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void notifyAdapter() {
        // Lets the presenter refresh the grid after it changes the shared list.
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        // Lets the presenter close this form.
        finish();
    }
}
