/*
 * Shows a worker's profile and lists, and acts on them through the presenter. initView binds three
 * adapters to lists the presenter owns. The presenter fills those lists and calls the matching
 * notify method, and it pushes profile data and visibility flags through setUserView and the
 * set…Show methods. Title-bar, call and report clicks turn into presenter calls, with blacklisting
 * guarded by a confirmation popup. Tapping a proof image opens a full-screen viewer over the same
 * list.
 */
package com.dortemex.wadang.ui.worker.info;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.core.view.CommonImageAdapter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.UserJobEntity;
import com.dortemex.wadang.databinding.ActivityWorkerInfoBinding;
import com.dortemex.wadang.dialog.ReportDialog;
import com.dortemex.wadang.ui.user.info.UserCaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人信息界面: profile, work cases, proof images and recently completed orders of a worker, with
 * call, report and blacklist. Extras: "userId" (string) and "source" (int, see WorkerInfoPresenter).
 */
public class WorkerInfoActivity extends BusinessMvpActivity<WorkerInfoPresenter, ActivityWorkerInfoBinding> implements WorkerInfoContract.IView {

    private UserCaseAdapter mCaseAdapter;
    /**
     * Shows the presenter's getOtherCases urls in the four-column track-record grid; its click
     * listener opens the image viewer.
     */
    private CommonImageAdapter mOtherCaseImageAdapter;
    private WorkerCompleteOrderAdapter mCompleteAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_worker_info;
    }

    @Override
    protected void initView() {
        // The adapters share the presenter's lists, which it only clears and refills before
        // notifying.
        mCaseAdapter = new UserCaseAdapter(mPresenter.getCaseEntities(), false);
        mDataBinding.rcyCase.setAdapter(mCaseAdapter);

        // Four columns, matching the image grid inside each completed-order row.
        mDataBinding.rcyTrackRecord.setLayoutManager(new GridLayoutManager(this, 4));
        mOtherCaseImageAdapter = new CommonImageAdapter(mPresenter.getOtherCases());
        mDataBinding.rcyTrackRecord.setAdapter(mOtherCaseImageAdapter);

        mCompleteAdapter = new WorkerCompleteOrderAdapter(mPresenter.getCompleteEntities());
        mDataBinding.rcyComplete.setAdapter(mCompleteAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right title text is the blacklist toggle; its label and visibility come from
        // setBlackBtnText and setBlackBtnShow.
        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button appears only after the user info loads. blackFlag 0 offers
                // blacklisting; any other value offers removal.
                if (mPresenter.getUserEntity() != null) {
                    if (mPresenter.getUserEntity().blackFlag == 0) {
                        // A new popup is built on each tap and released on dismiss. The title and
                        // cancel listener are null, so cancelling only closes it and only the
                        // confirm button acts.
                        new XPopup.Builder(WorkerInfoActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm(null, "确定要拉黑ta吗？",
                                        "取消", "确认拉黑",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                mPresenter.blackAdd();
                                            }
                                        }, null, false).show();
                    } else {
                        new XPopup.Builder(WorkerInfoActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm(null, "确定要取消拉黑吗？",
                                        "取消", "确认移除",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Mirror of the branch above, for a worker already
                                                // blacklisted.
                                                mPresenter.blackRemove();
                                            }
                                        }, null, false).show();
                    }
                }
            }
        });

        mDataBinding.llCallUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read at click time, so it is whatever the presenter holds then;
                // PhoneUtils.dial opens the dialler with it filled in rather than placing the
                // call.
                PhoneUtils.dial(mPresenter.getUserPhone());
            }
        });

        mDataBinding.llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only collects the reason; sending it is left to reportUser when the
                // user confirms.
                ReportDialog dialog = new ReportDialog(WorkerInfoActivity.this,
                        new ReportDialog.ReportConfirmListener() {
                            @Override
                            public void onConfirm(String reason) {
                                mPresenter.reportUser(reason);
                            }
                        });
                new XPopup.Builder(WorkerInfoActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });

        mOtherCaseImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The viewer takes a List<Object>, and a List<String> cannot be passed as one, so
                // the urls are copied into a new list.
                List<Object> data = new ArrayList<>(mPresenter.getOtherCases());
                // The viewer opens from the tapped thumbnail at its position and loads pictures
                // through SmartGlideImageLoader, which is given the logo resource.
                new XPopup.Builder(WorkerInfoActivity.this).isTouchThrough(true)
                        .asImageViewer((ImageView) adapter.getViewByPosition(position, R.id.iv_img),
                                position, data, false, true,
                                -1, -1, ConvertUtils.dp2px(10), true,
                                Color.rgb(32, 36, 46),
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // After a swipe, the viewer needs the thumbnail of the new
                                        // picture for its closing animation. It is looked up by
                                        // position in the grid's layout manager, which gives null
                                        // for a cell that is not currently laid out.
                                        popupView.updateSrcView((ImageView) mDataBinding.rcyTrackRecord.getLayoutManager().findViewByPosition(position));
                                    }
                                }, new SmartGlideImageLoader(R.mipmap.logo), null)
                        .show();
            }
        });
    }

    @Override
    public void setUserView(UserEntity entity) {
        GlideUtils.loadImageCircle(this, mDataBinding.ivUserIcon, entity.userHeadImg);
        mDataBinding.tvName.setText(entity.userName);
        mDataBinding.tvPhone.setText(entity.userPhone);
        mDataBinding.tvScore.setText(entity.userScore + "分");
        // Job names are joined with 、, so jobs A and B give "A、B", and an empty or null job list
        // gives an empty label.
        List<String> jobs = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(entity.userJobs)) {
            for (UserJobEntity job : entity.userJobs) {
                jobs.add(job.jobName);
            }
        }
        mDataBinding.tvJob.setText(String.join("、", jobs));
        // The count comes from the entity, e.g. getCompleteNum 12 shows "共12单".
        mDataBinding.tvCompleteCount.setText("共" + entity.getCompleteNum() + "单");
    }

    @Override
    public void setReportShow(boolean isShow) {
        // Each of these setters maps true to VISIBLE and false to GONE, so a hidden row takes no
        // space in the layout.
        mDataBinding.llReport.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTip(boolean isShow) {
        mDataBinding.tvTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhoneCallShow(boolean isShow) {
        mDataBinding.llCallUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyCompleteAdapter() {
        // Full rebinds, because the presenter clears and refills its lists in place and no finer
        // change positions are reported.
        mCompleteAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyUserCaseAdapter() {
        mCaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyOtherCaseAdapter() {
        mOtherCaseImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBlackBtnShow(boolean isShow) {
        mDataBinding.titleBar.getRightTextView().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBlackBtnText(String text) {
        // The label is set by the presenter, while the click handler chooses the action from
        // blackFlag and not from this text.
        mDataBinding.titleBar.getRightTextView().setText(text);
    }
}
