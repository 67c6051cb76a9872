/*
 * Loads the profile of the user whose id UserSpUtils stores and keeps it in memory for the view,
 * then edits it through upload, delete and update requests. Every request shows the loading
 * indicator and runs through ApiExecutor, bound to the view's lifetime. On failure it shows the
 * server message or a generic error toast. Avatar and proof uploads pass their URLs into
 * updateWorkerUserInfo, whose success reloads the profile and posts UserUpdateEvent. The job
 * picker fetches the job list lazily, marks the user's current jobs as selected and sends the
 * chosen job id back through the same update call.
 */
package com.dortemex.wadang.ui.user.info;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.DelUserCaseApi;
import com.dortemex.wadang.data.api.FileUploadApi;
import com.dortemex.wadang.data.api.FilesUploadApi;
import com.dortemex.wadang.data.api.JobListApi;
import com.dortemex.wadang.data.api.UpdateWorkerUserInfoApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.data.entity.UserCaseEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.UserJobEntity;
import com.dortemex.wadang.dialog.JobSelectDialog;
import com.dortemex.wadang.event.AddUserCaseSuccessEvent;
import com.dortemex.wadang.event.UserUpdateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoPresenter extends BusinessPresenter<UserInfoContract.IView>
        implements UserInfoContract.IPresenter {
    /**
     * Last profile the server returned; null until the first successful getUserInfo, which the job
     * dialog checks before using it.
     */
    private UserEntity mUserEntity;
    /**
     * The getters hand out these same list objects, so the lists are cleared and refilled in place
     * rather than replaced, and any holder of the references stays in sync.
     */
    private List<UserCaseEntity> mCaseEntities = new ArrayList<>();
    /**
     * The user's proof entries, split from the comma-joined userProve string.
     */
    private List<String> mOtherCases = new ArrayList<>();
    /**
     * Cached job list; an empty list means it is not loaded yet, which makes onJobClick fetch it.
     */
    private List<JobEntity> mJobEntities = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load shows the loading indicator.
        getUserInfo(true);
    }

    @Override
    public List<UserCaseEntity> getUserCaseEntities() {
        return mCaseEntities;
    }

    @Override
    public List<String> getOtherCases() {
        return mOtherCases;
    }

    @Override
    public List<JobEntity> getJobEntities() {
        return mJobEntities;
    }

    @Override
    public void getUserInfo(boolean isLoading) {
        // hideLoading in the callbacks runs on every outcome, even when the indicator was never
        // shown.
        if (isLoading) {
            mV.showLoading();
        }
        ApiExecutor.of(new UserInfoApi("" + UserSpUtils.getUserId()).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A success without a body counts as a failure and shows the message.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mUserEntity = resp.getBody();
                            mV.setUserView(resp.getBody());
                            // The lists are cleared only on success, so a failed request leaves
                            // the previous data on screen.
                            mCaseEntities.clear();
                            if (CollectionUtils.isNotEmpty(mUserEntity.userCases)) {
                                mCaseEntities.addAll(mUserEntity.userCases);
                            }
                            mOtherCases.clear();
                            if (!TextUtils.isEmpty(resp.getBody().userProve)) {
                                // For example, userProve "a.jpg,b.jpg" gives two entries;
                                // String.split drops trailing empty strings, so "a.jpg," gives
                                // one.
                                mOtherCases.addAll(Arrays.stream(resp.getBody().userProve.split(",")).collect(Collectors.toList()));
                            }
                            // Both adapters are notified only after all lists are refilled.
                            mV.notifyUserCaseAdapter();
                            mV.notifyOtherCaseAdapter();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Any error the request signals ends here; the indicator is hidden and the
                        // lists are left as they were.
                        mV.hideLoading();
                        LogUtils.w(t.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void delUserCase(int position) {
        mV.showLoading();
        // position must be a valid index into mCaseEntities, because the id is read here before
        // the request is sent and get throws otherwise.
        ApiExecutor.of(new DelUserCaseApi("" + mCaseEntities.get(position).id).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("删除成功");
                            // The same position is removed locally on success, instead of
                            // reloading the whole profile.
                            mCaseEntities.remove(position);
                            mV.notifyUserCaseAdapter();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(t.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void uploadFile(File file) {
        mV.showLoading();
        ApiExecutor.of(new FileUploadApi(file).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericResp<UploadFileEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            // The uploaded URL is saved as the new avatar, with every other field
                            // passed as null; this call shows the loading indicator again right
                            // after it was hidden above.
                            updateWorkerUserInfo(
                                    resp.getBody().url,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null);
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(t.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void updateWorkerUserInfo(String avatar,
                                     List<Integer> jobIds,
                                     String name,
                                     String sex,
                                     String workPlace,
                                     String self,
                                     String email,
                                     String wechat,
                                     String userProve,
                                     Integer workYears) {
        mV.showLoading();
        // The tenth constructor argument is always null here, and this method's parameters give no
        // way to set it.
        ApiExecutor.of(new UpdateWorkerUserInfoApi(
                avatar,
                jobIds,
                name,
                sex,
                workPlace,
                self,
                email,
                wechat,
                userProve,
                null,
                workYears).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("修改成功");
                            // 修改成功后
                            getUserInfo(true);
                            // Tells other listeners about the change; this presenter also handles
                            // UserUpdateEvent when registered, which starts one more silent
                            // reload.
                            EventBus.getDefault().post(new UserUpdateEvent());
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(t.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void uploadFiles(List<File> files) {
        mV.showLoading();
        ApiExecutor.of(new FilesUploadApi(files).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericListResp<UploadFileEntity> resp) throws Exception {
                        // The indicator stays on in the success branch, because
                        // updateWorkerUserInfo shows it again and hides it when it finishes.
                        if (resp.isSuccess() && resp.getData() != null) {
                            // Joins the URLs with commas and then drops the trailing comma: URLs a
                            // and b give "a,b," and then "a,b". The result is sent as userProve,
                            // the field that getUserInfo splits back into mOtherCases.
                            StringBuilder builder = new StringBuilder();
                            for (UploadFileEntity file :
                                    resp.getData()) {
                                builder.append(file.url);
                                builder.append(",");
                            }
                            updateWorkerUserInfo(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    builder.substring(0, builder.length() - 1),
                                    null);
                        } else {
                            mV.hideLoading();
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(t.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void onJobClick() {
        // The first click fetches the job list and opens the dialog from the callback. Later
        // clicks reuse the cache but mark the selections again, because the user's jobs may have
        // changed since.
        if (CollectionUtils.isEmpty(mJobEntities)) {
            getJobLis();
        } else {
            refreshJobSelect();
            showJobSelectDialog();
        }
    }

    @Override
    public UserEntity getUserEntity() {
        return mUserEntity;
    }

    private void getJobLis() {
        mV.showLoading();
        ApiExecutor.of(new JobListApi(0).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<JobEntity>>() {
                    @Override
                    public void accept(GenericListResp<JobEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            mJobEntities.clear();
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mJobEntities.addAll(resp.getData());
                            }
                            for (JobEntity entity :
                                    mJobEntities) {
                                // Jobs of type 2 get a suffix on their name. The list is refetched
                                // only when empty, so the suffix is added once per fetch.
                                if (entity.jobType == 2) {
                                    entity.jobName += "（所有工种均可接其他活）";
                                }
                            }
                            // If no jobs come back, nothing is shown, and the empty cache makes
                            // the next click fetch again.
                            if (mJobEntities.size() != 0) {
                                refreshJobSelect();
                                showJobSelectDialog();
                            }
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(t.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * Sets each job's select flag to whether its id is among the user's job ids. The whole step is
     * skipped when the user or either list is missing, which leaves earlier flags as they were.
     */
    private void refreshJobSelect() {
        if (mUserEntity != null
                && !CollectionUtils.isEmpty(mUserEntity.userJobs)
                && !CollectionUtils.isEmpty(mJobEntities)) {
            List<Object> userJobIds = new ArrayList<>();
            for (UserJobEntity userJobEntity : mUserEntity.userJobs) {
                userJobIds.add(userJobEntity.jobId);
            }
            for (JobEntity jobEntity : mJobEntities) {
                // contains compares with equals, so a job matches only when its boxed id and the
                // stored jobId have the same type and value.
                jobEntity.select = userJobIds.contains(jobEntity.id);
            }
        }
    }

    private void showJobSelectDialog() {
            JobSelectDialog dialog = new JobSelectDialog(mV.getUIContext(), mJobEntities, new JobSelectDialog.JobSelectListener() {
                @Override
                public void onSelect(JobEntity job) {
                    // Without a loaded profile there is no change count to show, so the choice is
                    // dropped and the profile is requested again.
                    if (mUserEntity == null) {
                        getUserInfo(true);
                        return;
                    }
                    new XPopup.Builder(mV.getUIContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm("确定要更换为" + job.jobName + "吗？", "剩余可修改" + mUserEntity.jobChangeCount + "次，每年只能修改2次", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    List<Integer> ids = new ArrayList<>();
                                    // Only the single chosen job is sent; Math.toIntExact throws
                                    // ArithmeticException if the id does not fit in an int.
                                    ids.add(Math.toIntExact(job.id));
                                    updateWorkerUserInfo(null, ids, null, null, null, null, null, null, null, null);
                                }
                            }, null, false)
                            .show();
                }
            });
            // The job dialog is wrapped in a popup that is destroyed on dismiss, so each call
            // builds a fresh JobSelectDialog over the shared cached list.
            new XPopup.Builder(mV.getUIContext())
                    .isDestroyOnDismiss(true)
                    .hasStatusBar(false)
                    .asCustom(dialog)
                    .show();
    }

    /**
     * 需要订阅EventBus事件
     */
    @Override
    protected boolean needEventBusSubscribe() {
        // Both @Subscribe handlers below depend on this registration.
        return true;
    }

    /**
     * 用户信息更新时，重新获取数据
     */
    @Subscribe
    public void onUserUpdateEvent(UserUpdateEvent userUpdateEvent) {
        // Passes false so that an update made elsewhere reloads quietly; it also runs after this
        // presenter's own updates, since they post the same event.
        getUserInfo(false);
    }

    /**
     * 添加案例成功时，重新获取数据
     */
    @Subscribe
    public void onAddUserCaseSuccessEvent(AddUserCaseSuccessEvent event) {
        // Also silent; the new case appears once the reload refills mCaseEntities.
        getUserInfo(false);
    }
}
