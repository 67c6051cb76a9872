/*
 * Shows one recruitment order to its foreman and routes the foreman's actions on it. The presenter
 * owns the order: it pushes data in through showDetail and refreshOrderStatus, and each click
 * handler reads the order back through getOrderEntity, so handlers always act on the latest loaded
 * order. Pausing and resuming both go to the presenter's onConfirmClick; resuming passes a worker
 * count chosen in a dialog, and pausing passes null. Editing, sharing, map navigation, copying and
 * creating a construction order are handled here by opening screens, dialogs or the clipboard. The
 * user's inner flag controls whether the copy and add controls are shown, and a one-tab pager
 * holds the grab-user list.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.TabEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.databinding.ActivtyForemanOrderDetailBinding;
import com.dortemex.wadang.dialog.OrderShareDialog;
import com.dortemex.wadang.dialog.OrderWorkerInputDialog;
import com.dortemex.wadang.dialog.SelectGrabNumDialog;
import com.dortemex.wadang.ui.foreman.order.construction.create.ConstructionOrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.grab.GrabUserFragment;
import com.dortemex.wadang.ui.foreman.order.recruit.update.OrderUpdateActivity;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.utils.map.OpenExternalMapAppUtils;
import com.dortemex.wadang.weiget.CommonFragmentAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * 订单详情
 */
public class ForemanOrderDetailActivity extends BusinessMvpActivity<ForemanOrderDetailPresenter, ActivtyForemanOrderDetailBinding> implements ForemanOrderDetailContract.IView {

    /**
     * Extra keys for callers that start this screen; neither key is read inside this class.
     */
    public final static String PARAMS_ORDER_NO = "orderNo";
    public final static String PARAMS_NEED_SHOW_NUM_DIALOG = "needShowNumDialog";

