/*
 * Shows one construction order to a worker and passes the worker's actions to a presenter. The
 * presenter delivers the order through showDetail, which sets text, visibility and button labels
 * from the entity's state codes. The click handlers call getOrderEntity at click time to get the
 * phone number, the foreman id and the map coordinates. initView builds the completion-photo grid
 * over the shared mImages list; showDetail refills that list, and the image viewer copies it on
 * each tap. The cancel, confirm and two work-time buttons only call presenter methods, and the
 * presenter can close the screen through finishActivity.
 */
package com.dortemex.wadang.ui.worker.order.detail;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.core.view.CommonImageAdapter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.constants.ConstructionOrderStatus;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.databinding.ActivityWorkerOrderDetailBinding;
import com.dortemex.wadang.ui.foreman.info.ForemanInfoActivity;
import com.dortemex.wadang.utils.ConstructionStatueUtils;
import com.dortemex.wadang.utils.map.OpenExternalMapAppUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkerOrderDetailActivity extends BusinessMvpActivity<WorkerOrderDetailPresenter, ActivityWorkerOrderDetailBinding> implements WorkerOrderDetailContract.IView {

    public final static String PARAMS_ORDER_NO = "orderNo";

    /**
     * The adapter holds this same list by reference. showDetail changes it in place and then
     * notifies the adapter, so the field must not be reassigned.
     */
    private List<String> mImages = new ArrayList<>();
    private CommonImageAdapter mImageAdapter;

    @Override
    protected void initView() {
        // Must run before initListener, because initListener attaches the item click listener to
        // this adapter.
        mImageAdapter = new CommonImageAdapter(mImages);
        // Four columns, so the completion photos wrap into rows of four.
        mDataBinding.rcyServicePhoto.setLayoutManager(new GridLayoutManager(this, 4));
        mDataBinding.rcyServicePhoto.setAdapter(mImageAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // showDetail relabels these two buttons for each order state, but the handlers never check
        // the state: they always call cancelOrder and confirmOrder.
        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelOrder();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.confirmOrder();
            }
        });

        mDataBinding.tvTimeChangeAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.agreeOrderTimeApply();
            }
        });
        mDataBinding.tvTimeChangeRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.denyOrderTimeApply();
            }
        });

        mDataBinding.llCallUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the presenter's entity at click time, not from the text
                // shown in tvPhone.
                PhoneUtils.dial(mPresenter.getOrderEntity().telephone);
            }
        });

        mDataBinding.ivUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkerOrderDetailActivity.this, ForemanInfoActivity.class);
                // The foreman id is sent as a String extra under "userId", built by concatenation,
                // so an id of 42 arrives as "42". foremanUser must be non-null here.
                intent.putExtra("userId", "" + mPresenter.getOrderEntity().foremanUser.id);
                startActivity(intent);
            }
        });

        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The viewer gets its own copy, so a later refill of mImages by showDetail does
                // not change the list an open viewer pages through.
                List<String> serverImageList = new ArrayList<>();
                serverImageList.addAll(mImages);

                // The tapped cell's iv_img view is where the viewer animates from. The listener
                // below replaces it with the grid cell for whichever page the user swipes to.
                new XPopup.Builder(WorkerOrderDetailActivity.this)
                        .isTouchThrough(true)
                        .asImageViewer((ImageView) adapter.getViewByPosition(position, R.id.iv_img), position, serverImageList, false, true, -1, -1, ConvertUtils.dp2px(10), true, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                //让预览的源视图跟随当前图片
                                popupView.updateSrcView((ImageView) mDataBinding.rcyServicePhoto.getLayoutManager().findViewByPosition(position));
                            }
                        }, new SmartGlideImageLoader(R.mipmap.logo), null).show();
            }
        });


        mDataBinding.tvGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Longitude is passed before latitude, and the address is used for both of the
                // next two arguments.
                OpenExternalMapAppUtils.openMapMarker(WorkerOrderDetailActivity.this, mPresenter.getOrderEntity().longitude, mPresenter.getOrderEntity().latitude, mPresenter.getOrderEntity().address, mPresenter.getOrderEntity().address, AppUtils.getAppName(), true);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_worker_order_detail;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showDetail(ConstructionOrderEntity entity) {
        // Assumes entity.foremanUser is non-null, since it is dereferenced without a check on the
        // next two lines.
        mDataBinding.tvTime.setText("发布时间：" + entity.createTime);
        GlideUtils.loadImageCircle(this, mDataBinding.ivUserIcon, entity.foremanUser.userHeadImg);
        mDataBinding.tvName.setText(entity.foremanUser.userName);
        mDataBinding.tvPhone.setText(entity.telephone);
        mDataBinding.titleBar.getCenterTextView().setText(entity.jobName);
        mDataBinding.tvJobName.setText("招・" + entity.jobName + "・" + (entity.jobType == 1 ? "家装" : "公装"));
        mDataBinding.tvAddress.setText(entity.address);
        // A pending work-time change shows both the current time and the proposed time, plus the
        // agree/refuse row. Without one, only the current time is shown.
        if (entity.workTimeApply != null) {
            mDataBinding.tvWorkTime.setText("上工时间：" + entity.workTime);
            mDataBinding.tvChangeTime.setText("更改为：" + entity.workTimeApply.workTime);
            mDataBinding.tvChangeTime.setVisibility(View.VISIBLE);
            mDataBinding.llChangeTimeOperate.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvWorkTime.setText("上工时间：" + entity.workTime);
            mDataBinding.tvChangeTime.setVisibility(View.GONE);
            mDataBinding.llChangeTimeOperate.setVisibility(View.GONE);
        }
        // The text is set either way, but it only shows when skillName is non-empty.
        mDataBinding.tvRequirements.setVisibility(TextUtils.isEmpty(entity.skillName) ? View.GONE : View.VISIBLE);
        mDataBinding.tvRequirements.setText("施工要求：" + entity.skillName);

        if (TextUtils.isEmpty(entity.otherSkill)) {
            mDataBinding.tvRemark.setVisibility(View.GONE);
        } else {
            mDataBinding.tvRemark.setVisibility(View.VISIBLE);
            mDataBinding.tvRemark.setText("其他要求：" + entity.otherSkill);
        }

        //计费方式
        mDataBinding.tvChargeReference.setVisibility(View.GONE);
        // Only the first entry of orderCostList is priced. laborCost 1 and 2 choose different
        // labels for that price, and any other value shows a fixed text instead. A null or empty
        // list hides the label view.
        if (CollectionUtils.isNotEmpty(entity.orderCostList)) {
            if ((entity.laborCost == 1)) {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("包工计费：");
                mDataBinding.tvCharge.setText(entity.orderCostList.get(0).showPriceDesc());
            } else if ((entity.laborCost == 2)) {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("点工计费：");
                mDataBinding.tvCharge.setText(entity.orderCostList.get(0).showPriceDesc());
            } else {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("计费标准：");
                mDataBinding.tvCharge.setText("面谈");
            }
        } else {
            mDataBinding.tvChargeType.setVisibility(View.GONE);
            mDataBinding.tvCharge.setText("计费方式：无");
        }

        // Example: type 1 with orderDuration 5 shows the prefix, then 5, then the day unit. Any
        // other type shows a fixed text.
        if (1 == entity.orderDurationType) { //1:确定工期
            mDataBinding.tvPeriod.setText("大概工期：" + entity.orderDuration + "天");
        } else {
            mDataBinding.tvPeriod.setText("大概工期：根据工作量");
        }

        // Both tips are hidden on every call, and nothing later in this method shows them again.
        mDataBinding.tvYellowTip.setVisibility(View.GONE);
        mDataBinding.tvBlackTip.setVisibility(View.GONE);
        //状态
        mDataBinding.tvStatus.setText(ConstructionStatueUtils.getStateStr(entity.orderState, entity.constructionState, entity.evaluateState));
        // The status text and the banner colour come from the same three state fields, so they
        // always agree.
        mDataBinding.rlStatus.setBackgroundColor(getResources().getColor(ConstructionStatueUtils.getStateColorResource(entity.orderState, entity.constructionState, entity.evaluateState)));


        // Splits on commas. "a.jpg,b.jpg," gives two URLs, because String.split drops trailing
        // empty strings. When completeImg is empty, mImages keeps its old contents and only the
        // section is hidden.
        if (!TextUtils.isEmpty(entity.completeImg)) {
            mImages.clear();
            String[] strs = entity.completeImg.split(",");
            for (int i = 0; i < strs.length; i++) {
                mImages.add(strs[i]);
            }
            mImageAdapter.notifyDataSetChanged();
            mDataBinding.llService.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llService.setVisibility(View.GONE);
        }


        // State 1 shows both buttons. State 4 decides each one separately: tvCancel shows while
        // completeImgState is 0, and tvConfirm shows while evaluateState is 0. Any other state
        // hides both. tvRedTip is only changed in state 4.
        if (entity.orderState == 1) {
            mDataBinding.tvCancel.setVisibility(View.VISIBLE);
            mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
            mDataBinding.tvCancel.setText("取消接单");
            mDataBinding.tvConfirm.setText("确认接单");
        } else if (entity.orderState == 4) {
            if (entity.completeImgState == 0) {
                mDataBinding.tvCancel.setText("上传完工图片");
                mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvRedTip.setVisibility(View.VISIBLE);
                mDataBinding.tvRedTip.setText("上传完工图片，奖励5工分");
            } else {
                mDataBinding.tvCancel.setVisibility(View.GONE);
                mDataBinding.tvRedTip.setVisibility(View.GONE);
            }

            if (entity.evaluateState == 0) {
                mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                mDataBinding.tvConfirm.setText("提醒工长评价");
            } else {
                mDataBinding.tvConfirm.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.tvCancel.setVisibility(View.GONE);
            mDataBinding.tvConfirm.setVisibility(View.GONE);
        }

        if (entity.serviceChargeFlag == 0) {
            mDataBinding.tvServiceMoney.setVisibility(View.GONE);
        } else {
            //软件服务费
            mDataBinding.tvServiceMoney.setVisibility(View.VISIBLE);
            // Any non-zero flag needs a non-null serviceChargeAmount, because toString is called
            // on it.
            mDataBinding.tvServiceMoney.setText("软件服务费：" + entity.serviceChargeAmount.toString() + "元");
        }

        if (entity.insuranceFlag == 0) {
            mDataBinding.tvInsuranceDay.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTime.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
        } else {
            mDataBinding.tvInsuranceDay.setVisibility(View.VISIBLE);
            mDataBinding.tvInsuranceTime.setVisibility(View.VISIBLE);
            // The wording depends on ConstructionOrderStatus.isReceiveOrderStatus, and the
            // take-effect note shows only when it returns true.
            if (ConstructionOrderStatus.isReceiveOrderStatus(entity.orderState)) {
                mDataBinding.tvInsuranceDay.setText("按照工期赠送上工意外险" + entity.insuranceDay + "天");
                mDataBinding.tvInsuranceTakeEffect.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvInsuranceDay.setText("已赠送上工意外险" + entity.insuranceDay + "天");
                mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
            }
            // The start and end times are joined exactly as the entity holds them, with no
            // formatting.
            mDataBinding.tvInsuranceTime.setText("保险时间：" + entity.insuranceStartTime + "至" + entity.insuranceEndTime);
        }
    }
}
