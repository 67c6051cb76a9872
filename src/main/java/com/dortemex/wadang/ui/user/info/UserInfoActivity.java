/*
 * Shows a user's profile screen and lets the user change their avatar, real-name status, job
 * types, address, phone visibility and case pictures. The presenter owns the UserEntity and both
 * case lists. initView builds the two adapters over those lists, and initListener then attaches
 * click handlers to them, so it needs initView to have run first. The presenter pushes data back
 * through setUserView and the two notify methods. A new avatar goes straight from the picker
 * callback to uploadFile, while track-record pictures come back through onActivityResult with
 * request code 188 and go to uploadFiles as one batch.
 */
package com.dortemex.wadang.ui.user.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.core.utils.glide.GlideEngine;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.core.view.CommonImageAdapter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.UserEvaluateTagEntity;
import com.dortemex.wadang.data.entity.UserJobEntity;
import com.dortemex.wadang.databinding.ActivityUserInfoBinding;
import com.dortemex.wadang.dialog.PhoneSettingDialog;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.ui.user.addcase.AddCaseActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.certification.info.CertificationInfoActivity;
import com.dortemex.wadang.utils.ImageFileCompressEngine;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of UserInfoContract: mPresenter holds the user and the case lists, and the
 * screen only renders them and forwards user actions to it.
 */
public class UserInfoActivity extends BusinessMvpActivity<UserInfoPresenter, ActivityUserInfoBinding> implements UserInfoContract.IView{

    /**
     * Lists the user's cases, each row with a delete button whose clicks are handled in
     * initListener.
     */
    private UserCaseAdapter mCaseAdapter;
    /**
     * Image grid of the presenter's other-case pictures; tapping a cell opens a full-screen viewer
     * over the same list.
     */
    private CommonImageAdapter mOtherCaseImageAdapter;


