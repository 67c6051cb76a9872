/*
 * Lets a foreman set an avatar and a name. Tapping the avatar checks the storage and camera
 * permissions and opens a single-image picker. The chosen file goes to the presenter for upload,
 * and the returned URL comes back through loadIconUrl. The confirm button passes the trimmed name
 * to the presenter, which checks it, submits both values and then calls finishActivity. The system
 * back key and the title-bar back button both go through checkJump, which opens the login screen
 * first when none of the known entry screens is still in the stack.
 */
package com.dortemex.wadang.ui.user.certification.foreman;

import android.content.Context;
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
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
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
import com.dortemex.wadang.databinding.ActivityPerfectForemanBinding;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 完善工长信息Activity
 */
public class PerfectForemanActivity extends BusinessMvpActivity<PerfectForemanPresenter, ActivityPerfectForemanBinding> implements PerfectForemanContract.IView {
    /**
     * Key under which the presenter reads the skip flag from the Bundle given to init. A value of
     * 1, which is also the default when the key is absent, shows the skip button.
     */
    public static final String PARAMS_SKIP = "skip";

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // The title-bar back arrow follows the same exit rule as the system back key, through
        // checkJump.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkJump();
            }
        });
        mDataBinding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes too soon after the previous one, so repeated taps do
                // not stack permission dialogs or pickers.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                // Checks the storage and camera permission groups first. When both are already
                // granted, the picker opens directly with no explanation dialog.
                if (!PermissionUtils.isGranted("STORAGE", "CAMERA")) {
                    // The explanation dialog is shown first, and the system permission request
                    // starts only after the user confirms it.
                    PermissionDialogUtils.showPermissionDialog(PerfectForemanActivity.this, "存储空间权限申请说明：便于您上传闲置图片时读取和写入相册和文件内容，\n相机权限申请说明：便于您上传闲置图片时拍照，请您授权", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(PerfectForemanActivity.this)
                                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .permission("android.permission.CAMERA")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // all is true only when every requested permission was
                                            // granted. A partial grant leaves the picker closed
                                            // and shows no message.
                                            if (all) {
                                                openPicSelector();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // never is true when a permission was denied
                                            // permanently, so asking again cannot bring up the
                                            // system prompt. This dialog instead offers to open
                                            // the permission settings for the denied list.
                                            if (never) {
                                                new XPopup.Builder(PerfectForemanActivity.this).isDestroyOnDismiss(true)
                                                        .asConfirm(null, "您永久拒绝授权存储相机权限，请手动授予权限",
                                                                "取消", "去授权",
                                                                new OnConfirmListener() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        XXPermissions.startPermissionActivity(PerfectForemanActivity.this, permissions);
                                                                    }
                                                                }, new OnCancelListener() {
                                                                    // Cancelling the permanently-denied dialog only
                                                                    // closes it.
                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                }, false)
                                                        .show();

                                            } else {
                                                // An ordinary denial only shows a toast. Tapping the
                                                // avatar again repeats the whole request.
                                                T.show("请开启存储权限");
                                            }
                                        }
                                    });
                        }
                    });
                } else {
                    openPicSelector();
                }
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed before it is sent, so a name made only of spaces arrives as
                // empty and is rejected by the presenter's empty-name check.
                String trim = mDataBinding.etName.getText().toString().trim();
                mPresenter.confirmInfo(trim);
            }
        });
        mDataBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping opens the foreman home without sending anything to the server, then
                // closes this screen.
                ActivityUtils.startActivity(ForemanMainActivity.class);
                finishActivity();
            }
        });
    }


    /**
     * Opens a gallery limited to images, with a camera button, in single-selection mode.
     * isDirectReturnSingle makes the picker return as soon as one image is picked. Each picked
     * image passes through the compress engine and the sandbox engine before the result callback
     * runs.
     */
    private void openPicSelector() {
        PictureSelector.create(PerfectForemanActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // Copies the picked source into the app sandbox and reports the pair
                            // of source path and sandbox path back to the picker.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }

                })
                .setCompressEngine(new ImageFileCompressEngine())
                .isDisplayCamera(true)//显示相机按钮
                .setSelectionMode(1)//单选
                .isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            // The available path is preferred. When it is null or empty, the real
                            // path is used instead, so such an item still uploads from its real
                            // path.
                            String sandboxPath = result.get(0).getAvailablePath();
                            String data;
                            if (TextUtils.isEmpty(sandboxPath)) {
                                data = result.get(0).getRealPath();
                            } else {
                                data = sandboxPath;
                            }
                            // The presenter runs the upload, and on success it calls loadIconUrl
                            // with the URL returned by the server.
                            mPresenter.uploadPic(new File(data));
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker only shows a toast, so any avatar set earlier
                        // stays in place.
                        T.show("您已取消");
                    }
                });
    }

    @Override
    public void finishActivity() {
        // Called by the presenter after a successful submit, and by the skip button.
        finish();
    }

    @Override
    public void loadIconUrl(String url) {
        // Shows the uploaded image URL cropped to a circle in the avatar view.
        GlideUtils.loadImageCircle(this,mDataBinding.ivIcon,url);
    }

    @Override
    public void showSkip(boolean show) {
        // GONE is used rather than INVISIBLE, so the hidden button takes up no layout space.
        mDataBinding.tvSkip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserView(UserRealEntity data) {
        // Prefills the avatar and the name from the server record of a previously rejected
        // submission.
        GlideUtils.loadImageCircle(this,mDataBinding.ivIcon,data.userHeadImg);
        mDataBinding.etName.setText(data.userName);
    }

    @Override
    public void showRejectReason(String reason) {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never simply pops this activity. checkJump decides
        // where the user goes.
        checkJump();
    }

    /**
     * If the login, foreman home or identity selection screen is still in the stack, finishing
     * returns the user there. Otherwise the login screen is started first, so leaving this screen
     * lands on it.
     */
    private void checkJump() {
        if (ActivityUtils.isActivityExistsInStack(LoginActivity.class) ||
                ActivityUtils.isActivityExistsInStack(ForemanMainActivity.class) ||
                ActivityUtils.isActivityExistsInStack(SelectIdentityActivity.class)) {
            finish();
        } else {
            ActivityUtils.startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_perfect_foreman;
    }
}
