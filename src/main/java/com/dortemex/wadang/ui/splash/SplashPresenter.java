/*
 * Decides where the app goes after the launch screen. checkVersion starts two version checks at
 * once: one through the update library's dialog flow and one through VersionApi. The first result
 * to claim mVersionHandled goes on to an update prompt or to goNext. goNext sends a logged-out
 * user to login; otherwise checkToken validates the token and routes by the stored web type and
 * the returned verification state, name and job list. initData must run first, since it loads
 * mWebType from preferences and starts the cost config request.
 */
package com.dortemex.wadang.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.reflect.TypeToken;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.HttpCore;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.GetCostConfigApi;
import com.dortemex.wadang.data.api.UserTokenCheckApi;
import com.dortemex.wadang.data.api.VersionApi;
import com.dortemex.wadang.data.entity.CostConfigEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.VersionEntity;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.certification.foreman.PerfectForemanActivity;
import com.dortemex.wadang.ui.user.certification.worker.JobSelectActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.utils.UserUtils;
import com.dortemex.wadang.utils.update.OkGoUpdateHttpUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 描述:   欢迎页
 */
public class SplashPresenter extends BusinessPresenter<SplashContract.IView> implements SplashContract.IPresenter {
    private int mJobId;
    private int mUserId;
    private int mWebType;
    private int mUserReal;
    /**
     * Set once the first version result of the current check has been taken.
     */
    private boolean mVersionHandled;

    /**
     * Lets just one caller through per check. The first caller sets mVersionHandled and gets true;
     * every later caller gets false and returns, so goNext does not run twice when both checks
     * report.
     */
    private boolean claimVersionResult() {
        if (mVersionHandled) return false;
        mVersionHandled = true;
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        // Snapshot of the stored user fields. checkToken later branches on mWebType as read here,
        // not on anything the token reply returns.
        mUserId = UserSpUtils.getUserId();
        mWebType = UserSpUtils.getWebType();
        mJobId = UserSpUtils.getJobId();
        mUserReal = UserSpUtils.getUserReal();
        // Runs alongside the version and token checks; nothing on this screen waits for its
        // result.
        getCostConfig();
    }

