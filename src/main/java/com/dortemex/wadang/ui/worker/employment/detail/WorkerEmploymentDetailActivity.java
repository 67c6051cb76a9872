/*
 * Shows one recruitment order to a worker: job summary, address, work time, requirements, billing
 * and duration, plus an optional foreman card. The presenter pushes the order in through
 * showDetail, showForemanView and the button setters, and the click handlers read it back through
 * getOrderEntity. The main button either dials the order's phone or starts a grab, depending on
 * isGrab(), and the title bar opens a share popup.
 */
package com.dortemex.wadang.ui.worker.employment.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.databinding.ActivityEmploymentDetailBinding;
import com.dortemex.wadang.dialog.OrderShareDialog;
import com.dortemex.wadang.ui.foreman.info.ForemanInfoActivity;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.map.OpenExternalMapAppUtils;

/**
 * 工人招聘详情
 */
public class WorkerEmploymentDetailActivity extends BusinessMvpActivity<WorkerEmploymentDetailPresenter,
        ActivityEmploymentDetailBinding>
        implements WorkerEmploymentDetailContract.IView {
    /**
     * Public keys for the intent extras that carry the order number and the grab flag.
     */
    public static final String PARAMS_ORDER_NO = "orderNo";
    public static final String PARAMS_IS_GRAB = "isGrab";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_employment_detail;
    }

    /**
     * Left empty because all content is filled in later by showDetail and showForemanView.
     */
    @Override
    protected void initView() {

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
                // The dialog is destroyed on dismiss, so each tap builds a new one around the
                // presenter's current order.
                OrderShareDialog orderShareDialog = new OrderShareDialog(WorkerEmploymentDetailActivity.this, mPresenter.getOrderEntity());
                new XPopup.Builder(WorkerEmploymentDetailActivity.this)
                        .isDestroyOnDismiss(true).hasStatusBar(false).asCustom(orderShareDialog).show();
            }
        });

        //抢单
        mDataBinding.tvGrab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when NoFastClickUtils.isFastClick() is true, dropping a rapid
                // repeat tap before either action runs.
                if (NoFastClickUtils.isFastClick()) return;

                // When isGrab() is true the button dials the order's telephone; otherwise it hands
                // the grab to the presenter.
                if (mPresenter.isGrab()) {
                    PhoneUtils.dial(mPresenter.getOrderEntity().telephone);
                } else {
                    mPresenter.onGrab();
                }
            }
        });

        //打开地图
        mDataBinding.tvGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before the order has loaded.
                if (mPresenter.getOrderEntity() == null) return;
                // Longitude comes before latitude in this call, and the address fills both text
                // parameters.
                OpenExternalMapAppUtils.openMapMarker(WorkerEmploymentDetailActivity.this,
                        mPresenter.getOrderEntity().longitude,
                        mPresenter.getOrderEntity().latitude,
                        mPresenter.getOrderEntity().address,
                        mPresenter.getOrderEntity().address,
                        AppUtils.getAppName(), true);
            }
        });

        mDataBinding.llCallUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(mPresenter.getOrderEntity().telephone);
            }
        });

        mDataBinding.ivUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkerEmploymentDetailActivity.this, ForemanInfoActivity.class);
                // Concatenating with an empty string turns the foreman id into text, which is the
                // form the userId extra is sent in.
                intent.putExtra("userId", "" + mPresenter.getOrderEntity().foremanUser.id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showDetail(RecruitOrderEntity entity) {
        // For workerNum 3, jobName J and jobType 1, the title reads 招3人・J・家装; any jobType other
        // than 1 shows 公装.
        mDataBinding.tvJobName.setText("招" + entity.workerNum + "人"
                + "・" + entity.jobName + "・" + (entity.jobType == 1 ? "家装" : "公装"));
        mDataBinding.tvTime.setText("发布时间：" + entity.publishTime);
        mDataBinding.titleBar.getCenterTextView().setText(entity.jobName);
        mDataBinding.tvAddress.setText(entity.address);
        mDataBinding.tvWorkTime.setText("上工时间：" + entity.workTime);
        // The label text is set even when it is hidden; only its visibility depends on skillName.
        mDataBinding.tvRequirements.setVisibility(TextUtils.isEmpty(entity.skillName) ? View.GONE : View.VISIBLE);
        mDataBinding.tvRequirements.setText("施工要求：" + entity.skillName);

        if (TextUtils.isEmpty(entity.otherSkill)) {
            mDataBinding.tvRemark.setVisibility(View.GONE);
        } else {
            mDataBinding.tvRemark.setVisibility(View.VISIBLE);
            mDataBinding.tvRemark.setText("其他要求：" + entity.otherSkill);
        }

        // The charge reference line is hidden on every call.
        mDataBinding.tvChargeReference.setVisibility(View.GONE);

        if (CollectionUtils.isNotEmpty(entity.orderCostList)) {
            // Only the first cost entry is shown. A laborCost of 1 labels it as contract billing
            // and 2 as day-work billing; any other value ignores the list and shows 面谈 under a
            // generic label.
            if (entity.laborCost == 1) {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("包工计费：");
                mDataBinding.tvCharge.setText(entity.orderCostList.get(0).showPriceDesc());
            } else if (entity.laborCost == 2) {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("点工计费：");
                mDataBinding.tvCharge.setText(entity.orderCostList.get(0).showPriceDesc());
            } else {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("计费标准：");
                mDataBinding.tvCharge.setText("面谈");
            }
        } else {
            // With no cost entries, the type label is hidden and the charge line itself reads
            // 计费方式：无.
            mDataBinding.tvChargeType.setVisibility(View.GONE);
            mDataBinding.tvCharge.setText("计费方式：无");
        }

        // Type 1 shows a day count, so orderDuration 5 gives 大概工期：5天; any other type says the
        // duration depends on the workload.
        if (1 == entity.orderDurationType) {
            mDataBinding.tvPeriod.setText("大概工期：" + entity.orderDuration + "天");
        } else {
            mDataBinding.tvPeriod.setText("大概工期：根据工作量");
        }

        mDataBinding.tvGrab.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBtnText(String text) {
        mDataBinding.tvGrab.setText(text);
    }

    @Override
    public void showForemanView(boolean show, RecruitOrderEntity entity) {
        // Returns before touching foremanUser, so entity may lack a foreman when show is false.
        mDataBinding.clForemanView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        GlideUtils.loadImageCircle(this, mDataBinding.ivUserIcon, entity.foremanUser.userHeadImg);
        mDataBinding.tvName.setText(entity.foremanUser.userName);
        // The phone number is displayed through MyUtils.getHidePhone rather than as stored.
        mDataBinding.tvPhone.setText(MyUtils.getHidePhone(entity.telephone));
        // Sets the title to jobName, just as showDetail does, so either call order leaves the same
        // title.
        mDataBinding.titleBar.getCenterTextView().setText(entity.jobName);
    }

    @Override
    public void setGrabBtnShow(Boolean grab) {
        // true shows 立即抢单 and false shows 拨打电话.
        mDataBinding.tvGrab.setText(grab ? "立即抢单" : "拨打电话");
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }
}
