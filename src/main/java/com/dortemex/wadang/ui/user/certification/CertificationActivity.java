/*
 * Shows the real-name certification screen and hands user actions to a presenter that owns the
 * business logic. Tapping the avatar or either ID card image checks storage and camera permission
 * first. If needed, it shows an explanation dialog and a system request. It then opens a
 * single-image picker, and the picked file goes to the presenter tagged 1, 2 or 3. The confirm
 * button sends the trimmed name and ID number to the presenter, and the address row opens a
 * location picker once location permission is held. The presenter answers through the view methods
 * to fill images, text and the rejection tip, and both back paths share one exit check.
 */
package com.dortemex.wadang.ui.user.certification;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.UserRealEntity;
import com.dortemex.wadang.databinding.ActivityCertificationBinding;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter and mDataBinding come from the base class, typed here as CertificationPresenter and
 * the binding for the layout that getContentViewId returns.
 */
public class CertificationActivity extends BusinessMvpActivity<CertificationPresenter, ActivityCertificationBinding> implements CertificationContract.IView {
    /**
     * Type values for callers; neither this nor TYPE_FOREMAN is read anywhere in this class.
     */
    public static final int TYPE_WORKER = 1;
    public static final int TYPE_FOREMAN = 2;

    /**
     * Intent extra keys for code that starts this screen; this class itself never reads them.
     */
    public static final String PARAMS_TYPE = "type";
    public static final String PARAMS_SKIP = "skip";
    /**
     * Nothing is prepared here; all view wiring happens in initListener.
     */
    @Override
    protected void initView() {

    }

