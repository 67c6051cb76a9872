/*
 * Shows a foreman the detail of one construction order and lets them act on it. The presenter
 * supplies a ConstructionOrderEntity through showDetail, and this view copies it into the bound
 * layout. Button clicks are handed back to the presenter, and several handlers read
 * mPresenter.getOrderEntity() again when clicked. The presenter can call refreshOrderStatus and
 * showDuration directly to change only the status bar or the period text. A wheel time picker,
 * built once in initView and kept in mPvCustomTime, collects the new start hour for a work-time
 * change request.
 */
package com.dortemex.wadang.ui.foreman.order.construction.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.core.view.CommonImageAdapter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.constants.ConstructionOrderStatus;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.databinding.ActivityForemanConstructionOrderDetailBinding;
import com.dortemex.wadang.dialog.ChangePeriodDialog;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;
import com.dortemex.wadang.utils.ConstructionStatueUtils;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.map.OpenExternalMapAppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 工头-施工订单详情
 */
public class ForemanConstructionOrderDetailActivity extends BusinessMvpActivity<ForemanConstructionOrderDetailPresenter, ActivityForemanConstructionOrderDetailBinding> implements ForemanConstructionOrderDetailContract.IView {

    /**
     * Bundle key "orderNo" for the order number passed to this screen.
     */
    public static final String PARAMS_ORDER_NO = "orderNo";
    @Override
    protected void initView() {
        // Builds mPvCustomTime, which the update-time button's handler calls show() on; that field
        // stays null until this runs.
        initCustomTimePicker();
    }

