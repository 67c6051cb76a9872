/*
 * Drives the screen for composing a post with text, pictures, a price and a location, while the
 * presenter holds the post's state and handles submission. The picture grid adapter is built over
 * the presenter's own media list. Both the presenter's deletePic and this activity's picker result
 * handling change that shared list, and then the grid is refreshed with notifyDataSetChanged.
 * While fewer pictures than the presenter's maximum are chosen, the list ends with an empty
 * LocalMedia that serves as the add tile. initListener relies on mPictureAdapter having been
 * created in initView.
 */
package com.dortemex.wadang.ui.post.add;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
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
import com.dortemex.wadang.databinding.ActivityPostAddBinding;
import com.dortemex.wadang.dialog.PostPriceDialog;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.weiget.UploadPictureAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostAddActivity extends BusinessMvpActivity<PostAddPresenter, ActivityPostAddBinding> implements PostAddContract.IView {
    /**
     * Grid adapter holding the same list object that mPresenter.getLocalMediaList returns, so it
     * reflects changes the presenter or onActivityResult make to that list.
     */
    private UploadPictureAdapter mPictureAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_post_add;
    }

    @Override
    protected void initView() {
        // The presenter's list is passed rather than a new one, so deletions and picker results
        // show up after a notify without rebuilding the adapter.
        mPictureAdapter = new UploadPictureAdapter(mPresenter.getLocalMediaList());

        // Four columns, scrolling vertically; for example, nine items fill two full rows and a
        // third row with one item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        mDataBinding.rcyPicture.setLayoutManager(gridLayoutManager);
        mDataBinding.rcyPicture.setAdapter(mPictureAdapter);
        // Checked once when the view is built; when storage is already granted, no explanation
        // dialog or request is shown here.
        if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            PermissionDialogUtils.showPermissionDialog(this, "存储空间权限申请说明：便于您发布闲置时读取和写入相册和文件内容，请您授权", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(PostAddActivity.this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the user has blocked further prompts, so
                                    // only the system settings can grant; the confirm button opens
                                    // them through startPermissionActivity with the denied list.
                                    if (never) {
                                        new XPopup.Builder(PostAddActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        XXPermissions.startPermissionActivity(PostAddActivity.this, permissions);
                                                    }
                                                }, new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                }, false)
                                                .show();
                                    } else {
                                        T.show("请开启定位相关的权限");
                                    }
                                }
                            });
                }
            });
        }
        // Filled from the stored phone number once, when the view is built, so a later change to
        // that stored value only shows after the activity is recreated.
        mDataBinding.tvContactWay.setText("“联系电话："+ UserSpUtils.getPhone());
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
                // Only the trimmed text is handed over; the picture list, price and contact type
                // are read by the presenter from its own state.
                mPresenter.onSubmit(mDataBinding.etContent.getText().toString().trim());
            }
        });

        mPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter shares the presenter's list, so position indexes that list directly;
                // an empty entity is the add tile. For a real picture, the same position is used
                // in the preview's non-empty list, which matches because the placeholder is only
                // ever appended last.
                if (LocalMediaUtils.isEmptyEntity(mPresenter.getLocalMediaList().get(position))) {
                    //点击添加按钮
                    if (!PermissionUtils.isGranted(PermissionConstants.STORAGE, PermissionConstants.CAMERA)) {
                        // Reached only when storage or camera is missing; the explanation dialog
                        // comes first, and the system request follows its confirm.
                        PermissionDialogUtils.showPermissionDialog(PostAddActivity.this, "存储空间权限申请说明：便于您上传闲置图片时读取和写入相册和文件内容，\n相机权限申请说明：便于您上传闲置图片时拍照，请您授权", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.with(PostAddActivity.this)
                                        .permission(Permission.READ_EXTERNAL_STORAGE)
                                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                        .permission(Permission.CAMERA)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // With a partial grant, all is false, so the picker
                                                // is not opened and only a toast appears.
                                                if (all) {
                                                    //开启图片选择器
                                                    PictureSelector.create(PostAddActivity.this)
                                                            .openGallery(SelectMimeType.ofImage())
                                                            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                                            .setCompressEngine(new ImageFileCompressEngine()) // 压缩引擎
                                                            .setSelectionMode(SelectModeConfig.MULTIPLE)  // 多选
                                                            .setSandboxFileEngine(new UriToFileTransformEngine() { // 使用沙盒文件
                                                                @Override
                                                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                                                    // Copies the picked file into the app sandbox and
                                                                    // reports the source path together with its sandbox
                                                                    // copy; a null callback leaves nothing to report, so
                                                                    // the copy is skipped.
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
                        //开启图片选择器
                        PictureSelector.create(PostAddActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setCompressEngine(new ImageFileCompressEngine()) // 压缩引擎
                                .setSelectionMode(SelectModeConfig.MULTIPLE)  // 多选
                                .setSandboxFileEngine(new UriToFileTransformEngine() { // 使用沙盒文件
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
                    //点击查看大图
                    PictureSelector.create(PostAddActivity.this)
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
                // Only the delete icon inside a cell counts; other child clicks are ignored, and
                // the presenter removes the entry and calls notifyAdapter.
                if (view.getId() == R.id.iv_del) {
                    //点击删除按钮
                    mPresenter.deletePic(position);
                }
            }
        });

        View.OnClickListener priceClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed price is stored in the presenter as the raw string, and the label
                // shows it with a yuan sign; for example, "25" is shown as ￥25.
                PostPriceDialog priceDialog = new PostPriceDialog(PostAddActivity.this, new PostPriceDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(String price) {
                        mPresenter.setPrice(price);
                        mDataBinding.tvPrice.setText("￥" + price);
                    }
                });

                // isDestroyOnDismiss lets each tap build and show a new dialog instead of reusing
                // a dismissed one.
                new XPopup.Builder(PostAddActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)//隐藏状态栏
                        .asCustom(priceDialog)
                        .show();
            }
        };
        mDataBinding.llPrice.setOnClickListener(priceClickListener);

        mDataBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When every listed permission is granted, LocationActivity opens directly with no
                // dialog.
                if (!PermissionUtils.isGranted(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS")) {
                    PermissionDialogUtils.showPermissionDialog(PostAddActivity.this, "定位权限申请说明：便于您发布闲置选择位置，请您授权", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(PostAddActivity.this)
                                    .permission(Permission.ACCESS_COARSE_LOCATION)
                                    .permission(Permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            Intent intent = new Intent(PostAddActivity.this, LocationActivity.class);
                                            // Same source extra as the already-granted branch
                                            // below, so both paths open LocationActivity the same
                                            // way.
                                            intent.putExtra("source", 3);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                new XPopup.Builder(PostAddActivity.this)
                                                        .isDestroyOnDismiss(true)
                                                        .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                XXPermissions.startPermissionActivity(PostAddActivity.this, permissions);
                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        }, false)
                                                        .show();
                                            } else {
                                                T.show("请开启定位相关的权限");
                                            }
                                        }
                                    });

                        }
                    });
                } else {
                    Intent intent = new Intent(PostAddActivity.this, LocationActivity.class);
                    intent.putExtra("source", 3);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the presenter's list and the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                // Camera results are handled exactly like gallery results.
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia media : selectList) {
                        // Some results come back with a zero dimension; these are measured from
                        // the file by MIME type. A type that is neither image nor video keeps its
                        // zero.
                        if (media.getWidth() == 0 || media.getHeight() == 0) {
                            MediaExtraInfo mediaExtraInfo;
                            if (PictureMimeType.isHasImage(media.getMimeType())) {
                                mediaExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                                media.setWidth(mediaExtraInfo.getWidth());
                                media.setHeight(mediaExtraInfo.getHeight());
                            } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                mediaExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                                media.setWidth(mediaExtraInfo.getWidth());
                                media.setHeight(mediaExtraInfo.getHeight());
                            }
                        }
                    }

                    // The list is replaced, not appended to, because the picker was seeded with
                    // the current selection through setSelectedData, so its result already holds
                    // the full set.
                    mPresenter.getLocalMediaList().clear();
                    mPresenter.getLocalMediaList().addAll(selectList);

                    // Re-adds the add tile only while there is room; with a maximum of 9, nine
                    // picks give nine cells, and five picks give six cells.
                    if (mPresenter.getLocalMediaList().size() < mPresenter.getMaxCount()) {
                        mPresenter.getLocalMediaList().add(new LocalMedia());
                    }

                    mPictureAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called by the presenter, for example when it is done with the screen.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void notifyAdapter() {
        // Called after the presenter changes the shared list, such as in deletePic.
        mPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddress(String address) {
        // Lets the presenter show the chosen location text.
        mDataBinding.tvLocation.setText(address);
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        // Gives the presenter this activity as a BaseCoreActivity for calls that need one.
        return this;
    }
}