    /**
     * Attaches every click handler. The three image handlers are the same flow and differ only in
     * the type code passed to openPicSelector: 1 for the avatar, 2 for the ID card front, 3 for
     * the ID card back.
     */
    @Override
    protected void initListener() {
        // The title bar's back button uses the same exit logic as the system back key, so both
        // decide the same way whether to return to login.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkJump();
            }
        });
        // Avatar tap; a picked image is uploaded with type 1.
        mDataBinding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that comes too soon after the previous one, so a double tap cannot
                // stack two permission dialogs or open two pickers.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }

                // When the permissions are missing, an explanation dialog comes first, and the
                // system request runs only after the user confirms it; when they are held, the
                // picker opens at once.
                if (!PermissionUtils.isGranted("STORAGE", "CAMERA")) {
                    PermissionDialogUtils.showPermissionDialog(CertificationActivity.this,
                            "存储空间权限申请说明：便于您上传闲置图片时读取和写入相册和文件内容，\n相机权限申请说明：便于您上传闲置图片时拍照，请您授权", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Read storage, write storage and camera are requested in one
                                    // call, so the callbacks below get a single combined result
                                    // for all three.
                                    XXPermissions.with(CertificationActivity.this)
                                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                            .permission("android.permission.CAMERA")
                                            .request(new OnPermissionCallback() {

                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // all is true only when every requested permission
                                                    // was granted; after a partial grant nothing opens,
                                                    // and the user has to tap again.
                                                    if (all) {
                                                        openPicSelector(1);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // never means at least one permission was
                                                    // permanently denied, so the system prompt can no
                                                    // longer appear; the popup offers to open the
                                                    // settings page for the denied list instead.
                                                    if (never) {
                                                        new XPopup.Builder(CertificationActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asConfirm(null, "您永久拒绝授权存储相机权限，请手动授予权限", "取消", "去授权", new OnConfirmListener() {
                                                                            @Override
                                                                            public void onConfirm() {
                                                                                // 前往权限设置页面
                                                                                XXPermissions.startPermissionActivity(CertificationActivity.this, permissions);
                                                                            }
                                                                        }, new OnCancelListener() {
                                                                            // Cancelling only closes the popup; nothing else
                                                                            // happens until the next tap.
                                                                            @Override
                                                                            public void onCancel() {
                                                                            }
                                                                        },
                                                                        false).show();
                                                    } else {
                                                        // A plain denial only shows a toast; the next tap
                                                        // goes through the explanation dialog and request
                                                        // again.
                                                        T.show("请开启存储权限");
                                                    }
                                                }
                                            });
                                }
                            });
                } else {
                    openPicSelector(1);
                }
            }
        });
        // ID card front tap: same debounce and permission flow as the avatar, but the picked image
        // is uploaded with type 2.
        mDataBinding.ivIdcardPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                if (!PermissionUtils.isGranted("STORAGE", "CAMERA")) {
                    PermissionDialogUtils.showPermissionDialog(CertificationActivity.this,
                            "存储空间权限申请说明：便于您上传闲置图片时读取和写入相册和文件内容，\n相机权限申请说明：便于您上传闲置图片时拍照，请您授权", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    XXPermissions.with(CertificationActivity.this)
                                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                            .permission("android.permission.CAMERA")
                                            .request(new OnPermissionCallback() {

                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if (all) {
                                                        openPicSelector(2);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    if (never) {
                                                        new XPopup.Builder(CertificationActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asConfirm(null, "您永久拒绝授权存储相机权限，请手动授予权限", "取消", "去授权", new OnConfirmListener() {
                                                                            @Override
                                                                            public void onConfirm() {
                                                                                // 前往权限设置页面
                                                                                XXPermissions.startPermissionActivity(CertificationActivity.this, permissions);
                                                                            }
                                                                        }, new OnCancelListener() {
                                                                            @Override
                                                                            public void onCancel() {
                                                                            }
                                                                        },
                                                                        false).show();
                                                    } else {
                                                        T.show("请开启存储权限");
                                                    }
                                                }
                                            });
                                }
                            });
                } else {
                    openPicSelector(2);
                }
            }
        });
        // ID card back tap: same flow again, with the picked image uploaded as type 3.
        mDataBinding.ivIdcardNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                if (!PermissionUtils.isGranted("STORAGE", "CAMERA")) {
                    PermissionDialogUtils.showPermissionDialog(CertificationActivity.this,
                            "存储空间权限申请说明：便于您上传闲置图片时读取和写入相册和文件内容，\n相机权限申请说明：便于您上传闲置图片时拍照，请您授权", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    XXPermissions.with(CertificationActivity.this)
                                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                            .permission("android.permission.CAMERA")
                                            .request(new OnPermissionCallback() {

                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if (all) {
                                                        openPicSelector(3);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    if (never) {
                                                        new XPopup.Builder(CertificationActivity.this)
                                                                .isDestroyOnDismiss(true)
                                                                .asConfirm(null, "您永久拒绝授权存储相机权限，请手动授予权限", "取消", "去授权", new OnConfirmListener() {
                                                                            @Override
                                                                            public void onConfirm() {
                                                                                // 前往权限设置页面
                                                                                XXPermissions.startPermissionActivity(CertificationActivity.this, permissions);
                                                                            }
                                                                        }, new OnCancelListener() {
                                                                            @Override
                                                                            public void onCancel() {
                                                                            }
                                                                        },
                                                                        false).show();
                                                    } else {
                                                        T.show("请开启存储权限");
                                                    }
                                                }
                                            });
                                }
                            });
                } else {
                    openPicSelector(3);
                }
            }
        });
        // The job row hands off to the presenter; what happens on the tap is decided there.
        mDataBinding.rlJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onJobClick();
            }
        });
        // Submit reads the two inputs and leaves all checks and the request to the presenter.
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before the presenter sees them, so surrounding spaces
                // never reach its checks; input made only of spaces arrives as an empty string.
                String realName = mDataBinding.etName.getText().toString().trim();
                String idCard = mDataBinding.etIdcard.getText().toString().trim();
                mPresenter.confirmInfo(realName, idCard);
            }
        });
        mDataBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping always opens the worker home screen and then closes this screen.
                ActivityUtils.startActivity(WorkerHomeActivity.class);
                finishActivity();
            }
        });
        // With location permission already held, the location screen opens at once with source 5,
        // an extra that LocationActivity reads. Without it, the explanation dialog and request
        // come first.
        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请定位权限
                if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS")) {
                    Intent intent = new Intent(CertificationActivity.this, LocationActivity.class);
                    intent.putExtra("source", 5);
                    startActivity(intent);
                } else {
                    PermissionDialogUtils.showPermissionDialog(CertificationActivity.this, "定位权限申请说明：便于您设置地址时选择位置，请您授权", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(CertificationActivity.this)
                                    .permission("android.permission.ACCESS_COARSE_LOCATION")
                                    .permission("android.permission.ACCESS_FINE_LOCATION")
                                    .request(new OnPermissionCallback() {
                                        // Unlike the image handlers, this does not look at all, so
                                        // any grant from the request opens the location screen.
                                        public void onGranted(List<String> permissions, boolean all) {
                                            Intent intent = new Intent(CertificationActivity.this, LocationActivity.class);
                                            intent.putExtra("source", 5);
                                            startActivity(intent);
                                        }

                                        public void onDenied(List<String> permissions, boolean never) {
                                            // Permanent denial offers the settings page for the
                                            // denied permissions; a plain denial shows a toast and
                                            // the next tap asks again.
                                            if (never) {
                                                new XPopup.Builder(CertificationActivity.this)
                                                        .isDestroyOnDismiss(true)
                                                        .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        // 前往权限设置页面
                                                                        XXPermissions.startPermissionActivity(CertificationActivity.this, permissions);
                                                                    }
                                                                }, new OnCancelListener() {
                                                                    @Override
                                                                    public void onCancel() {
                                                                    }
                                                                },
                                                                false).show();
                                            } else {
                                                T.show("请开启定位相关的权限");
                                            }
                                        }
                                    });
                        }
                    });
                }

            }
        });
    }

    /**
     * Opens the gallery limited to images, with a camera tile, in single-select mode that returns
     * as soon as one image is chosen. type is captured unchanged by the result callback and passed
     * to uploadPic.
     */
    private void openPicSelector(int type) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .isDisplayCamera(true)
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result list uploads nothing.
                        if (CollectionUtils.isNotEmpty(result)) {
                            // Takes the picker's available path and falls back to the real path
                            // when that is empty; the chosen path becomes the File sent to the
                            // presenter.
                            String picPath = result.get(0).getAvailablePath();
                            if (TextUtils.isEmpty(picPath)) {
                                picPath = result.get(0).getRealPath();
                            }

                            mPresenter.uploadPic(new File(picPath), type);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Leaving the picker without choosing only shows a cancelled toast;
                        // nothing is uploaded and the image view keeps its current picture.
                        T.show("您已取消");
                    }
                });
    }

    /**
     * Lets the presenter close the screen; it finishes directly, without the login check that
     * checkJump does.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_certification;
    }

    /**
     * Loads the avatar URL from the presenter into the icon view through GlideUtils.
     */
    @Override
    public void loadIconUrl(String pathUrl) {
        GlideUtils.loadImageCircle(this, mDataBinding.ivIcon, pathUrl);
    }

    @Override
    public void setJobViewShow(Boolean isShow) {
        // Only the address row follows isShow; the job row is hidden in either case.
        mDataBinding.rlJob.setVisibility(View.GONE);
        mDataBinding.llAddress.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void loadIdCardPositiveUrl(String path) {
        // Both ID card images use the GlideUtils overload that takes an extra 10, which the avatar
        // load does not pass.
        GlideUtils.loadImageCircle(this, mDataBinding.ivIdcardPositive, 10, path);
    }

    @Override
    public void loadIdCardNegativeUrl(String path) {
        GlideUtils.loadImageCircle(this, mDataBinding.ivIdcardNegative, 10, path);
    }

    /**
     * Writes the name and ID number into the same inputs that confirm reads back, so submitting
     * without edits sends these values again after trimming.
     */
    @Override
    public void showIdCardText(String realName, String idCard) {
        mDataBinding.etIdcard.setText(idCard);
        mDataBinding.etName.setText(realName);
    }

    @Override
    public void showJobText(String text) {
        mDataBinding.tvJob.setText(text);
        // Sets the text color to black whenever a job name is shown.
        mDataBinding.tvJob.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void showSkip(boolean isShow) {
        // The skip button is hidden whatever isShow is.
        mDataBinding.tvSkip.setVisibility(View.GONE);
    }

    @Override
    public void showAddress(String address) {
        mDataBinding.tvAddress.setText(address);
    }

    @Override
    public void showRejectReason(String desc) {
        // Makes the error tip row visible before filling in the reason text; nothing in this class
        // hides the row again.
        mDataBinding.llErrorTip.setVisibility(View.VISIBLE);
        mDataBinding.tvErrorTip.setText(desc);
    }

    /**
     * Fills the avatar, address and job from the stored record. Only the first job's name is
     * shown, and when the job list is null or empty the job text and its color stay as they were.
     */
    @Override
    public void setUserView(UserRealEntity userInfo) {
        GlideUtils.loadImageCircle(this, mDataBinding.ivIcon, userInfo.userHeadImg);
        mDataBinding.tvAddress.setText(userInfo.address);
        if(CollectionUtils.isNotEmpty(userInfo.userJobs)){
            mDataBinding.tvJob.setText(userInfo.userJobs.get(0).jobName);
            mDataBinding.tvJob.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * System back goes through the same exit check as the title bar arrow instead of simply
     * finishing.
     */
    @Override
    public void onBackPressed() {
        checkJump();
    }

    /**
     * If login, foreman home, worker home or identity selection is still in the back stack,
     * finishing lands the user there. Otherwise this screen is the only one left, so login is
     * started first and finishing does not leave the app without a screen.
     */
    private void checkJump() {
        if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)
                || ActivityUtils.isActivityExistsInStack(ForemanMainActivity.class)
                || ActivityUtils.isActivityExistsInStack(WorkerHomeActivity.class)
                || ActivityUtils.isActivityExistsInStack(SelectIdentityActivity.class)
        ) {
            finish();
        } else {
            // Login is started before finish, so the task always has an activity to show.
            ActivityUtils.startActivity(new Intent(CertificationActivity.this, LoginActivity.class));
            finish();
        }
    }
}
