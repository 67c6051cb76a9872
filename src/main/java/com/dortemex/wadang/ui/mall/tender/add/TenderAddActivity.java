/*
 * Runs a tender entry form that takes a phone number, a description, a category picked from a
 * popup list, an address chosen on a location screen, and a grid of pictures. The presenter holds
 * the category data, the selected category and the picture list, and it validates and submits. The
 * activity edits that picture list in place and then refreshes the grid. Picking pictures first
 * checks permissions, then opens the gallery, and the chosen set comes back through
 * onActivityResult, which rebuilds the list. The presenter drives the screen back through the
 * IView methods, which finish it, refresh the grid and fill in the category and address fields.
 */
package com.dortemex.wadang.ui.mall.tender.add;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.databinding.ActivityTenderAddBinding;
import com.dortemex.wadang.dialog.CategorySelectDialog;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.weiget.UploadPictureAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the layout, wires every click to the presenter, and applies the presenter's callbacks to
 * the views.
 */
public class TenderAddActivity extends BusinessMvpActivity<TenderAddPresenter,
        ActivityTenderAddBinding> implements TenderAddContract.IView {

    /**
     * Created in initView and used by initListener, so initListener depends on initView having run
     * first.
     */
    private UploadPictureAdapter mPictureAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tender_add;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    @Override
    protected void initView() {
        // Prefills the phone field with the stored user phone, which the user can still edit.
        mDataBinding.etPhone.setText(UserSpUtils.getPhone());
        // The adapter receives the presenter's list, and onActivityResult edits that list before
        // notifying the adapter, so the grid only stays in step while both refer to the same list.
        mPictureAdapter = new UploadPictureAdapter(mPresenter.getLocalMediaList());
        // Lays the pictures out in four columns and scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mDataBinding.rcyPicture.setLayoutManager(gridLayoutManager);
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

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only phone and description are read from the views here, both trimmed. The
                // category and pictures are already held by the presenter through
                // setCategorySelect and the shared list.
                mPresenter.onSubmit(
                        mDataBinding.etPhone.getText().toString().trim(),
                        mDataBinding.etDesc.getText().toString().trim());
            }
        });

        mDataBinding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the picker while the category list is null or empty, such as before it has
                // been fetched, and shows a toast asking the user to wait.
                if (CollectionUtils.isEmpty(mPresenter.getCategoryEntities())) {
                    T.show("请等待内容列表获取");
                    return;
                }

                CategorySelectDialog categorySelectDialog = new CategorySelectDialog(TenderAddActivity.this,
                        mPresenter.getCategoryEntities(), new CategorySelectDialog.SelectListener() {
                    @Override
                    public void onSelect(MallCategoryEntity mallCategoryEntity) {
                        // Stores the choice in the presenter for submit and shows its name, so the
                        // field and the submitted value match.
                        mPresenter.setCategorySelect(mallCategoryEntity);
                        mDataBinding.etContent.setText(mallCategoryEntity.name);
                    }
                });

                // A new dialog is built on each click and destroyed on dismiss, so no state
                // carries over between openings.
                new XPopup.Builder(TenderAddActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(categorySelectDialog).show();
            }
        });

        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If all three location permissions are already granted, the code opens the
                // location screen directly. Otherwise it shows an explanation and requests
                // permissions only after the user confirms.
                boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);

                if (!isGranted) {
                    PermissionDialogUtils.showPermissionDialog(TenderAddActivity.this,
                            "定位权限申请说明：便于您设置地址时选择位置，请您授权", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    XXPermissions.with(TenderAddActivity.this)
                                            .permission(Permission.ACCESS_COARSE_LOCATION)
                                            .permission(Permission.ACCESS_FINE_LOCATION)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    Intent intent = new Intent(TenderAddActivity.this, LocationActivity.class);
                                                    // Same source extra as the direct path below, so the
                                                    // location screen gets the same value on both paths.
                                                    intent.putExtra("source", 6);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // When never is true the permission was denied
                                                    // permanently and the app cannot ask again. The
                                                    // dialog offers to open the system permission page
                                                    // for the denied permissions instead.
                                                    if (never) {
                                                        new XPopup.Builder(TenderAddActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权",
                                                                        new OnConfirmListener() {
                                                                            @Override
                                                                            public void onConfirm() {
                                                                                XXPermissions.startPermissionActivity(
                                                                                        TenderAddActivity.this,
                                                                                        permissions);
                                                                            }
                                                                        }, new OnCancelListener() {
                                                                            @Override
                                                                            public void onCancel() {

                                                                            }
                                                                        }, false).show();
                                                    } else {
                                                        T.show("请开启定位相关的权限");
                                                    }
                                                }
                                            });
                                }
                            });
                } else {
                    Intent intent = new Intent(TenderAddActivity.this, LocationActivity.class);
                    intent.putExtra("source", 6);
                    startActivity(intent);
                }
            }
        });

        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the empty placeholder entry opens the gallery to add pictures. A tap on
                // a real picture opens the full-screen preview.
                if (LocalMediaUtils.isEmptyEntity(mPresenter.getLocalMediaList().get(position))) {
                    // Checks both the storage and camera permission groups before going straight
                    // to the gallery.
                    boolean isGranted = PermissionUtils.isGranted(PermissionConstants.STORAGE, PermissionConstants.CAMERA);
                    if (!isGranted) {
                        PermissionDialogUtils.showPermissionDialog(TenderAddActivity.this,
                                "存储空间权限申请说明：便于您上传闲置图片时读取和写入相册和文件内容，\n相机权限申请说明：便于您上传闲置图片时拍照，请您授权",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        XXPermissions.with(TenderAddActivity.this)
                                                .permission(Permission.READ_EXTERNAL_STORAGE)
                                                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        // Opens the gallery only when storage and camera
                                                        // permissions were all granted, and shows a toast
                                                        // otherwise.
                                                        if (all) {
                                                            // Images only, multiple selection, compressed
                                                            // through ImageFileCompressEngine, with each picked
                                                            // file copied into the app sandbox.
                                                            PictureSelector.create(TenderAddActivity.this)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setCompressEngine(new ImageFileCompressEngine())
                                                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                    .setSandboxFileEngine(new UriToFileTransformEngine() {

                                                                        @Override
                                                                        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                                                            // Copies the source into the sandbox and reports the
                                                                            // pair of source path and sandbox path back to the
                                                                            // selector. Nothing is reported when no callback is
                                                                            // given.
                                                                            if (call != null) {
                                                                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                                                            }
                                                                        }
                                                                    })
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
                        // Same gallery setup as in the permission callback above, so a change to
                        // one must be made to both.
                        PictureSelector.create(TenderAddActivity.this)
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
                    // The position is an index into the list without the placeholder. It matches
                    // the adapter position as long as the placeholder comes after every picture,
                    // which is where onActivityResult puts it.
                    PictureSelector.create(TenderAddActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(true)
                            .startActivityPreview(position, false, mPresenter.getNoEmptyLocalMediaList());
                }

            }
        });
        mPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is handled. The presenter removes the entry and is expected
                // to refresh through notifyAdapter.
                if (view.getId() == R.id.iv_del) {
                    mPresenter.deletePic(position);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles successful returns for CHOOSE_REQUEST and for request code 909, and ignores
        // cancelled or other results.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST
                || requestCode == 909)) {
            // The selector returns the full selection because the current pictures were
            // preselected.
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            for (LocalMedia media : result) {
                // Some entries come back with a zero width or height. Those are read from the
                // file, using the image or video size reader by MIME type, and entries of any
                // other type keep their zeros.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(TenderAddActivity.this, media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(TenderAddActivity.this, media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
            }
            // Replaces the whole list rather than appending, because the result already includes
            // the earlier pictures.
            mPresenter.getLocalMediaList().clear();
            mPresenter.getLocalMediaList().addAll(result);
            // Adds a placeholder only below the limit. With a limit of 9, picking 3 gives 3
            // pictures plus 1 placeholder, 4 items in all, while picking 9 leaves no placeholder,
            // so the add cell disappears.
            if (mPresenter.getLocalMediaList().size() < mPresenter.getMaxCount()) {
                mPresenter.getLocalMediaList().add(new LocalMedia());
            }
            // A full refresh is used because the list may have changed in size and content at
            // once.
            mPictureAdapter.notifyDataSetChanged();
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
    public void showContent(MallCategoryEntity mallCategoryEntity) {
        mDataBinding.etContent.setText(mallCategoryEntity.name);
    }

    @Override
    public void setAddress(String address) {
        // The chosen address is shown in the province field.
        mDataBinding.etProvince.setText(address);
    }
}
