/*
 * Lets a worker pick one job type and, optionally, an address before confirming. Clicks on the job
 * row and the confirm button go to the presenter. The address row checks location permission,
 * explains it in a dialog, requests it through XXPermissions and then opens LocationActivity. The
 * chosen address comes back through the presenter's event subscription and showAddress. The
 * title-bar back button and the system back key both go through checkJump.
 */
package com.dortemex.wadang.ui.user.certification.worker;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivitySelectJobsBinding;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.util.List;

public class JobSelectActivity extends BusinessMvpActivity<JobSelectPresenter, ActivitySelectJobsBinding> implements JobSelectContract.IView {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_jobs;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkJump();
            }
        });

        mDataBinding.rlJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter either reloads the job list or opens the selection dialog,
                // depending on whether the list is still empty.
                mPresenter.onJobClick();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.confirmInfo();
            }
        });

        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three permissions must already be granted to take the direct path; otherwise
                // the explanation dialog comes first.
                boolean isGranted =PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
                if (!isGranted) {
                    PermissionDialogUtils.showPermissionDialog(JobSelectActivity.this,"定位权限申请说明：便于您设置地址时选择位置，请您授权", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The runtime request, which asks for coarse and fine location only,
                            // starts only after the user confirms the explanation dialog.
                            XXPermissions.with(JobSelectActivity.this)
                                    .permission(Permission.ACCESS_COARSE_LOCATION)
                                    .permission(Permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Opens the same screen with the same extra as the
                                            // already-granted branch further down, whatever the
                                            // all flag says; keep the two intents in sync.
                                            Intent intent = new Intent(JobSelectActivity.this, LocationActivity.class);
                                            intent.putExtra("source", 5);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // When never is true the denial is permanent, so the
                                            // dialog offers to open the system permission page for
                                            // the denied permissions; otherwise a plain toast asks
                                            // for the permission.
                                            if (never) {
                                                new XPopup.Builder(JobSelectActivity.this)
                                                        .isDestroyOnDismiss(true)
                                                        .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                XXPermissions.startPermissionActivity(JobSelectActivity.this, permissions);
                                                            }
                                                        }, new OnCancelListener() {
                                                            // Cancelling does nothing beyond dismissing the
                                                            // dialog.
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
                }else{
                    // The already-granted path, identical to the intent in onGranted.
                    Intent intent = new Intent(JobSelectActivity.this, LocationActivity.class);
                    intent.putExtra("source", 5);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setJobViewShow(Boolean show) {
        // One flag drives both the job row and the address row, so they always show or hide
        // together.
        mDataBinding.rlJob.setVisibility(show ? View.VISIBLE : View.GONE);
        mDataBinding.llAddress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showJobText(String jobText) {
        mDataBinding.tvJob.setText(jobText);
        // Once a job is chosen, the text is set to black.
        mDataBinding.tvJob.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void showAddress(String address) {
        mDataBinding.tvAddress.setText(address);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key never pops the screen directly; checkJump
        // always finishes it.
        checkJump();
    }

    // Opens the login screen when no other entry screen is left in the back stack.
    private void checkJump(){
        // Both branches finish this screen. The login screen is started only when none of the four
        // entry screens is in the stack, so closing this screen does not leave the task with no
        // screen to return to.
        if (!ActivityUtils.isActivityExistsInStack(LoginActivity.class)
                &&!ActivityUtils.isActivityExistsInStack(ForemanMainActivity.class)
                &&!ActivityUtils.isActivityExistsInStack(WorkerHomeActivity.class)
                &&!ActivityUtils.isActivityExistsInStack(SelectIdentityActivity.class)
        ){
            Intent intent = new Intent(this, LoginActivity.class);
            ActivityUtils.startActivity(intent);
            finish();
        }else{
            finish();
        }
    }
}