    /**
     * mFragments and mTabEntities are parallel lists that back the pager and the tab strip, so
     * they must keep the same length and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activty_foreman_order_detail;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }

    @Override
    protected void initView() {
        // mTitles must be set before initTabPager runs, because that method iterates it.
        // initFragment must also run first, because the pager adapter takes mFragments as it is at
        // that moment.
        mTitles = new String[]{"抢单人员"};
        initFragment();
        initTabPager();
        // Only an inner flag of exactly 1 shows the add, copy and phone-copy controls; any other
        // value hides all three.
        mDataBinding.tvNoGrabAdd.setVisibility(UserSpUtils.getInnerFlag() == 1 ? View.VISIBLE : View.GONE);
        mDataBinding.tvCopy.setVisibility(UserSpUtils.getInnerFlag() == 1 ? View.VISIBLE : View.GONE);
        mDataBinding.tvPhoneCopy.setVisibility(UserSpUtils.getInnerFlag() == 1 ? View.VISIBLE : View.GONE);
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
                // Editing is refused until an order has loaded, and in state 3 (completed) or 4
                // (cancelled). This matches refreshOrderStatus, which hides this title-bar text in
                // those two states.
                if (mPresenter.getOrderEntity() == null ||
                        mPresenter.getOrderEntity().orderState == 3 ||
                        mPresenter.getOrderEntity().orderState == 4) {
                    return;
                }
                Intent intent = new Intent(ForemanOrderDetailActivity.this, OrderUpdateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderEntity", mPresenter.getOrderEntity());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Despite the view's name, this button opens the share dialog for the current order.
        // Because isDestroyOnDismiss is set, a new popup is built on every click.
        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderShareDialog dialog = new OrderShareDialog(ForemanOrderDetailActivity.this, mPresenter.getOrderEntity());
                new XPopup.Builder(ForemanOrderDetailActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In state 2 (paused) the button reads "继续招工", and the worker-count dialog
                // supplies the count for resuming. In every other state the button pauses, after a
                // confirmation, by calling onConfirmClick with null as the count.
                if (2 == mPresenter.getOrderEntity().orderState) {
                    showSelectGrabNumDialog();
                } else {
                    new XPopup.Builder(ForemanOrderDetailActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("确定暂停招工吗？", "暂停招工后，工人暂时无法查看您发布的招工单，可开启招工单恢复招工", "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.onConfirmClick(null);
                                        }
                                    }, null, false)
                            .show();
                }
            }
        });
        mDataBinding.tvGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getOrderEntity() == null) {
                    return;
                }
                // Longitude is passed before latitude, and the address serves as both the marker
                // title and its description.
                OpenExternalMapAppUtils.openMapMarker(ForemanOrderDetailActivity.this,
                        mPresenter.getOrderEntity().longitude,
                        mPresenter.getOrderEntity().latitude,
                        mPresenter.getOrderEntity().address,
                        mPresenter.getOrderEntity().address,
                        AppUtils.getAppName(), true);
            }
        });
        //新建施工单
        mDataBinding.tvNoGrabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the worker-input dialog does nothing. Confirming opens
                // construction-order creation with this order, addAdminFlag set to 1 and the
                // chosen user's id as the worker.
                OrderWorkerInputDialog dialog = new OrderWorkerInputDialog(ForemanOrderDetailActivity.this,new OrderWorkerInputDialog.ForemanInputListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(UserEntity userEntity) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderEntity", getOrderEntity());
                        bundle.putInt("addAdminFlag", 1);
                        bundle.putInt("addWorkerId", userEntity.id);
                        ActivityUtils.startActivity(bundle, ConstructionOrderCreateActivity.class);
                    }
                });
                new XPopup.Builder(ForemanOrderDetailActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });
        //复制
        mDataBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getOrderEntity() == null) {
                    return;
                }
                RecruitOrderEntity recruitOrderEntity = mPresenter.getOrderEntity();
                StringBuilder stringBuilder = new StringBuilder();
                // Builds the headline as count/type/job. For example, workerNum 3, jobType 1 and
                // jobName "X" give "招3/家装/X"; any jobType other than 1 gives "公装".
                stringBuilder.append("招" + recruitOrderEntity.workerNum + "/" + (recruitOrderEntity.jobType == 1 ? "家装" : "公装") + "/" + recruitOrderEntity.jobName);
                stringBuilder.append("\n");
                stringBuilder.append("上工位置：");
                stringBuilder.append(recruitOrderEntity.address);
                stringBuilder.append("\n");
                stringBuilder.append("上工时间：");
                stringBuilder.append(recruitOrderEntity.workTime);
                stringBuilder.append("\n");
                // The requirement lines are added only when they are non-empty, so the copied text
                // skips blank sections.
                if (!TextUtils.isEmpty(recruitOrderEntity.skillName)) {
                    stringBuilder.append("施工要求：");
                    stringBuilder.append(recruitOrderEntity.skillName);
                    stringBuilder.append("\n");
                }
                if (!TextUtils.isEmpty(recruitOrderEntity.otherSkill)) {
                    stringBuilder.append("其他要求：");
                    stringBuilder.append(recruitOrderEntity.otherSkill);
                    stringBuilder.append("\n");
                }
                // The charge and duration lines are read from the rendered views, not from the
                // entity. The copied text therefore repeats what showDetail last displayed,
                // including "面谈" or "计费方式：无".
                stringBuilder.append(mDataBinding.tvChargeType.getText()).append(mDataBinding.tvCharge.getText()).append("\n")
                        .append(mDataBinding.tvPeriod.getText()).append("\n")
                        .append("联系方式：app/私信我");
                ClipboardUtils.copyText(stringBuilder.toString());
                T.show("复制成功");
            }
        });

        mDataBinding.tvPhoneCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getOrderEntity() == null) {
                    return;
                }
                // Copies only the bare telephone value, without the "联系电话：" prefix shown in
                // tvPhone.
                ClipboardUtils.copyText(mPresenter.getOrderEntity().telephone);
                T.show("复制成功");
            }
        });
    }

    /**
     * Lets code outside the presenter, such as the worker-input callback above, read the order the
     * presenter currently holds.
     */
    public RecruitOrderEntity getOrderEntity() {
        return mPresenter.getOrderEntity();
    }