    @Override
    public void checkVersion() {
        // Resets the claim so a repeated checkVersion call can act on its own first result.
        mVersionHandled = false;
        HashMap<String, String> params = new HashMap<>();

        // The update library POSTs with no parameters to the Retrofit base URL plus
        // app/version/current, parses the reply in parseJson below and shows its own dialog when a
        // newer version is found.
        new UpdateAppManager.Builder()
                .setActivity((Activity) mV.getUIContext())
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl(HttpCore.getInstance().getRetrofit().baseUrl() + "app/version/current")
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }
                })
                .setPost(true)
                .setParams(params)
                .setTopPic(R.drawable.top_8)
                .setThemeColor(ColorUtils.string2Int("#ffac5d"))
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    // Dismissing the library's update dialog continues the normal navigation.
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
                        goNext();
                    }
                }).build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Stays empty unless every check below passes, so a parse error, an
                        // unsuccessful reply or a missing body yields a bean with no update flag
                        // set.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            GenericResp<VersionEntity> resp = GsonUtils.fromJson(json, new TypeToken<GenericResp<VersionEntity>>() {
                            }.getType());
                            if (resp.isSuccess() && resp.getBody() != null) {
                                int versionCode = AppUtils.getAppVersionCode();
                                VersionEntity entity = resp.getBody();
                                // A newer build needs both a higher version code and a download
                                // URL. For example, server code 12 against installed 11 with a URL
                                // marks an update; updateMode 2 makes it forced, and any other
                                // mode leaves it optional.
                                if (entity.versionCode > versionCode && !TextUtils.isEmpty(entity.downUrl)) {
                                    updateAppBean
                                            .setUpdate("Yes")
                                            .setNewVersion(entity.versionName)
                                            .setApkFileUrl(entity.downUrl)
                                            .setUpdateLog(entity.versionDesc)
                                            .setConstraint(entity.updateMode == 2);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Shows the library's dialog; navigation then continues from
                        // onUpdateNotifyDialogCancel when the user dismisses it.
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void noNewApp(String error) {
                        // Continues only if the library reports no update before the VersionApi
                        // check has taken the result.
                        if (!claimVersionResult()) return;
                        goNext();
                    }
                });

        // Second check of the same version data through the app's own API, tied to the view's
        // lifetime through bindUntilDestroy.
        ApiExecutor.of(new VersionApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<VersionEntity>>() {
                    @Override
                    public void accept(GenericResp<VersionEntity> resp) throws Exception {
                        if (!claimVersionResult()) return;
                        if (resp.isSuccess() && resp.getBody() != null) {
                            int versionCode = AppUtils.getAppVersionCode();
                            VersionEntity entity = resp.getBody();
                            // Same rule as parseJson. For a newer build, storage permission is
                            // asked first: granting it hands the description and URL to the view,
                            // and denying it moves on without updating.
                            if (entity.versionCode > versionCode && !TextUtils.isEmpty(entity.downUrl)) {
                                PermissionUtils.permission("STORAGE")
                                        .callback(new PermissionUtils.SimpleCallback() {
                                            @Override
                                            public void onGranted() {
                                                mV.showUpdateDialog(entity.versionDesc, entity.downUrl);
                                            }

                                            @Override
                                            public void onDenied() {
                                                goNext();
                                            }
                                        }).request();
                            } else {
                                goNext();
                            }
                        } else {
                            // An unsuccessful reply or one with no body is logged and treated as
                            // no update.
                            LogUtils.w(resp.getMessage());
                            goNext();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request error also falls through to normal navigation, but only if no
                        // other result got there first.
                        if (!claimVersionResult()) return;
                        goNext();
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }

    public void getCostConfig() {
        // Unlike the other requests, this one is given no bindUntilDestroy. Both costs are saved
        // only on a successful reply with a body; a failure is just logged.
        ApiExecutor.of(new GetCostConfigApi().build())
                .subscribe(new Consumer<GenericResp<CostConfigEntity>>() {
                    @Override
                    public void accept(GenericResp<CostConfigEntity> resp) throws Exception {
                        if (resp.isSuccess() && resp.getBody() != null) {
                            CostSpUtils.saveForemanCost(resp.getBody().foremanCost);
                            CostSpUtils.saveWorkerCost(resp.getBody().workerCost);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }

    @Override
    public void goNext() {
        // Does nothing when no view is attached.
        if (mV == null) return;

        if (UserUtils.isLogin()) {
            checkToken();
        } else {
            // Login is started only when a top activity exists and is not already LoginActivity,
            // so a second login screen is not stacked. The splash screen closes either way.
            if (ActivityUtils.getTopActivity() != null
                    && !(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                ActivityUtils.startActivity(LoginActivity.class);
            }
            mV.finishActivity();
        }
    }

    private void checkToken() {
        if (mV == null) return;
        // Validates the stored token with the server before routing; a successful reply's body
        // refreshes the saved user info.
        ApiExecutor.of(new UserTokenCheckApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        if (resp.isSuccess()) {
                            UserUtils.refreshUserInfo(resp.getBody());
                            // Web type 0 opens identity selection. Otherwise, userReal 3 in the
                            // reply opens certification with skip 0 and stops here; web type 1
                            // goes to the foreman screens, and any other value goes to the worker
                            // screens.
                            if (mWebType == 0) {
                                ActivityUtils.startActivity(SelectIdentityActivity.class);
                            } else {
                                if (3 == resp.getBody().userReal) {
                                    Intent intent = new Intent(mV.getUIContext(), CertificationActivity.class);
                                    intent.putExtra("skip", 0);
                                    mV.getUIContext().startActivity(intent);
                                    mV.finishActivity();
                                    return;
                                }

                                if (mWebType == 1) {
                                    String userName = UserSpUtils.getUserName();
                                    // A missing name, or one containing ****, sends the foreman to
                                    // complete the profile; otherwise the foreman home opens.
                                    if (TextUtils.isEmpty(userName) || userName.contains("****")) {
                                        ActivityUtils.startActivity(PerfectForemanActivity.class);
                                    } else {
                                        ActivityUtils.startActivity(ForemanMainActivity.class);
                                        mV.finishActivity();
                                    }
                                } else {
                                    // A worker with no jobs in the reply picks jobs first;
                                    // otherwise the worker home opens.
                                    if (CollectionUtils.isEmpty(resp.getBody().userJobs)) {
                                        ActivityUtils.startActivity(JobSelectActivity.class);
                                    } else {
                                        ActivityUtils.startActivity(WorkerHomeActivity.class);
                                    }
                                }
                            }
                            // Closes the splash screen after whichever screen the branches above
                            // started.
                            if (mV != null) {
                                mV.finishActivity();
                            }
                        } else {
                            // A rejected token shows the server message and sends the user back to
                            // login.
                            T.show(resp.getMessage());
                            ActivityUtils.startActivity(LoginActivity.class);
                            mV.finishActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request failure hides any loading indicator, shows the generic error
                        // tip and also returns to login.
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        ActivityUtils.startActivity(LoginActivity.class);
                        mV.finishActivity();
                    }
                });
    }
}