    @Override
    protected void initListener() {
        // The title bar's left button only closes the screen.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //取消
        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onCancelClick();
            }
        });
        //确定
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onConfirmClick();
            }
        });
        //地图
        mDataBinding.tvGoMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the presenter holds no order, because the next call reads the
                // entity's longitude, latitude and address.
                if (mPresenter.getOrderEntity() == null) {
                    return;
                }
                // The address is passed twice, followed by the app name and a true flag, to the
                // external map helper.
                OpenExternalMapAppUtils.openMapMarker(ForemanConstructionOrderDetailActivity.this,mPresenter.getOrderEntity().longitude,mPresenter.getOrderEntity().latitude,mPresenter.getOrderEntity().address,mPresenter.getOrderEntity().address, AppUtils.getAppName(),true);
            }
        });
        //修改工期
        if (UserSpUtils.getInnerFlag()==1){
            // The change-period button is shown and given a click handler only when the inner flag
            // equals 1; otherwise its visibility stays as the layout sets it and clicks do
            // nothing.
            mDataBinding.tvChangePeriod.setVisibility(View.VISIBLE);
            mDataBinding.tvChangePeriod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPresenter.getOrderEntity() == null) {
                        return;
                    }
                    // The dialog opens with the order's current duration, and its confirm callback
                    // sends the new duration string to the presenter, which can then report it
                    // back through showDuration.
                    ChangePeriodDialog dialog = new ChangePeriodDialog(ForemanConstructionOrderDetailActivity.this, mPresenter.getOrderEntity().orderDuration, new ChangePeriodDialog.ChangeClickListener() {
                        @Override
                        public void confirm(String orderDuration) {
                            mPresenter.changePeriod(orderDuration);
                        }
                    });
                    // isDestroyOnDismiss(true) discards the popup on close, so each click builds a
                    // new dialog from the current orderDuration.
                    new XPopup.Builder(ForemanConstructionOrderDetailActivity.this).isDestroyOnDismiss(true).hasStatusBar(false).asCustom(dialog).show();
                }
            });
        }

        //点击头像
        mDataBinding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getOrderEntity() != null) {
                    Bundle bundle = new Bundle();
                    // The worker id is turned into a String by concatenating it with an empty
                    // string; workerUser is read without a null check, so an order from the
                    // presenter must carry a worker.
                    bundle.putString("userId", mPresenter.getOrderEntity().workerUser.id + "");
                    ActivityUtils.startActivity(bundle, WorkerInfoActivity.class);
                }
            }
        });
        mDataBinding.llCallUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.getOrderEntity() == null) {
                    return;
                }
                // Opens the phone dialer with the worker's number from the order.
                PhoneUtils.dial(mPresenter.getOrderEntity().workerUser.userPhone);
            }
        });
        //更改上工时间
        mDataBinding.tvUpdateTimeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker, preset to the date chosen in initCustomTimePicker and limited
                // to dates from now on.
                mPvCustomTime.show();
            }
        });
        //取消更改上工时间
        mDataBinding.tvChangeTimeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdraws the pending work-time change; the cancel link is only visible while
                // entity.workTimeApply is set.
                mPresenter.cancelWorkTimeApply();
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showDetail(ConstructionOrderEntity entity) {
        // Status text, colour and bottom buttons are set first through the same method the
        // presenter can call by itself when only the state changes.
        refreshOrderStatus(entity.orderState,entity.constructionState,entity.completeImgState,entity.evaluateState);

        //工种名称
        mDataBinding.tvJobName.setText(entity.jobName + "・" + (entity.jobType == 1 ? "家装" : "公装"));
        //工作地址
        mDataBinding.tvAddress.setText(entity.address);
        // workTime is shown exactly as the server string provides it.
        mDataBinding.tvWorkTime.setText("上工时间：" + entity.workTime);
        // The requirements line is hidden when skillName is empty, but its text is still assigned.
        mDataBinding.tvRequirements.setVisibility(TextUtils.isEmpty(entity.skillName) ? View.GONE : View.VISIBLE);
        mDataBinding.tvRequirements.setText("施工要求：" + entity.skillName);
        //备注
        if (TextUtils.isEmpty(entity.otherSkill)) {
            mDataBinding.tvRemark.setVisibility(View.GONE);
        } else {
            mDataBinding.tvRemark.setVisibility(View.VISIBLE);
            mDataBinding.tvRemark.setText(entity.otherSkill);
        }

        //计费方式
        mDataBinding.tvChargeReference.setVisibility(View.GONE);
        // With a non-empty cost list, laborCost 1 or 2 shows the first cost item's price
        // description with a fixed-price or day-rate label, and any other value shows the
        // negotiated text; an empty or missing list hides the label and writes that there is no
        // charge method.
        if (CollectionUtils.isNotEmpty(entity.orderCostList)) {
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
            mDataBinding.tvChargeType.setVisibility(View.GONE);
            mDataBinding.tvCharge.setText("计费方式：无");
        }

        //大概工期
        if (1 == entity.orderDurationType){
            mDataBinding.tvPeriod.setText("大概工期：" + entity.orderDuration + "天");
        }else {
            mDataBinding.tvPeriod.setText("大概工期：根据工作量");
        }

        //联系电话
        mDataBinding.tvPhone.setText("联系电话：" + entity.telephone);

        // Loads the worker's avatar as a circle; entity.workerUser is dereferenced here and in the
        // next lines without a null check.
        GlideUtils.loadImageCircle(this, mDataBinding.ivIcon, entity.workerUser.userHeadImg);
        mDataBinding.tvName.setText(entity.workerUser.userName);
        // userScore is cast to float for the rating bar and also printed as text beside it.
        mDataBinding.rbStar.setRating((float) entity.workerUser.userScore);
        mDataBinding.tvScore.setText(entity.workerUser.userScore + "");

        mDataBinding.tvWorkerPhone.setText(entity.workerUser.userPhone);

        // While a change request is pending, the update button is replaced by the requested time
        // and a cancel link; otherwise the update button appears only when constructionState is 2.
        if (entity.workTimeApply != null) {
            mDataBinding.tvUpdateTimeBtn.setVisibility(View.GONE);
            mDataBinding.tvChangeTime.setVisibility(View.VISIBLE);
            mDataBinding.tvChangeTimeCancel.setVisibility(View.VISIBLE);
            mDataBinding.tvChangeTime.setText("更改为：" + entity.workTimeApply.workTime);
        } else {
            mDataBinding.tvUpdateTimeBtn.setVisibility(entity.constructionState == 2 ? View.VISIBLE : View.GONE);
            mDataBinding.tvChangeTime.setVisibility(View.GONE);
            mDataBinding.tvChangeTimeCancel.setVisibility(View.GONE);
        }

        // completeImg holds image URLs separated by commas, so "a.jpg,b.jpg" becomes two items and
        // the count reads "共2张"; an empty string hides the whole picture row.
        if (TextUtils.isEmpty(entity.completeImg)) {
            mDataBinding.rlPicture.setVisibility(View.GONE);
        } else {
            mDataBinding.rlPicture.setVisibility(View.VISIBLE);
            List<String> imageUrls = Arrays.stream(entity.completeImg.split(",")).collect(Collectors.toList());
            mDataBinding.tvImageCount.setText("共" + imageUrls.size() + "张");
            // Thumbnails scroll horizontally, and a new adapter is created every time showDetail
            // runs.
            mDataBinding.rcyImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            CommonImageAdapter adapter = new CommonImageAdapter(imageUrls);
            mDataBinding.rcyImage.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The viewer gets its own copy of the URL list rather than the list held by
                    // the adapter.
                    List<String> img_list = new ArrayList<>();
                    img_list.addAll(imageUrls);
                    // isTouchThrough(true) is set on the builder; the viewer opens at the tapped
                    // position and uses the tapped thumbnail as its source view for the open
                    // animation.
                    new XPopup.Builder(ForemanConstructionOrderDetailActivity.this)
                            .isTouchThrough(true)
                            .asImageViewer((ImageView) adapter.getViewByPosition(position, R.id.iv_img), position, img_list, false, true, -1, -1, ConvertUtils.dp2px(10), true, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // As the user swipes in the viewer, the source view is moved
                                    // to the thumbnail at the new position so the close animation
                                    // goes back to the matching image.
                                    popupView.updateSrcView((ImageView) mDataBinding.rcyImage.getLayoutManager().findViewByPosition(position));
                                }
                            }, new SmartGlideImageLoader(R.mipmap.logo), null)
                            .show();
                }
            });
        }

        //保险

        if (entity.insuranceFlag == 0) {
            // insuranceFlag 0 hides all three insurance lines; any other value shows the days and
            // period lines.
            mDataBinding.tvInsuranceDay.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTime.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
        } else {
            mDataBinding.tvInsuranceDay.setVisibility(View.VISIBLE);
            mDataBinding.tvInsuranceTime.setVisibility(View.VISIBLE);
            // While the order is in a receive-order state, the text says insurance will be given
            // for the duration and the take-effect note is shown; in other states it says the
            // insurance was already given and the note is hidden.
            if (ConstructionOrderStatus.isReceiveOrderStatus(entity.orderState)) {
                mDataBinding.tvInsuranceDay.setText("按照工期赠送上工意外险" + entity.insuranceDay+"天");
                mDataBinding.tvInsuranceTakeEffect.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvInsuranceDay.setText("已赠送上工意外险" + entity.insuranceDay+"天");
                mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
            }
            mDataBinding.tvInsuranceTime.setText("保险时间：" + entity.insuranceStartTime + "至" + entity.insuranceEndTime);
        }
    }

    @Override
    public void refreshOrderStatus(Integer orderState, Integer constructionState, Integer completeImgState, Integer evaluateState) {
        // The status label and the background colour both come from ConstructionStatueUtils,
        // computed from order, construction and evaluate state; completeImgState does not affect
        // this screen.
        mDataBinding.tvStatus.setText(ConstructionStatueUtils.getStateStr(orderState,constructionState,evaluateState));
        mDataBinding.rlStatus.setBackgroundResource(ConstructionStatueUtils.getStateColorResource(orderState,constructionState,evaluateState));
        // Only states 1, 2 and 4 show the bottom bar; every other state hides it along with both
        // tips.
        switch (orderState) {
            // State 1 shows both buttons: cancel closes the recruitment order and confirm marks
            // that the worker accepted.
            case 1:
                mDataBinding.llBottom.setVisibility(View.VISIBLE);
                mDataBinding.tvCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvCancel.setText("关闭招工单");
                mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                mDataBinding.tvConfirm.setText("工人确认接单");
                mDataBinding.tvRedTip.setVisibility(View.GONE);
                mDataBinding.tvYellowTip.setVisibility(View.GONE);
                break;
            // State 2 hides cancel, asks on the confirm button whether the worker has started, and
            // shows the yellow tip.
            case 2:
                mDataBinding.llBottom.setVisibility(View.VISIBLE);
                mDataBinding.tvCancel.setVisibility(View.GONE);
                mDataBinding.tvConfirm.setText("师傅是否上工？");
                mDataBinding.tvYellowTip.setVisibility(View.VISIBLE);
                mDataBinding.tvRedTip.setVisibility(View.GONE);
                mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                break;
            case 4:
                // evaluateState 0 labels the confirm button for writing an evaluation, and any
                // other value labels it for viewing one; the click still goes to
                // mPresenter.onConfirmClick either way.
                if (evaluateState==0) {
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);
                    mDataBinding.tvCancel.setVisibility(View.GONE);
                    mDataBinding.tvConfirm.setText("评价");
                    mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                    mDataBinding.tvRedTip.setVisibility(View.GONE);
                    mDataBinding.tvRedTip.setText("施工完成");
                } else {
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);
                    mDataBinding.tvRedTip.setVisibility(View.GONE);
                    mDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                    mDataBinding.tvCancel.setVisibility(View.GONE);
                    mDataBinding.tvYellowTip.setVisibility(View.GONE);
                    mDataBinding.tvConfirm.setText("查看评价");
                }
                break;
            default:
                mDataBinding.llBottom.setVisibility(View.GONE);
                mDataBinding.tvRedTip.setVisibility(View.GONE);
                mDataBinding.tvYellowTip.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showDuration(String changePeriod) {
        // Updates only the period line after a duration change, always in day units, regardless of
        // orderDurationType.
        mDataBinding.tvPeriod.setText("大概工期：" + changePeriod + "天");
    }


    /**
     * Wheel picker for the new start hour, created in initCustomTimePicker and shown by the
     * update-time button.
     */
    private TimePickerView mPvCustomTime;

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();

        // sdf1 cuts the current time down to the hour and sdf2 cuts it down to the day, with a
        // trailing space in both the pattern and the parsed text.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd ");
        LogUtils.i("当前时间"+sdf1.format(currentDate.getTime()));
        try {
            Date date1 = sdf1.parse(sdf1.format(currentDate.getTime()));
            Date date2 = sdf2.parse(sdf2.format(currentDate.getTime()));

            // At 14:35, date1 is today at 14:00 and date2 is today at 00:00, so date1 is later and
            // the picker is preset to MyUtils.getNextDay(date2); only during hour 0 are the two
            // equal, and then today is preset.
            if (date1.compareTo(date2)>0){
                System.out.println("Date1 时间在 Date2 之后");
                selectedDate.setTime(MyUtils.getNextDay(date2));
            }else if (date1.compareTo(date2)<0){
                System.out.println("Date1 时间在 Date2 之前");
                selectedDate.setTime(date2);
            }else if (date1.compareTo(date2)==0){
                System.out.println("Date1 时间与 Date2 相等");
                selectedDate.setTime(date2);
            }else {
                System.out.println("程序怎么会运行到这里?正常应该不会");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The selectable range runs from this moment to the fixed end set on the next lines, where
        // the Calendar month argument counts from zero.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 30);

        // The picker shows only year, month, day and hour wheels, labels the hour with ":00", and
        // cannot be dismissed by tapping outside it.
        mPvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is cut to the hour, for example "yyyy-MM-dd 09", turned into a
                // long by MyUtils.getStringToDate, and sent to the presenter as a decimal string.
                String timeString = TimeUtils.date2String(date, "yyyy-MM-dd HH");
                long timeLong = MyUtils.getStringToDate(timeString);
                mPresenter.addChangeWorkTimeApply(timeLong+"");
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() fires onTimeSelect with the wheels' current value, and the
                        // picker is then closed; cancel only closes it.
                        mPvCustomTime.returnData();
                        mPvCustomTime.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPvCustomTime.dismiss();
                    }
                });
            }
        }).setContentTextSize(18).setType(new boolean[]{true, true, true, true, false, false}).setLabel("", "", "", ":00", "", "秒").setLineSpacingMultiplier(1.2f).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.hui_eeeeee)).setTextColorCenter(getResources().getColor(R.color.hei_030303)).setOutSideCancelable(false).build();
    }

    @Override
    protected int getContentViewId() {
        // Layout inflated into mDataBinding by the base activity.
        return R.layout.activity_foreman_construction_order_detail;
    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        // Gives the MVP base this activity as its core activity.
        return this;
    }
}