    private void initFragment() {
        mFragments.clear();
        // The list is cleared first so that a repeat call cannot add a second grab-user page; the
        // page starts with an empty list.
        mFragments.add(GrabUserFragment.newInstance(new ArrayList<>()));
    }

    private void initTabPager() {
        for (String title : mTitles) {
            // Adds one tab entity per title. With a single title and a single fragment, tab index
            // 0 matches page 0.
            mTabEntities.add(new TabEntity(title, 0, 0));
        }

        mDataBinding.vpContent.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mFragments));
        mDataBinding.tlTitle.setTabData(mTabEntities);
        // This listener and the page-change listener below keep the tabs and the pager in step in
        // both directions: picking a tab moves the pager, and swiping the pager moves the tab
        // highlight.
        mDataBinding.tlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mDataBinding.vpContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mDataBinding.tlTitle.setCurrentTab(0);
        // Keeps up to five pages alive on each side of the current one. With the single page here,
        // this changes nothing.
        mDataBinding.vpContent.setOffscreenPageLimit(5);
        mDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mDataBinding.tlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showDetail(RecruitOrderEntity recruitOrderEntity) {
        // The status is applied first, so the header colour and the buttons match the order before
        // its fields are filled.
        refreshOrderStatus(recruitOrderEntity.orderState);

        mDataBinding.tvTime.setText("发布时间：" + recruitOrderEntity.publishTime);
        // For example, 3 workers, job "X" and jobType 1 give "招3人・X・家装".
        mDataBinding.tvJobName.setText("招" + recruitOrderEntity.workerNum + "人・" + recruitOrderEntity.jobName
                + "・" + (recruitOrderEntity.jobType == 1 ? "家装" : "公装"));
        mDataBinding.tvAddress.setText(recruitOrderEntity.address);
        mDataBinding.tvWorkTime.setText("上工时间：" + recruitOrderEntity.workTime);
        // The requirement text is set even when the view is hidden. It is "施工要求：" plus the empty
        // or null value, but it is not seen.
        mDataBinding.tvRequirements.setVisibility(TextUtils.isEmpty(recruitOrderEntity.skillName) ? View.GONE : View.VISIBLE);
        mDataBinding.tvRequirements.setText("施工要求：" + recruitOrderEntity.skillName);
        if (TextUtils.isEmpty(recruitOrderEntity.otherSkill)) {
            mDataBinding.tvRemark.setVisibility(View.GONE);
        } else {
            mDataBinding.tvRemark.setVisibility(View.VISIBLE);
            mDataBinding.tvRemark.setText("其他要求：" + recruitOrderEntity.otherSkill);
        }
        //计费方式
        mDataBinding.tvChargeReference.setVisibility(View.GONE);
        // A non-empty cost list shows the first entry's price under a 包工 label (laborCost 1) or a
        // 点工 label (laborCost 2); any other laborCost shows "面谈". An empty list hides the label
        // and shows "计费方式：无" in tvCharge.
        if (CollectionUtils.isNotEmpty(recruitOrderEntity.orderCostList)) {
            if (1 == recruitOrderEntity.laborCost) {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("包工计费：");
                mDataBinding.tvCharge.setText(recruitOrderEntity.orderCostList.get(0).showPriceDesc());
            } else if (2 == recruitOrderEntity.laborCost) {
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("点工计费：");
                mDataBinding.tvCharge.setText(recruitOrderEntity.orderCostList.get(0).showPriceDesc());
            }else{
                mDataBinding.tvChargeType.setVisibility(View.VISIBLE);
                mDataBinding.tvChargeType.setText("计费标准：");
                mDataBinding.tvCharge.setText("面谈");
            }
        } else {
            mDataBinding.tvChargeType.setVisibility(View.GONE);
            mDataBinding.tvCharge.setText("计费方式：无");
        }

        // Only duration type 1 shows a day count, for example 10 becomes "大概工期：10天"; every other
        // type shows the workload-based wording.
        if (1 == recruitOrderEntity.orderDurationType) {
            mDataBinding.tvPeriod.setText("大概工期：" + recruitOrderEntity.orderDuration + "天");
        } else {
            mDataBinding.tvPeriod.setText("大概工期：根据工作量");
        }

        mDataBinding.tvPhone.setText("联系电话：" + recruitOrderEntity.telephone);

        // 剩余诚意金
        BigDecimal payMoney = recruitOrderEntity.workerNum == 0 ? BigDecimal.ZERO : recruitOrderEntity.payMoney.multiply(
                new BigDecimal(recruitOrderEntity.workerNum - recruitOrderEntity.constructionNum)).divide(
                new BigDecimal(recruitOrderEntity.workerNum), recruitOrderEntity.payMoney.scale(), RoundingMode.HALF_UP);
        // Remaining deposit, computed just above: each worker's equal share times the places not
        // yet filled. For example, 100 total, 4 wanted and 1 hired gives 100 / 4 × 3 = 75. The
        // result is rounded half-up to the scale of the total, and zero workers leaves 0. compareTo
        // ignores scale, so both 0 and 0.00 hide the line.
        if (BigDecimal.ZERO.compareTo(recruitOrderEntity.payMoney) == 0) {
            mDataBinding.tvMoney.setVisibility(View.GONE);
        } else {
            mDataBinding.tvMoney.setVisibility(View.VISIBLE);
            mDataBinding.tvMoney.setText("招" + recruitOrderEntity.workerNum + "人，" + "总诚意金" +
                    recruitOrderEntity.payMoney.toString() + "元；已雇佣" + recruitOrderEntity.constructionNum + "人，" +
                    "诚意金还有" + payMoney.toString() + "元");
        }
    }

    @Override
    public void refreshOrderStatus(Integer orderStatus) {
        // Each of states 1 to 4 sets the header colour, the status text and the visibility of the
        // buttons. Any other status value leaves the previous appearance unchanged.
        switch (orderStatus) {
            case 1://招工中
                mDataBinding.rlStatus.setBackgroundResource(R.color.huang_FFBE00);
                mDataBinding.tvStatus.setText("招工中");
                mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                // States 1 and 2 allow editing, so the right title text reads "修改"; the click
                // guard in initListener refuses editing only for states 3 and 4.
                mDataBinding.titleBar.getRightTextView().setText("修改");
                mDataBinding.tvConfirm.setText("暂停招工");

                break;
            case 2://已暂停
                mDataBinding.rlStatus.setBackgroundResource(R.color.hei_444444);
                mDataBinding.tvStatus.setText("已暂停");
                mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                mDataBinding.titleBar.getRightTextView().setText("修改");
                mDataBinding.tvConfirm.setText("继续招工");

                break;
            case 3://已完成
                mDataBinding.rlStatus.setBackgroundResource(R.color.lv_7ED321);
                mDataBinding.tvStatus.setText("已完成");
                // Completed and cancelled orders hide both the edit entry and the pause/resume
                // button, so neither action can be started.
                mDataBinding.titleBar.getRightTextView().setVisibility(View.GONE);
                mDataBinding.tvConfirm.setVisibility(View.GONE);
                break;
            case 4://已取消
                mDataBinding.rlStatus.setBackgroundResource(R.color.color_AAAAAA);
                mDataBinding.tvStatus.setText("已取消");
                mDataBinding.titleBar.getRightTextView().setVisibility(View.GONE);
                mDataBinding.tvConfirm.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 招聘人数选择
     */
    @Override
    public void showSelectGrabNumDialog() {
        // The dialog returns the chosen worker count, which is handed straight to the presenter as
        // the resume request.
        SelectGrabNumDialog selectDialog = new SelectGrabNumDialog(this, new SelectGrabNumDialog.SelectClickListener() {
            @Override
            public void confirm(Integer selectWorkerNum) {
                mPresenter.onConfirmClick(selectWorkerNum);
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .asCustom(selectDialog)
                .show();
    }
}
