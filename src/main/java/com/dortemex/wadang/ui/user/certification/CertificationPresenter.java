/*
 * Runs a real-name certification screen. It uploads the avatar and both ID-card photos, runs
 * recognition on the front photo, loads the job list and submits the name and ID number with those
 * photo URLs; type 1 also sends the chosen address and jobs. Each request shows the view's loading
 * state, passes the view's bindUntilDestroy binding to ApiExecutor, and reports failures as
 * toasts. Upload results, the address that arrives as an EventBus event, and the selected jobs are
 * kept in fields that confirmInfo checks and sends. When the stored real-name status is 3,
 * initData fetches the earlier submission to prefill it. init must run before initData so that
 * mType and mSkip come from the bundle.
 */
package com.dortemex.wadang.ui.user.certification;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.CertificationApi;
import com.dortemex.wadang.data.api.FileUploadApi;
import com.dortemex.wadang.data.api.IdCardDiscernApi;
import com.dortemex.wadang.data.api.JobListApi;
import com.dortemex.wadang.data.api.UserRealInfoApi;
import com.dortemex.wadang.data.entity.IdCardDiscernEntity;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.data.entity.UserJobEntity;
import com.dortemex.wadang.data.entity.UserRealEntity;
import com.dortemex.wadang.dialog.JobSelectDialog;
import com.dortemex.wadang.event.CertificationEvent;
import com.dortemex.wadang.event.UserAddressSelectEvent;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CertificationPresenter extends BusinessPresenter<CertificationContract.IView> implements CertificationContract.IPresenter {
    public static final int PIC_TYPE_ICON = 1;
    public static final int PIC_TYPE_ID_CARD_POSITIVE = 2;
    public static final int PIC_TYPE_ID_CARD_NEGATIVE = 3;

    private int mPictureType = PIC_TYPE_ICON;
    /**
     * Read from the bundle's "type" key. A value of 1 shows the job view, makes the address
     * required, sends the jobs, and opens the worker home after success.
     */
    private int mType = 1;
    /**
     * Read from the bundle's "skip" key. The skip control is shown only when this is 1.
     */
    private int mSkip = 1;
    /**
     * Set by a successful avatar upload or prefilled by fillInfo. It must be non-empty before
     * confirmInfo submits.
     */
    private String mIconImageUrl;
    /**
     * Set only after recognition of an uploaded front photo succeeds, not when the upload itself
     * finishes.
     */
    private String mIdCardPositiveImageUrl;
    private String mIdCardNegativeImageUrl;
    /**
     * Full job list from the server. The same objects are passed to the dialog and returned by
     * getJobEntities, and refreshJobSelect rewrites their select flags.
     */
    private List<JobEntity> mJobEntities = new ArrayList<>();
    /**
     * Selected jobs. The dialog keeps at most one here, but fillInfo can add several prefilled
     * ones. These are separate objects, so they are matched to mJobEntities by id.
     */
    private List<JobEntity> mSelectJobEntities = new ArrayList<>();
    /**
     * Address from an EventBus event or from prefill. While this is null, a type 1 submission is
     * refused.
     */
    private UserAddressSelectEvent mAddressEvent;

    @Override
    public void init(Bundle bundle) {
        // Base init runs first. When the bundle or a key is missing, both fields keep their
        // default of 1.
        super.init(bundle);
        if (bundle != null) {
            mType = bundle.getInt("type", 1);
            mSkip = bundle.getInt("skip", 1);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mV.setJobViewShow(1 == mType);
        mV.showSkip(1 == mSkip);
        getJobLis();
        // Only when the stored status is 3 are earlier data fetched and the rejection reason
        // shown. A successful submit stores status 2.
        if (3 == UserSpUtils.getUserReal().intValue()) {
            getUserInfo();
            mV.showRejectReason(UserSpUtils.getRealRejectedReason());
        }
    }

    @Override
    public void uploadPic(File file, int type) {
        mPictureType = type;
        mV.showLoading();
        ApiExecutor.of(new FileUploadApi(file).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericResp<UploadFileEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            // The switch uses the type argument to decide where the URL goes. A
                            // front photo is not stored here; it goes to idCardDiscern, which
                            // keeps it only if recognition succeeds.
                            switch (type) {
                                case PIC_TYPE_ICON:
                                    mIconImageUrl = resp.getBody().url;
                                    mV.loadIconUrl(mIconImageUrl);
                                    break;
                                case PIC_TYPE_ID_CARD_POSITIVE:
                                    idCardDiscern(resp.getBody().url);
                                    break;
                                case PIC_TYPE_ID_CARD_NEGATIVE:
                                    mIdCardNegativeImageUrl = resp.getBody().url;
                                    mV.loadIdCardNegativeUrl(mIdCardNegativeImageUrl);
                                    break;
                            }
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public List<JobEntity> getJobEntities() {
        return mJobEntities;
    }

    @Override
    public void confirmInfo(final String realName, String idCard) {
        // The checks run in a fixed order, and the first one that fails shows its toast and
        // returns. The user therefore sees one missing item at a time, starting with the photos.
        if (TextUtils.isEmpty(mIconImageUrl)) {
            T.show("请上传用户头像");
            return;
        }
        if (TextUtils.isEmpty(mIdCardPositiveImageUrl)) {
            T.show("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(mIdCardNegativeImageUrl)) {
            T.show("请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            T.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            T.show("请输入身份证号");
            return;
        }
        CertificationApi api;
        // Type 1 requires a chosen address and sends it with the chosen jobs; other types submit
        // without address fields.
        if (mType == 1) {
            if (mAddressEvent == null) {
                T.show("请选择住处");
                return;
            }
            // Job ids are narrowed from long to int. With nothing selected an empty list is sent,
            // because no check requires a job.
            List<Integer> jobIds = new ArrayList<>();
            for (JobEntity entity : mSelectJobEntities) {
                jobIds.add((int) entity.id);
            }
            // The coordinates are turned into strings by concatenation, so a prefilled empty
            // coordinate, which becomes 0, is sent as "0.0".
            api = new CertificationApi(mIconImageUrl, mIdCardPositiveImageUrl, mIdCardNegativeImageUrl,
                    realName, idCard, mAddressEvent.province, mAddressEvent.city, mAddressEvent.country, mAddressEvent.address, mAddressEvent.longitude + "", mAddressEvent.latitude + "", jobIds);
        } else {
            api = new CertificationApi(mIconImageUrl, mIdCardPositiveImageUrl, mIdCardNegativeImageUrl,
                    realName, idCard, null);
        }

        mV.showLoading();
        ApiExecutor.of(api.build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("恭喜您，实名成功");
                            // Status 2, the avatar URL and the name are saved locally before the
                            // screen closes, so other screens reading UserSpUtils see the new
                            // values.
                            UserSpUtils.saveUserReal(2);
                            UserSpUtils.saveUserImg(mIconImageUrl);
                            UserSpUtils.saveUserName(realName);
                            // Type 1 opens the worker home, finishes this screen and posts a
                            // CertificationEvent. Other types only finish the screen.
                            if (mType == 1) {
                                ActivityUtils.startActivity(WorkerHomeActivity.class);
                                mV.finishActivity();
                                EventBus.getDefault().post(new CertificationEvent());
                                return;
                            }
                            mV.finishActivity();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void onJobClick() {
        // With no jobs loaded yet, a tap only starts a fetch and shows no dialog, so the user must
        // tap again after the list arrives.
        if (CollectionUtils.isEmpty(mJobEntities)) {
            getJobLis();
            return;
        }
        // Select flags are synced from mSelectJobEntities before the dialog opens, so prefilled or
        // earlier picks show as checked.
        refreshJobSelect();
        showJobSelectDialog();
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    private void idCardDiscern(final String url) {
        mV.showLoading();
        ApiExecutor.of(new IdCardDiscernApi(url).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<IdCardDiscernEntity>>() {
                    @Override
                    public void accept(GenericResp<IdCardDiscernEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            // The URL is stored only when recognition returns a body. The
                            // recognized name and ID number are pushed to the view's text fields.
                            mIdCardPositiveImageUrl = url;
                            mV.loadIdCardPositiveUrl(url);
                            mV.showIdCardText(resp.getBody().name, resp.getBody().number);
                        } else {
                            // On a failed recognition any earlier front-photo URL is kept.
                            T.show("请上传正确的身份证正面照");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    private void getJobLis() {
        mV.showLoading();
        ApiExecutor.of(new JobListApi(0).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<JobEntity>>() {
                    @Override
                    public void accept(GenericListResp<JobEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                // Results are appended rather than replacing the list. onJobClick
                                // refetches only when the list is empty.
                                mJobEntities.addAll(resp.getData());
                            }
                            // Entries whose jobType is 2 get a note appended to their display
                            // name, which the dialog and showJobText then show.
                            for (JobEntity entity : mJobEntities) {
                                if (entity.jobType == 2) {
                                    entity.jobName += "（所有工种均可接其他活）";
                                }
                            }

                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    private void refreshJobSelect() {
        if (CollectionUtils.isEmpty(mJobEntities)) {
            return;
        }
        // Matching is by id because prefilled selections are new objects. For example, if the
        // selected ids are [5], only the list entry with id 5 is flagged.
        List<Long> ids = new ArrayList<>();
        for (JobEntity entity : mSelectJobEntities) {
            ids.add(entity.id);
        }
        for (JobEntity entity : mJobEntities) {
            entity.select = ids.contains(entity.id);
        }
    }

    private void showJobSelectDialog() {
        JobSelectDialog dialog = new JobSelectDialog(mV.getUIContext(), mJobEntities, new JobSelectDialog.JobSelectListener() {
            @Override
            public void onSelect(JobEntity entity) {
                // A pick replaces the whole selection, so choosing in the dialog removes any
                // prefilled jobs beyond the one picked.
                mSelectJobEntities.clear();
                mSelectJobEntities.add(entity);
                mV.showJobText(entity.jobName);
            }
        });
        // A new dialog is built on each click and destroyed on dismiss, so it always reflects the
        // current mJobEntities.
        new XPopup.Builder(mV.getUIContext())
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .asCustom(dialog)
                .show();
    }

    private void getUserInfo() {
        mV.showLoading();
        ApiExecutor.of(new UserRealInfoApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserRealEntity>>() {
                    @Override
                    public void accept(GenericResp<UserRealEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            // The view is filled from the response before fillInfo restores the
                            // presenter's own state from the same body.
                            mV.setUserView(resp.getBody());
                            fillInfo(resp.getBody());
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    private void fillInfo(UserRealEntity body) {
        // Only the avatar URL is restored. The ID-card URLs stay empty, so both sides must be
        // uploaded again before confirmInfo passes.
        mIconImageUrl = body.userHeadImg;
        if (mType == 1) {
            mAddressEvent = new UserAddressSelectEvent();
            mAddressEvent.address = body.address;
            // The response's county value is stored in the event's country field, which
            // confirmInfo sends as the third address part.
            mAddressEvent.country = body.county;
            mAddressEvent.province = body.province;
            mAddressEvent.city = body.city;
            // An empty latitude or longitude string becomes 0.
            mAddressEvent.latitude = StringUtils.isEmpty(body.latitude) ? 0 : Double.valueOf(body.latitude);
            mAddressEvent.longitude = StringUtils.isEmpty(body.longitude) ? 0 : Double.valueOf(body.longitude);
            // Earlier jobs are rebuilt as JobEntity objects marked selected, carrying only id and
            // name.
            if (body.userJobs != null) {
                for (UserJobEntity entity : body.userJobs) {
                    JobEntity jobEntity = new JobEntity();
                    jobEntity.select = true;
                    jobEntity.id = entity.jobId;
                    jobEntity.jobName = entity.jobName;
                    mSelectJobEntities.add(jobEntity);
                }
            }

        }
    }

    @Subscribe
    public void onUserAddressSelect(UserAddressSelectEvent event) {
        // A newly chosen address replaces any prefilled one and is the one sent on submit.
        mAddressEvent = event;
        mV.showAddress(event.address);
    }

}
