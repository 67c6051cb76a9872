/*
 * Lets a seller edit a store profile: store image, business license, category, address, contact
 * phone, description and a grid of extra pictures. Listeners read the widgets and hand values to
 * SellerUpdatePresenter, which holds the form state, including the image entity list that the grid
 * adapter is built over. Picker results come back through onActivityResult and are routed by
 * request code. The presenter pushes data back through IView methods such as showDetail and
 * notifyAdapter. The adapter is created in initView and used in initListener, so initView must run
 * first.
 */
package com.dortemex.wadang.ui.mall.seller.update;

import android.Manifest;
import android.content.Context;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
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
import com.dortemex.wadang.data.entity.SellerEditImageEntity;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.databinding.ActivitySellerAddBinding;
import com.dortemex.wadang.dialog.CategorySelectDialog;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.util.ArrayList;
import java.util.List;

public class SellerUpdateActivity extends BusinessMvpActivity<SellerUpdatePresenter, ActivitySellerAddBinding>
                                    implements SellerUpdateContract.IView {

    /**
     * Public extra key for the seller id, available to code outside this class that builds or
     * reads the Intent.
     */
    public static final String PARAMS_SELLER_ID = "id";
    /**
     * Request codes for the two single-image pickers; onActivityResult tells results apart by
     * them, and the picture grid uses the literal 188, so all three values must differ.
     */
    private static final int REQUEST_MEDIA_ICON = 1005;
    private static final int REQUEST_MEDIA_LICENSE = 1006;

    /**
     * Built over the presenter's image entity list; code that changes that list calls
     * notifyDataSetChanged on this adapter afterwards.
     */
    private SellerEditPictureAdapter mPictureAdapter;

    /**
     * Prefills the phone field, sets up the picture grid and, if storage access is missing,
     * explains why before asking for it. The request's callbacks are empty, so its outcome only
     * matters to the pickers opened later.
     */
    @Override
    protected void initView() {

        // Uses the stored user phone as a default; showDetail replaces it with the seller's
        // contact phone once details arrive.
        mDataBinding.etContactPhone.setText(UserSpUtils.getPhone());

        // The adapter gets the presenter's list, so entities added through getImageEntities()
        // appear after a refresh.
        mPictureAdapter = new SellerEditPictureAdapter(mPresenter.getImageEntities());
        // Four columns, vertical, not reversed; for example 5 entries take one full row plus one
        // cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        mDataBinding.rcyPicture.setLayoutManager(gridLayoutManager);
        mDataBinding.rcyPicture.setAdapter(mPictureAdapter);

        /*拍照允许存储权限*/
        if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            // The explanation dialog comes first, and the system request is made only from its
            // confirm callback.
            String sb = "存储空间权限申请说明：" + "便于您添加图片时读取和写入相册和文件内容，" +
                    "请您授权";
            PermissionDialogUtils.showPermissionDialog(SellerUpdateActivity.this, sb,
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PermissionUtils.permission(PermissionConstants.STORAGE)
                                    .callback(new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {

                                        }

                                        @Override
                                        public void onDenied() {
                                        }
                                    })
                                    .request();
                        }
                    });
        }
    }

    /**
     * Wires the screen's controls. The picker launches follow one pattern: with permissions
     * granted the picker opens at once; otherwise an explanation is shown, permissions are
     * requested, and the picker opens only on a grant.
     */
    @Override
    protected void initListener() {

        // The title bar's back button closes the screen without submitting anything.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the three trimmed text fields; images, category and address already sit in
                // the presenter, so onSubmit receives only these strings.
                mPresenter.onSubmit(mDataBinding.etStoreName.getText().toString().trim(),
                        mDataBinding.etContactPhone.getText().toString().trim(),
                        mDataBinding.etContent.getText().toString().trim());
            }
        });

        mDataBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the presenter's category list is null or empty, a toast asks the user to
                // wait and no dialog opens.
                if (CollectionUtils.isEmpty(mPresenter.getCategoryEntities())) {
                    T.show("请等待内容列表获取");
                    return;
                }

                CategorySelectDialog categorySelectDialog = new CategorySelectDialog(SellerUpdateActivity.this, mPresenter.getCategoryEntities(),
                        new CategorySelectDialog.SelectListener() {
                            @Override
                            public void onSelect(MallCategoryEntity entity) {
                                // Stores the choice in the presenter and echoes its name in the
                                // category row, the same text showCategory would set.
                                mPresenter.setCategorySelect(entity);
                                mDataBinding.tvCategory.setText(entity.name);
                            }
                        });

                // isDestroyOnDismiss drops the popup on close, so each tap builds a fresh dialog
                // over the current category list.
                new XPopup.Builder(SellerUpdateActivity.this).isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(categorySelectDialog)
                        .show();
            }
        });

        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If location is already granted, the location screen opens directly with source
                // 8; otherwise the explanation dialog leads to a request for coarse and fine
                // location, and the same Intent is started from onGranted.
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
                    String sb = "定位权限申请说明：" + "便于您设置地址时选择位置，" +
                            "请您授权";
                    PermissionDialogUtils.showPermissionDialog(SellerUpdateActivity.this, sb, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(SellerUpdateActivity.this)
                                    .permission(Permission.ACCESS_COARSE_LOCATION)
                                    .permission(Permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            Intent intent = new Intent(SellerUpdateActivity.this, LocationActivity.class);
                                            intent.putExtra("source", 8);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                                            if (never) {
                                                new XPopup.Builder(SellerUpdateActivity.this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                        .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限"
                                                                , "取消", "去授权", new OnConfirmListener() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        // Opens the system permission settings for the
                                                                        // permissions that were denied.
                                                                        XXPermissions.startPermissionActivity(SellerUpdateActivity.this, permissions);
                                                                    }
                                                                }, new OnCancelListener() {
                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                }, false).show();
                                            } else {
                                                // Denied this time but not permanently, so only a
                                                // toast is shown and a later tap can ask again.
                                                T.show("请开启定位相关的权限");
                                            }
                                        }
                                    });
                        }
                    });
                } else {
                    Intent intent = new Intent(SellerUpdateActivity.this, LocationActivity.class);
                    intent.putExtra("source", 8);
                    startActivity(intent);
                }
            }
        });

        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The entity type picks the action: 0 previews web images, 1 previews locally
                // picked images, and anything else is the add slot that opens the gallery. Web
                // images use the adapter position as the start index; local images subtract the
                // web image count first, since they follow the web images in the grid.
                if (mPresenter.getImageEntities().get(position).type == 0) {
                    //预览网络图片
                    PictureSelector.create(SellerUpdateActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                // Empty delete hook: the entity list is not changed from the
                                // preview screen.
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, mPresenter.getUrlImageMedias());

                } else if (mPresenter.getImageEntities().get(position).type == 1) {//预览本地图片

                    PictureSelector.create(SellerUpdateActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(true)
                            .startActivityPreview(position - mPresenter.getUrlImages().size(), false, mPresenter.getLocalMediaList());

                } else { //新选择图片
                    // Add slot. At most the limit minus the uploaded pictures can be chosen; for
                    // example, a limit of 9 with 3 uploaded allows 6. Seeding with the current
                    // local picks lets the result replace them, and the result comes back under
                    // request code 188.
                    PictureSelector.create(SellerUpdateActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                                if (null != call) {
                                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                }
                            })
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(mPresenter.getMaxCount() - mPresenter.getUrlImages().size())
                            .setSelectedData(mPresenter.getLocalMediaList())
                            .forResult(188);
                }
            }
        });

        mPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the delete icon inside an item act; the presenter receives the
                // adapter position of the entry to delete.
                if (view.getId() == R.id.iv_del) {
                    mPresenter.deletePic(position);
                }
            }
        });

        mDataBinding.llStoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage and camera must already be granted to skip the explanation. After
                // the user confirms, the request covers read storage, write storage and camera,
                // and the single-image picker opens only when all of them are granted; a partial
                // grant shows a toast instead.
                if (!PermissionUtils.isGranted(PermissionConstants.STORAGE, PermissionConstants.CAMERA)) {
                    String sb = "存储空间权限申请说明：" + "便于您添加图片时读取和写入相册和文件内容，\n" +
                            "相机权限申请说明：" + "便于您添加图片时拍照，" +
                            "请您授权";
                    PermissionDialogUtils.showPermissionDialog(SellerUpdateActivity.this, sb,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                        XXPermissions.with(SellerUpdateActivity.this)
                                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .permission(Manifest.permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            PictureSelector.create(SellerUpdateActivity.this)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setCompressEngine(new ImageFileCompressEngine())
                                                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                                                    .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                                                                        if (null != call) {
                                                                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                                                        }
                                                                    })
                                                                    .forResult(REQUEST_MEDIA_ICON);
                                                        } else {
                                                            ToastUtils.showShort("请您开启相关权限");
                                                        }
                                                    }
                                                });
                                }
                            });
                }else {
                    // With permissions already present, the same single-image picker opens
                    // directly.
                    PictureSelector.create(SellerUpdateActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                                if (null != call) {
                                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                }
                            })
                            .forResult(REQUEST_MEDIA_ICON);
                }
            }
        });

        mDataBinding.llBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the store image, but the result is tagged REQUEST_MEDIA_LICENSE, so
                // onActivityResult routes it to the license slot.
                if (!PermissionUtils.isGranted(PermissionConstants.STORAGE, PermissionConstants.CAMERA)) {
                    String sb = "存储空间权限申请说明：" + "便于您添加图片时读取和写入相册和文件内容，\n" +
                            "相机权限申请说明：" + "便于您添加图片时拍照，" +
                            "请您授权";
                    PermissionDialogUtils.showPermissionDialog(SellerUpdateActivity.this, sb,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                        XXPermissions.with(SellerUpdateActivity.this)
                                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .permission(Manifest.permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            PictureSelector.create(SellerUpdateActivity.this)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setCompressEngine(new ImageFileCompressEngine())
                                                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                                                    .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                                                                        if (null != call) {
                                                                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                                                        }
                                                                    })
                                                                    .forResult(REQUEST_MEDIA_LICENSE);
                                                        } else {
                                                            ToastUtils.showShort("请您开启相关权限");
                                                        }
                                                    }
                                                });
                                }
                            });
                }else {
                    PictureSelector.create(SellerUpdateActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                                if (null != call) {
                                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                }
                            })
                            .forResult(REQUEST_MEDIA_LICENSE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of a picker, leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                for (LocalMedia media : result) {
                    // Fills in missing sizes: a width or height of 0 triggers a read of the real
                    // dimensions from the file, chosen by image or video mime type. Other types
                    // keep their zeros.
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

                // The new pick replaces the earlier local picks and the add slot, which follow the
                // uploaded pictures in the shown list. This works because the picker was seeded
                // with the previous selection.
                mPresenter.getImageEntities().subList(mPresenter.getUrlImages().size(), mPresenter.getImageEntities().size()).clear();
                // Each picked item becomes a type 1 entity with no URL, the type that the click
                // handler previews as a local image.
                for (LocalMedia media : result) {
                    mPresenter.getImageEntities().add(new SellerEditImageEntity(null, media, 1));
                }

                // Below the limit, the add slot is appended. For example, with a limit of 9 and
                // 4 pictures the list holds 5 entries; with 9 there is no slot.
                if (mPresenter.getImageEntities().size() < mPresenter.getMaxCount()) {
                    mPresenter.getImageEntities().add(new SellerEditImageEntity(null, null, 2));
                }
                // A whole-list refresh, since entries were both removed and added.
                mPictureAdapter.notifyDataSetChanged();
            }else if (requestCode == REQUEST_MEDIA_ICON) {
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                // A single pick: the first item goes to the presenter and is shown at once from
                // its available path. A null or empty list changes nothing.
                if (list != null && list.size() > 0) {
                    LocalMedia localMedia = list.get(0);
                    mPresenter.setStoreImage(localMedia);
                    GlideEngine.createGlideEngine().loadImage(this, localMedia.getAvailablePath(), mDataBinding.ivStoreImage);
                }
            }else if (requestCode == REQUEST_MEDIA_LICENSE) {
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                if (list != null && list.size() > 0) {
                    LocalMedia localMedia = list.get(0);
                    // Same handling as the store image, applied to the license slot and its image
                    // view.
                    mPresenter.setBusinessLicenseImage(localMedia);
                    GlideEngine.createGlideEngine().loadImage(this, localMedia.getAvailablePath(), mDataBinding.ivBusinessLicense);
                }
            }
        }
    }

    @Override
    public void finishActivity() {
        // Called by the presenter to close the screen.
        finish();
    }

    @Override
    public void notifyAdapter() {
        // Redraws the whole grid after the presenter changes its image list.
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCategory(MallCategoryEntity entity) {
        // Shows the category name that the presenter supplies.
        mDataBinding.tvCategory.setText(entity.name);
    }

    @Override
    public void setAddress(String address) {
        // Only the address row's text changes here; onSubmit takes no address, so the presenter
        // keeps its own value.
        mDataBinding.tvAddress.setText(address);
    }

    @Override
    public void showDetail(SellerEntity sellerEntity) {
        // Fills the form from a loaded seller and overwrites the phone default set in initView.
        // Both images load from their URL fields.
        GlideEngine.createGlideEngine().loadImage(this, sellerEntity.icon, mDataBinding.ivStoreImage);
        GlideEngine.createGlideEngine().loadImage(this, sellerEntity.businessLicensePicture, mDataBinding.ivBusinessLicense);
        mDataBinding.etStoreName.setText(sellerEntity.name);
        mDataBinding.tvCategory.setText(sellerEntity.categoryName);
        mDataBinding.etContactPhone.setText(sellerEntity.contactPhone);
        mDataBinding.tvAddress.setText(sellerEntity.address);
        mDataBinding.etContent.setText(sellerEntity.mainBusiness);
    }


    @Override
    protected int getContentViewId() {
        // Inflates activity_seller_add, the layout that the ActivitySellerAddBinding type
        // parameter is generated from.
        return R.layout.activity_seller_add;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        // Hands this activity to the presenter, which otherwise sees only the IView interface.
        return this;
    }
}