    @Override
    protected void initView() {
        // Both adapters are built over the presenter's own lists, and the notify methods below
        // pass no new data, so a refresh only redraws whatever those lists hold at that moment.
        mCaseAdapter = new UserCaseAdapter(mPresenter.getUserCaseEntities(), true);
        mDataBinding.rcyCase.setAdapter(mCaseAdapter);

        // Track-record pictures are laid out four to a row.
        mDataBinding.rcyTrackRecord.setLayoutManager(new GridLayoutManager(this, 4));
        mOtherCaseImageAdapter = new CommonImageAdapter(mPresenter.getOtherCases());
        mDataBinding.rcyTrackRecord.setAdapter(mOtherCaseImageAdapter);
        // The status label and the arrow next to the name are shown unconditionally here;
        // setUserView later fills in the status text.
        mDataBinding.tvStatus.setVisibility(View.VISIBLE);
        mDataBinding.ivNameArrow.setVisibility(View.VISIBLE);

        // web type 2 shows the worker section
        if (2 == UserSpUtils.getWebType()){
            mDataBinding.llWorkerInfo.setVisibility(View.VISIBLE);
        }else {
            mDataBinding.llWorkerInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // BaseQuickAdapter only dispatches child clicks for ids registered this way, so without
        // this call the delete listener below would never fire.
        mCaseAdapter.addChildClickViewIds(R.id.tv_delete);
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete){
                    // Asks for confirmation before deleting; the cancel handler does nothing, and
                    // the row position from the click is what is handed to the presenter.
                    new XPopup.Builder(UserInfoActivity.this)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(true)
                            .asConfirm(null, "确定要删除该案例?", "取消", "删除", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.delUserCase(position);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, false).show();
                }
            }
        });

        mOtherCaseImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The viewer takes a List<Object>, so the other-case items are copied into a new
                // list of that type; the viewer pages through this copy, starting at the tapped
                // position.
                List<Object> data = new ArrayList<>();
                data.addAll(mPresenter.getOtherCases());
                // Opens the viewer from the tapped cell's iv_img view, passing a 10dp value
                // converted to pixels, a dark rgb(32,36,46) background and a Glide loader that
                // uses the app logo as its fallback image.
                new XPopup.Builder(UserInfoActivity.this).isTouchThrough(true)
                        .asImageViewer((ImageView)adapter.getViewByPosition(position, R.id.iv_img),
                                position, data, false, true,
                                -1, -1, ConvertUtils.dp2px(10), true,
                                Color.rgb(32,36,46),
                                new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // When the user swipes to another picture, the viewer's source
                                // view is switched to the grid cell at that position, so it is
                                // tied to the picture now on screen rather than the one first
                                // tapped.
                                popupView.updateSrcView((ImageView) mDataBinding.rcyTrackRecord.getLayoutManager().findViewByPosition(position));
                            }
                        }, new SmartGlideImageLoader(R.mipmap.logo), null)
                        .show();
            }
        });

        mDataBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the check reports the permissions as not granted, an explanation dialog comes
                // first and the system request follows only after the user confirms. Otherwise the
                // picker opens directly.
                if (!PermissionUtils.isGranted("STORAGE", "CAMERA")){
                    PermissionDialogUtils.showPermissionDialog(UserInfoActivity.this, "存储空间权限申请说明：便于您上传工作证明时读取和写入相册和文件内容，请您授权\n" +
                            "相机权限申请说明：便于您上传证明时拍照",
                            new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Requests read storage, write storage and camera together in one
                            // request.
                            XXPermissions.with(UserInfoActivity.this)
                                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .permission("android.permission.CAMERA")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // The picker opens only when every requested
                                            // permission was granted; a partial grant just shows a
                                            // toast.
                                            if (allGranted) {
                                                PictureSelector.create(UserInfoActivity.this)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setCompressEngine(new ImageFileCompressEngine())
                                                        .setSandboxFileEngine(new UriToFileTransformEngine() {
                                                            @Override
                                                            public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                                                if (call != null) {
                                                                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                                                }
                                                            }
                                                        })
                                                        .setSelectionMode(2)
                                                        .setMaxSelectNum(9)
                                                        .setSelectedData(new ArrayList<>())
                                                        .forResult(188);
                                            } else {
                                                ToastUtils.showShort("请您开启相关权限");
                                            }
                                        }
                                    });
                        }
                    });
                }else {
                    // Same picker setup as the granted branch above; the two builders should be
                    // kept in step when either one changes.
                    PictureSelector.create(UserInfoActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSelectionMode(2)
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                    if (call != null) {
                                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                    }
                                }
                            })
                            .setMaxSelectNum(9)
                            .setSelectedData(new ArrayList<>())
                            .forResult(188);
                }
            }
        });

        // Avatar picking uses the same permission gate as the track-record button but a
        // single-choice picker.
        mDataBinding.llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PermissionUtils.isGranted("STORAGE", "CAMERA")){
                    PermissionDialogUtils.showPermissionDialog(UserInfoActivity.this,
                            "存储空间权限申请说明：便于您上传头像时读取和写入相册和文件内容，请您授权\n" +
                            "相机权限申请说明：便于您上传头像时拍照",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    XXPermissions.with(UserInfoActivity.this)
                                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                            .permission("android.permission.CAMERA")
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    if (allGranted) {
                                                        PictureSelector.create(UserInfoActivity.this)
                                                                .openGallery(SelectMimeType.ofImage())
                                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                                .setCompressEngine(new ImageFileCompressEngine())
                                                                .setSandboxFileEngine(new UriToFileTransformEngine() {
                                                                    @Override
                                                                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                                                        if (call != null) {
                                                                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                                                        }
                                                                    }
                                                                })
                                                                .isDisplayCamera(true)
                                                                .setSelectionMode(1)
                                                                .isDirectReturnSingle(true)
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (CollectionUtils.isNotEmpty(result)) {
                                                                            // Prefers the available path and falls back to the
                                                                            // real path when that one is empty; only the first
                                                                            // picked item is used.
                                                                            String path = result.get(0).getAvailablePath();
                                                                            path = TextUtils.isEmpty(path) ? result.get(0).getRealPath() : path;
                                                                            // A single avatar file goes to uploadFile, separate
                                                                            // from the batch uploadFiles used for case pictures.
                                                                            mPresenter.uploadFile(new File(path));
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {
                                                                        // Closing the picker without a choice only shows a
                                                                        // cancelled toast.
                                                                        T.show("您已取消");
                                                                    }
                                                                });
                                                    } else {
                                                        ToastUtils.showShort("请您开启相关权限");
                                                    }
                                                }
                                            });
                                }
                            });
                }else {
                    // Same avatar picker setup as the granted branch above, used when the
                    // permission check passes at once.
                    PictureSelector.create(UserInfoActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                    if (call != null) {
                                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                    }
                                }
                            })
                            .isDisplayCamera(true)
                            .setSelectionMode(1)
                            .isDirectReturnSingle(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (CollectionUtils.isNotEmpty(result)) {
                                        String path = result.get(0).getAvailablePath();
                                        path = TextUtils.isEmpty(path) ? result.get(0).getRealPath() : path;
                                        mPresenter.uploadFile(new File(path));
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    T.show("您已取消");
                                }
                            });
                }
            }
        });

        mDataBinding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until the presenter has a loaded user entity.
                if (mPresenter.getUserEntity() == null) {
                    return;
                }
                // userReal 2 is the value setUserView shows as verified, so those users open the
                // read-only certification info screen; any other value opens CertificationActivity
                // with skip 0 and type 2.
                if (mPresenter.getUserEntity().userReal == 2){
                    ActivityUtils.startActivity(CertificationInfoActivity.class);
                }else {
                    Intent intent = new Intent(UserInfoActivity.this, CertificationActivity.class);
                    intent.putExtra("skip", 0);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            }
        });

        mDataBinding.llJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The job-type click is passed straight to the presenter, which decides what to
                // show.
                mPresenter.onJobClick();
            }
        });

        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three location permissions are checked, but only coarse and fine location are
                // requested after the explanation dialog.
                if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS")){
                    PermissionDialogUtils.showPermissionDialog(UserInfoActivity.this, "定位权限申请说明：便于您设置地址时选择位置，请您授权",
                            new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(UserInfoActivity.this)
                                    .permission("android.permission.ACCESS_COARSE_LOCATION")
                                    .permission("android.permission.ACCESS_FINE_LOCATION")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // Once the request reports grants, the location screen
                                            // opens with source set to 1, the same extra used in
                                            // the already-granted branch below.
                                            Intent intent = new Intent(UserInfoActivity.this, LocationActivity.class);
                                            intent.putExtra("source", 1);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            // After a permanent denial the system dialog no longer
                                            // appears, so the user is offered a shortcut to the
                                            // app's permission settings page instead; a plain
                                            // denial only shows a toast.
                                            if (doNotAskAgain){
                                                new XPopup.Builder(UserInfoActivity.this)
                                                        .isDestroyOnDismiss(true)
                                                        .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // Opens the system settings page for the permissions
                                                                // that were denied, as passed to onDenied.
                                                                XXPermissions.startPermissionActivity(UserInfoActivity.this, permissions);
                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        }, false).show();
                                            }else{
                                                T.show("请开启定位相关的权限");
                                            }
                                        }
                                    });
                        }
                    });
                }else {
                    Intent intent = new Intent(UserInfoActivity.this, LocationActivity.class);
                    intent.putExtra("source", 1);
                    startActivity(intent);
                }
            }
        });

        mDataBinding.llAddCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding a case opens a separate screen with no extras.
                ActivityUtils.startActivity(AddCaseActivity.class);
            }
        });

        mDataBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the current user entity, which can still be null if the user
                // has not loaded yet.
                PhoneSettingDialog dialog = new PhoneSettingDialog(UserInfoActivity.this, mPresenter.getUserEntity(),new PhoneSettingDialog.DialogClickListener() {
                    @Override
                    public void onStatusChange(boolean status) {
                        // Only the last argument is given a value: 1 when the toggle is on and 0
                        // when it is off, with the other nine arguments passed as null.
                        mPresenter.updateWorkerUserInfo(null,null, null, null,
                                null, null, null, null, null, status ? 1 : 0);
                    }
                });
                new XPopup.Builder(UserInfoActivity.this).isDestroyOnDismiss(true).hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });
    }

    @Override
    public void setUserView(UserEntity user) {
        // Draws the avatar from userHeadImg as a circle through GlideUtils.
        GlideUtils.loadImageCircle(UserInfoActivity.this, mDataBinding.ivIcon, user.userHeadImg);
        mDataBinding.tvName.setText(user.userName);
        // The score is turned into text and parsed back into a float for the rating bar; a score
        // of 4.5 gives 4.5 stars and the label "4.5分".
        mDataBinding.rbStar.setRating(Float.parseFloat(String.valueOf(user.userScore)));
        mDataBinding.tvScore.setText(user.userScore + "分");
        // userReal 1 shows pending review, 2 shows verified and any other value shows not
        // verified.
        if (user.userReal == 1){
            mDataBinding.tvStatus.setText("待审核");
        }else if (user.userReal == 2){
            mDataBinding.tvStatus.setText("已实名");
        }else {
            mDataBinding.tvStatus.setText("未实名");
        }
        mDataBinding.tvPhone.setText(user.userPhone);
        mDataBinding.tvAddress.setText(user.address);
        // Shows how many job-type changes remain this year, e.g. a jobChangeCount of 1 gives a
        // remaining count of 1 in the label.
        mDataBinding.tvChangeCount.setText("每年仅可修改2次工种，当前剩余" + user.jobChangeCount + "次");
        // A null or empty completeOrders list counts as 0; three orders give "共3单".
        mDataBinding.tvCompleteCount.setText("共"+(CollectionUtils.isEmpty(user.completeOrders) ? 0 : user.completeOrders.size())+"单");
        if (CollectionUtils.isNotEmpty(user.userJobs)){
            List<String> jobs = new ArrayList<>();
            for(UserJobEntity entity: user.userJobs){
                jobs.add(entity.jobName);
            }
            // Job names are joined with "、", so jobs named A and B show as "A、B"; with no jobs the
            // text is cleared.
            mDataBinding.tvJob.setText(String.join("、", jobs));
        }else {
            mDataBinding.tvJob.setText("");
        }

        if(CollectionUtils.isNotEmpty(user.userEvaluateTags)){
            List<String> labels = new ArrayList<>();
            for(UserEvaluateTagEntity entity : user.userEvaluateTags){
                // Each label is the tag text with its count appended and no separator, so tag
                // "Punctual" with countNum 5 shows as "Punctual5".
                labels.add(entity.evaluateTag + entity.countNum);
            }
            // The label view is shown only when there is at least one tag; otherwise it is hidden
            // entirely.
            mDataBinding.labelTag.setVisibility(View.VISIBLE);
            mDataBinding.labelTag.setLabels(labels);
        }else {
            mDataBinding.labelTag.setVisibility(View.GONE);
        }

        // phonePublicity 0 selects the hidden label; any other value selects the public one.
        mDataBinding.tvPhoneStatus.setText(user.phonePublicity == 0 ? "隐藏/换绑" : "公开/换绑");
    }

    @Override
    public void notifyUserCaseAdapter() {
        // Redraws the case list from the presenter's current data, e.g. after a delete.
        mCaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyOtherCaseAdapter() {
        // Redraws the picture grid from the presenter's current list, e.g. after an upload.
        mOtherCaseImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results with request code 188, which the track-record pickers
        // use, or 909; anything else goes only to the super call.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            List<File> files = new ArrayList<>();
            for (LocalMedia mediaEntity : result) {
                // When the picker did not report a size, width and height are read from the file,
                // using the image or the video reader depending on the MIME type, and written back
                // onto the entry.
                if (mediaEntity.getWidth() == 0 || mediaEntity.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(mediaEntity.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, mediaEntity.getPath());
                        mediaEntity.setWidth(imageExtraInfo.getWidth());
                        mediaEntity.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(mediaEntity.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, mediaEntity.getPath());
                        mediaEntity.setWidth(videoExtraInfo.getWidth());
                        mediaEntity.setHeight(videoExtraInfo.getHeight());
                    }
                }
                // Each entry's available path becomes a File, one for each picked item.
                files.add(new File(mediaEntity.getAvailablePath()));
            }
            // Nothing is uploaded when the result list is empty.
            if (CollectionUtils.isNotEmpty(files)) {
                mPresenter.uploadFiles(files);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        // Layout for this screen; its generated binding class is ActivityUserInfoBinding, which
        // mDataBinding refers to.
        return R.layout.activity_user_info;
    }
}
