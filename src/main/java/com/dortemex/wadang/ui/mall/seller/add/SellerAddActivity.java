/*
 * Form screen for opening a shop whose state lives in the presenter: the picture list with its
 * trailing empty add entry, the category list and choice, and the store and licence images. The
 * activity passes edits into the presenter through setCategorySelect, setStoreImage,
 * setBusinessLicenseImage, deletePic and onSubmit. The presenter answers through setAddress,
 * showCategory, notifyAdapter and finishActivity. Picking a picture runs openGallery, then
 * startGallery, then onActivityResult, with the request code choosing the target. Tapping the
 * address first checks location permission and then opens LocationActivity.
 */
package com.dortemex.wadang.ui.mall.seller.add;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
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
import com.dortemex.wadang.databinding.ActivitySellerAddBinding;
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
 * 开店: form for opening a shop (store image, business licence, name, category, phone, address,
 * main business and shop pictures). The presenter holds the form state and submits it; the picked
 * address comes back from LocationActivity (source SOURCE_MALL_ADD_ADDRESS) to the presenter.
 */
public class SellerAddActivity extends BusinessMvpActivity<SellerAddPresenter, ActivitySellerAddBinding>
        implements SellerAddContract.IView {

    /**
     * Request codes of the two single-image pickers; the shop pictures use PictureConfig.CHOOSE_REQUEST.
     */
    private static final int REQUEST_MEDIA_ICON = 1005;
    private static final int REQUEST_MEDIA_LICENSE = 1006;

    /**
     * Shares the presenter's list object. Any change to getLocalMediaList must be followed by
     * notifyDataSetChanged, either here or through notifyAdapter.
     */
    private UploadPictureAdapter mPictureAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_seller_add;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    @Override
    protected void initView() {
        // The contact phone starts as the stored user phone and can be edited.
        mDataBinding.etContactPhone.setText(UserSpUtils.getPhone());
        // The grid shows the presenter's own list, which ends with the empty "add" entry.
        mPictureAdapter = new UploadPictureAdapter(mPresenter.getLocalMediaList());
        // Four columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        mDataBinding.rcyPicture.setLayoutManager(gridLayoutManager);
        mDataBinding.rcyPicture.setAdapter(mPictureAdapter);
    }

    @Override
    protected void initListener() {
        // Back closes the form without saving anything.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three text fields are read at tap time. Category, images and address
                // are already in the presenter, which checks and submits the whole form.
                mPresenter.onSubmit(mDataBinding.etStoreName.getText().toString().trim(),
                        mDataBinding.etContactPhone.getText().toString().trim(),
                        mDataBinding.etContent.getText().toString().trim());
            }
        });

        mDataBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty list means the categories have not arrived yet, so the dialog is
                // not opened.
                if (CollectionUtils.isEmpty(mPresenter.getCategoryEntities())) {
                    T.show("请等待内容列表获取");
                    return;
                }
                CategorySelectDialog categorySelectDialog = new CategorySelectDialog(SellerAddActivity.this,
                        mPresenter.getCategoryEntities(), new CategorySelectDialog.SelectListener() {
                    @Override
                    public void onSelect(MallCategoryEntity entity) {
                        // The choice is stored in the presenter and shown at once; showCategory
                        // shows one the presenter sets itself.
                        mPresenter.setCategorySelect(entity);
                        mDataBinding.tvCategory.setText(entity.name);
                    }
                });
                // The dialog is destroyed on dismiss, so each tap builds a new one from the
                // current list.
                new XPopup.Builder(SellerAddActivity.this).isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(categorySelectDialog)
                        .show();
            }
        });

        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opens directly only when all three permissions are held. Otherwise an
                // explanation dialog comes first, and only coarse and fine location are requested.
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
                    startLocation();
                    return;
                }
                PermissionDialogUtils.showPermissionDialog(SellerAddActivity.this,
                        "定位权限申请说明：便于您设置地址时选择位置，请您授权", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(SellerAddActivity.this)
                                        .permission(Permission.ACCESS_COARSE_LOCATION)
                                        .permission(Permission.ACCESS_FINE_LOCATION)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // The all flag is not checked, so the page opens
                                                // even when only some of the requested permissions
                                                // were granted.
                                                startLocation();
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // Permanently denied: only the system settings page can grant it now.
                                                if (never) {
                                                    new XPopup.Builder(SellerAddActivity.this).isDestroyOnDismiss(true)
                                                            .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限",
                                                                    "取消", "去授权", new OnConfirmListener() {
                                                                        @Override
                                                                        public void onConfirm() {
                                                                            // Opens the system settings page for the denied
                                                                            // permissions, since the app can no longer ask for
                                                                            // them itself.
                                                                            XXPermissions.startPermissionActivity(SellerAddActivity.this, permissions);
                                                                        }
                                                                    }, new OnCancelListener() {
                                                                        @Override
                                                                        public void onCancel() {

                                                                        }
                                                                    }, false).show();
                                                } else {
                                                    // A denial that is not permanent only shows a toast;
                                                    // the next tap asks again.
                                                    T.show("请开启定位相关的权限");
                                                }
                                            }
                                        });
                            }
                        });
            }
        });

        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The empty entry is the add tile; any other cell previews the picked pictures.
                if (LocalMediaUtils.isEmptyEntity(mPresenter.getLocalMediaList().get(position))) {
                    openGallery(PictureConfig.CHOOSE_REQUEST);
                } else {
                    PictureSelector.create(SellerAddActivity.this)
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
                if (view.getId() == R.id.iv_del) {
                    // Only the delete icon inside a cell is handled; the presenter removes the
                    // picture at that position.
                    mPresenter.deletePic(position);
                }
            }
        });

        mDataBinding.llStoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single pick whose result becomes the store image.
                openGallery(REQUEST_MEDIA_ICON);
            }
        });

        mDataBinding.llBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single pick whose result becomes the business licence image.
                openGallery(REQUEST_MEDIA_LICENSE);
            }
        });
    }

    /**
     * Started without asking for a result, so the address does not return through
     * onActivityResult. The source type tells LocationActivity where to deliver it.
     */
    private void startLocation() {
        Intent intent = new Intent(SellerAddActivity.this, LocationActivity.class);
        intent.putExtra(LocationActivity.SOURCE_TYPE, LocationActivity.SOURCE_MALL_ADD_ADDRESS);
        startActivity(intent);
    }

    /**
     * Opens the gallery after the storage and camera permissions are held (asking for them first
     * when they are not). The shop pictures are a multiple choice seeded with the current picks;
     * the store image and the licence are a single choice. The result comes back under requestCode.
     */
    private void openGallery(int requestCode) {
        if (!PermissionUtils.isGranted(PermissionConstants.STORAGE, PermissionConstants.CAMERA)) {
            PermissionDialogUtils.showPermissionDialog(SellerAddActivity.this,
                    "存储空间权限申请说明：便于您添加图片时读取和写入相册和文件内容，\n相机权限申请说明：便于您添加图片时拍照，请您授权",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(SellerAddActivity.this)
                                    .permission(Permission.READ_EXTERNAL_STORAGE)
                                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                    .permission(Permission.CAMERA)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // The gallery opens only when all three permissions
                                            // were granted; a partial grant just shows a toast.
                                            if (all) {
                                                startGallery(requestCode);
                                            } else {
                                                ToastUtils.showShort("请您开启相关权限");
                                            }
                                        }
                                    });
                        }
                    });
        } else {
            startGallery(requestCode);
        }
    }

    private void startGallery(int requestCode) {
        // Every pick is compressed, and its file is copied into the app's sandbox.
        PictureSelectionModel selectionModel = PictureSelector.create(SellerAddActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    // call may be null. When it is set, it receives the source path together with
                    // the sandbox copy's path.
                    if (null != call) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                });
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The shop pictures allow up to the presenter's maximum and start with the current
            // picks, so the result is the complete new selection.
            selectionModel.setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(mPresenter.getMaxCount())
                    .setSelectedData(mPresenter.getNoEmptyLocalMediaList());
        } else {
            selectionModel.setSelectionMode(SelectModeConfig.SINGLE);
        }
        // The picks come back to onActivityResult under this request code.
        selectionModel.forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : result) {
                // Items without a size get it read from the file.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
            }
            // The pick replaces the list (the picker was seeded with the earlier picks); the add
            // tile goes back at the end while there is room.
            mPresenter.getLocalMediaList().clear();
            mPresenter.getLocalMediaList().addAll(result);
            // If getMaxCount is 6 and 4 pictures are picked, the list holds 5 entries with the
            // tile. Picking 6 leaves no tile, so no more can be added.
            if (mPresenter.getLocalMediaList().size() < mPresenter.getMaxCount()) {
                mPresenter.getLocalMediaList().add(new LocalMedia());
            }
            mPictureAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_MEDIA_ICON && CollectionUtils.isNotEmpty(result)) {
            // The presenter stores the pick and returns the media whose available path is shown.
            LocalMedia localMedia = mPresenter.setStoreImage(result.get(0));
            GlideEngine.createGlideEngine().loadImage(this, localMedia.getAvailablePath(), mDataBinding.ivStoreImage);
        } else if (requestCode == REQUEST_MEDIA_LICENSE && CollectionUtils.isNotEmpty(result)) {
            LocalMedia localMedia = mPresenter.setBusinessLicenseImage(result.get(0));
            // Same as for the store image: the presenter stores the licence and returns the media
            // to display.
            GlideEngine.createGlideEngine().loadImage(this, localMedia.getAvailablePath(), mDataBinding.ivBusinessLicense);
        }
    }

    @Override
    public void setAddress(String address) {
        mDataBinding.tvAddress.setText(address);
    }

    @Override
    public void showCategory(MallCategoryEntity mallCategoryEntity) {
        mDataBinding.tvCategory.setText(mallCategoryEntity.name);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void notifyAdapter() {
        mPictureAdapter.notifyDataSetChanged();
    }
}
