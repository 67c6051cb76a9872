/*
 * Builds the form where a construction order is filled in and submitted, acting as the view half
 * of an MVP pair whose presenter holds the order entity, the chosen address, the work time and the
 * label data. initView copies the presenter's order entity into the widgets. initListener wires
 * clicks that either update the presenter (job type, cost type, time type, work time) or open
 * pickers. The presenter calls back through the IView methods to refresh labels, prices, the
 * address and the cost panels. The insurance preview is recomputed from the presenter's work time
 * and the typed period whenever either changes, and submission validates the fields before a
 * confirmation popup hands the collected values to the presenter.
 */
package com.dortemex.wadang.ui.foreman.order.construction.create;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.donkingliang.labels.LabelsView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.OrderWorkEntity;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.databinding.ActivityCreateConstructionOrderBinding;
import com.dortemex.wadang.dialog.ConfirmCreateConstructionDialog;
import com.dortemex.wadang.dialog.TypeDialog;
import com.dortemex.wadang.ui.location.order.LocationOrderSelectActivity;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.utils.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * mPresenter and mDataBinding, used throughout, come from BusinessMvpActivity and are typed by the
 * two generic parameters.
 */
public class ConstructionOrderCreateActivity extends BusinessMvpActivity<ConstructionOrderCreatePresenter, ActivityCreateConstructionOrderBinding> implements ConstructionOrderCreateContract.IView {

    /**
     * None of these intent extra keys is read within this class.
     */
    public static final String PARAMS_GRAB_ENTITY = "grabEntity";
    public static final String PARAMS_ADD_ADMIN_FLAG = "addAdminFlag";
    public static final String PARAMS_ORDER_ENTITY = "orderEntity";
    public static final String PARAMS_ADD_WORKER_ID = "addWorkerId";

    /**
     * Built once in initCustomTimePicker, which initView calls, so llTime's click handler has a
     * picker to show.
     */
    private TimePickerView mPvCustomTime;

    /**
     * Hours-per-day choices in descending order, so the entry for value n sits at position 10 - n;
     * the rlCostTime handler relies on this to preselect the current value.
     */
    private String [] sTimeSelects = new String[]{"10","9","8","7","6","5","4","3","2","1"};

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Keeps the keyboard hidden when the screen opens, and pans the window rather than
        // resizing it when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initView() {
        // The fields are pre-filled from the presenter's order entity, and the job name gets a 招
        // prefix.
        mDataBinding.tvJobName.setText("招" + mPresenter.getOrderEntity().jobName);
        mDataBinding.etPhone.setText(mPresenter.getOrderEntity().telephone);
        mDataBinding.tvAddress.setText(mPresenter.getOrderEntity().address);
        mDataBinding.etOtherRequest.setText(mPresenter.getOrderEntity().otherSkill);
        mDataBinding.tvTime.setText(mPresenter.getOrderEntity().workTime);
        // jobType 1 selects the home option and 2 the site option; any other value leaves both
        // unselected.
        mDataBinding.tvJobTypeHome.setSelected(mPresenter.getOrderEntity().jobType == 1);
        mDataBinding.tvJobTypeSite.setSelected(mPresenter.getOrderEntity().jobType == 2);
        mDataBinding.etPeriod.setText(mPresenter.getOrderEntity().orderDuration);
        // Shows the workload panel or the time panel for laborCost before values are filled in;
        // refreshWorkCostView holds the 1/2/3 mapping.
        refreshWorkCostView(mPresenter.getOrderEntity().laborCost);
        // Only the first cost entry is used. For laborCost 1 its workName goes into the workload
        // field; for laborCost 2 its name, price and hours fill the time-based fields; other
        // values leave these fields blank.
        if(CollectionUtils.isNotEmpty(mPresenter.getOrderEntity().orderCostList)){
            OrderWorkEntity workEntity = mPresenter.getOrderEntity().orderCostList.get(0);
            String price = workEntity.workPrice;
            if(mPresenter.getOrderEntity().laborCost == 1){
                mDataBinding.etWorkloadPrice.setText(workEntity.workName);
            } else if(mPresenter.getOrderEntity().laborCost == 2){
                mDataBinding.tvTimeType.setText(workEntity.workName);
                mDataBinding.etTimeMoney.setText(price);
                mDataBinding.tvTimeNum.setText(workEntity.workHour);
            }
        }
        // SINGLE_IRREVOCABLY keeps one cost label selected, because tapping the selected label
        // does not clear it.
        mDataBinding.labelCostType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        // At start-up the labels are set directly from presenter data, through the same IView
        // method.
        setCostTypeLabel(mPresenter.getCostTypeEntities());
        initCustomTimePicker();
        // Runs once with the pre-filled period so the insurance tips match the initial form.
        refreshInsuranceView();
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coarse and fine location are requested before the location chooser opens, and
                // LocationOrderSelectActivity is started with source 2 only when they are granted.
                // Submission is refused while the presenter's address event is null.
                XXPermissions.with(ConstructionOrderCreateActivity.this)
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(ConstructionOrderCreateActivity.this, LocationOrderSelectActivity.class);
                                intent.putExtra("source", 2);
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true after a permanent denial, when only the system
                                // settings page can grant the permission, so the confirm button
                                // opens it with the denied list. A plain denial only shows a
                                // toast.
                                if(never){
                                    new XPopup.Builder(ConstructionOrderCreateActivity.this).isDestroyOnDismiss(true).
                                            asConfirm(null,"您永久拒绝授权定位权限，请手动授定位权限", "取消","去授权",
                                                    new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            XXPermissions.startPermissionActivity(ConstructionOrderCreateActivity.this, permissions);
                                                        }
                                                    }, new OnCancelListener(){
                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    },false)
                                            .show();
                                }else {
                                    T.show("请开启定位相关的权限");
                                }
                            }
                        });
            }
        });

        mDataBinding.tvJobTypeHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.tvJobTypeHome.setSelected(true);
                mDataBinding.tvJobTypeSite.setSelected(false);
                // The home option reports index 0 to the presenter and the site option index 1,
                // while initView maps the entity's jobType 1 and 2 to these same two options.
                mPresenter.onJobSkillTypeSelect(0);
            }
        });

        mDataBinding.tvJobTypeSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.tvJobTypeHome.setSelected(false);
                mDataBinding.tvJobTypeSite.setSelected(true);
                mPresenter.onJobSkillTypeSelect(1);
            }
        });

        mDataBinding.labelCostType.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                LogUtils.eTag("---------","------" + isSelect + "------" + position);
                // Only selection events are forwarded with the label's position, so a deselect
                // callback never reaches the presenter.
                if(isSelect){
                    mPresenter.onCostTypeSelect(position);
                }
            }
        });

        mDataBinding.rlTimeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup lists the presenter's time-type strings, anchored under the tapped
                // row. A choice updates both the shown text and the presenter's index, which keeps
                // them in step.
                TypeDialog dialog = new TypeDialog(ConstructionOrderCreateActivity.this, mPresenter.getWorkTimeTypeEntities(), new TypeDialog.TypeListener() {
                    @Override
                    public void onClick(int position) {
                        mDataBinding.tvTimeType.setText(mPresenter.getWorkTimeTypeEntities().get(position));
                        mPresenter.setWorkTimeType(position);
                    }
                });
                new XPopup.Builder(ConstructionOrderCreateActivity.this).isDestroyOnDismiss(true)
                        .atView(v)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .autoDismiss(true)
                        .asCustom(dialog)
                        .show();
            }
        });

        mDataBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPvCustomTime.show();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps in quick succession are dropped, so that only one confirmation popup opens.
                if(NoFastClickUtils.isFastClick()) return;

                // All text inputs are read and trimmed once, before validation, and are captured
                // by the confirm callback. Edits made while the popup is open are therefore not
                // sent.
                String workloadPrice = mDataBinding.etWorkloadPrice.getText().toString().trim();
                String timePrice = mDataBinding.etTimeMoney.getText().toString().trim();
                String workDay = mDataBinding.etPeriod.getText().toString().trim();
                String workDayTime = mDataBinding.tvTimeNum.getText().toString().trim();
                String mobile = mDataBinding.etPhone.getText().toString().trim();
                String otherRequest = mDataBinding.etOtherRequest.getText().toString().trim();
                // Checks run in a fixed order (address, work time, skills, period, phone) and stop
                // at the first failure with a toast. The two price fields are not checked here.
                if(mPresenter.getAddressEvent() == null){
                    T.show("请选址上工位置");
                    return;
                }
                if(TextUtils.isEmpty(mPresenter.getWorkTime())){
                    T.show("请选址上工时间");
                    return;
                }
                // The skill requirement is met by either a selected label or non-empty free text;
                // the order is blocked only when both are missing.
                if (CollectionUtils.isEmpty(mDataBinding.labelSkill.getSelectLabels()) && TextUtils.isEmpty(otherRequest)) {
                    T.show("请选择施工要求技能");
                    return;
                }
                if(StringUtils.isEmpty(workDay)){
                    T.show("请输入工期");
                    // An empty period also moves focus to the period field and asks for the soft
                    // keyboard, since the window starts with it hidden.
                    mDataBinding.etPeriod.requestFocus();
                    ((InputMethodManager)ConstructionOrderCreateActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(mDataBinding.etPeriod, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                if(TextUtils.isEmpty(mobile)){
                    T.show("请输入联系电话");
                    return;
                }

                // The work time is kept as a decimal string of milliseconds and parsed back with
                // Long.valueOf for display. The skill labels, unlike the text fields, are read
                // when confirm is tapped, inside the callback.
                ConfirmCreateConstructionDialog dialog = new ConfirmCreateConstructionDialog(ConstructionOrderCreateActivity.this, mPresenter.getAddressEvent().address, TimeUtils.date2String(new Date(Long.valueOf(mPresenter.getWorkTime()))),
                        null, new ConfirmCreateConstructionDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.confirmOrder( mDataBinding.labelSkill.getSelectLabels(), workloadPrice, timePrice,
                                workDay, workDayTime, mobile, otherRequest);
                    }
                });

                new XPopup.Builder(ConstructionOrderCreateActivity.this).isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });

        mDataBinding.rlCostTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String workDay = mDataBinding.tvTimeNum.getText().toString();
                // Preselects the current hours-per-day in the list. For example, a value of 8
                // gives index 10 - 8 = 2, which is "8" in sTimeSelects. If the text is not a
                // number, the empty catch keeps index 1, which preselects "9".
                int index = 1;
                try {
                    index = 10 - Integer.valueOf(workDay);
                } catch (Exception ex){
                }
                new XPopup.Builder(ConstructionOrderCreateActivity.this).asBottomList(null, sTimeSelects, null, index, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Only the shown text changes; the value is read back from tvTimeNum at
                        // submission.
                        mDataBinding.tvTimeNum.setText(text);
                    }
                }).show();
            }
        });

        mDataBinding.etPeriod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the period re-evaluates the insurance preview, so the tips follow
                // the typed value keystroke by keystroke.
                refreshInsuranceView();
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setSkillLabel(List<SkillEntity> skillEntities) {
        mDataBinding.labelSkill.setLabels(skillEntities, new LabelsView.LabelTextProvider<SkillEntity>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SkillEntity data) {
                // Each skill label shows its entity's skillName.
                return data.skillName;
            }
        });
    }

    @Override
    public void setSkillLabelSelect(List<Integer> indexs) {
        mDataBinding.labelSkill.setSelects(indexs);
    }

    @Override
    public void setCostTypeLabel(List<String> skillEntities) {
        mDataBinding.labelCostType.setLabels(skillEntities);
    }

    @Override
    public void showPrice(String workloadPrice, String timePrice, String timePriceHour) {
        mDataBinding.tvWorkload.setText(workloadPrice);

        // The hint row for other processes is shown only when timePriceHour is non-empty;
        // otherwise it is hidden.
        if (!TextUtils.isEmpty(timePriceHour)) {
            mDataBinding.tvWorkloadOther.setVisibility(View.VISIBLE);
            mDataBinding.tvWorkloadOther.setText("其他工序工费参考价：" + timePriceHour);
        } else {
            mDataBinding.tvWorkloadOther.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAddress(String address) {
        mDataBinding.tvAddress.setText(address);
    }

    @Override
    public void setTimePriceDesc(String price, String priceDesc) {
        mDataBinding.tvOtherTime.setText(priceDesc);
    }

    @Override
    public void refreshWorkCostView(int costType) {
        // 1 shows only the workload panel, 2 only the time panel, and 3 hides both. Any other
        // value leaves visibility unchanged.
        switch (costType){
            case 1:
                mDataBinding.llWorkloadInfo.setVisibility(View.VISIBLE);
                mDataBinding.llTimeInfo.setVisibility(View.GONE);
            break;
            case 2:
                mDataBinding.llWorkloadInfo.setVisibility(View.GONE);
                mDataBinding.llTimeInfo.setVisibility(View.VISIBLE);
            break;
            case 3:
                mDataBinding.llWorkloadInfo.setVisibility(View.GONE);
                mDataBinding.llTimeInfo.setVisibility(View.GONE);
            break;
        }
    }

    @Override
    public void setConstTypeLabelSelect(int index) {
        mDataBinding.labelCostType.setSelects(index);
    }

    @Override
    public void refreshInsuranceView() {
        // With insurance off in the presenter, all four insurance views are hidden and nothing
        // else is computed.
        if(!mPresenter.isInsurance()){
            mDataBinding.tvInsuranceTodayTip.setVisibility(View.GONE);
            mDataBinding.tvInsuranceDay.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTime.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
            return;
        }

        // An empty period shows a prompt to fill it in. A missing work time or a non-numeric
        // period hides every insurance view. Only a parsed period with a chosen time reaches the
        // date calculation.
        String workTime = mPresenter.getWorkTime();
        String workPeriodStr = mDataBinding.etPeriod.getText().toString().trim();
        if(TextUtils.isEmpty(workPeriodStr)){
            mDataBinding.tvInsuranceTodayTip.setVisibility(View.VISIBLE);
            mDataBinding.tvInsuranceTodayTip.setText("*请填写工期，按照工期赠送工人上工意外险");
            mDataBinding.tvInsuranceDay.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTime.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
            return;
        }
        if(TextUtils.isEmpty(workTime)){
            mDataBinding.tvInsuranceTodayTip.setVisibility(View.GONE);
            mDataBinding.tvInsuranceDay.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTime.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
            return;
        }
        int workPeriod = 0;
        try {
            workPeriod = Integer.valueOf(workPeriodStr);
        }catch (Exception ex){
            mDataBinding.tvInsuranceTodayTip.setVisibility(View.GONE);
            mDataBinding.tvInsuranceDay.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTime.setVisibility(View.GONE);
            mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
            return;
        }
        // workTime holds epoch milliseconds as text, in the form the time picker stores.
        Date workDate = TimeUtils.millis2Date(Long.valueOf(workTime));
        // When the work day is not today, cover starts at the beginning of the work day and runs
        // for the period, capped at 20 days. For example, period 5 starting on day D covers D
        // 00:00 to the end of D+4. Period 25 is cut to 20 days, ends at the end of D+19, and the
        // day text adds the capped note.
        if(!TimeUtil.isToday(workDate)){
            int insuranceWorkPeriod = workPeriod;
            if(workPeriod > 20)
                insuranceWorkPeriod = 20;
            Date startDate = TimeUtil.getDateBegin(workDate);
            // Subtracting one makes the range inclusive: n days counted from the start day end on
            // start + (n - 1).
            Date endDate = TimeUtil.getDateEnd(TimeUtil.getDateAdd(insuranceWorkPeriod - 1, startDate));
            if(workPeriod > 20){
                mDataBinding.tvInsuranceTodayTip.setVisibility(View.VISIBLE);
                mDataBinding.tvInsuranceTodayTip.setText("*保险最多赠送20天");
            }
            mDataBinding.tvInsuranceTodayTip.setVisibility(View.GONE);
            mDataBinding.tvInsuranceDay.setVisibility(View.VISIBLE);
            String tipMsg = "按照工期赠送工人上工意外险" + insuranceWorkPeriod + "天";
            if(workPeriod > 20){
                tipMsg += "(最多送20天)";
            }
            mDataBinding.tvInsuranceDay.setText(tipMsg);
            mDataBinding.tvInsuranceTime.setVisibility(View.VISIBLE);
            mDataBinding.tvInsuranceTime.setText("保险时间：" + TimeUtils.date2String(startDate, "yyyy-MM-dd") + "至" + TimeUtils.date2String(endDate, "yyyy-MM-dd"));
            mDataBinding.tvInsuranceTakeEffect.setVisibility(View.VISIBLE);
        }else {
            // When work starts today, no cover is given for today. A 1-day period therefore gets
            // none, and longer periods start tomorrow with one day fewer. For example, period 5
            // today gives 4 days, from tomorrow 00:00 to the end of tomorrow + 3.
            if(workPeriod == 1) {
                mDataBinding.tvInsuranceTodayTip.setVisibility(View.VISIBLE);
                mDataBinding.tvInsuranceTodayTip.setText("*今日上工，来不及今日投保");
                mDataBinding.tvInsuranceDay.setVisibility(View.GONE);
                mDataBinding.tvInsuranceTime.setVisibility(View.GONE);
                mDataBinding.tvInsuranceTakeEffect.setVisibility(View.GONE);
            } else if(workPeriod <= 20){
                Date startDate = TimeUtil.getDateBegin(TimeUtil.getDateAdd(1, workDate));
                int insuranceWorkPeriod = workPeriod - 1;
                Date endDate = TimeUtil.getDateEnd(TimeUtil.getDateAdd(insuranceWorkPeriod - 1, startDate));

                mDataBinding.tvInsuranceTodayTip.setVisibility(View.VISIBLE);
                mDataBinding.tvInsuranceTodayTip.setText("*今日上工，来不及今日投保，所以保险明日开始");

                mDataBinding.tvInsuranceDay.setVisibility(View.VISIBLE);
                mDataBinding.tvInsuranceDay.setText("按照工期赠送工人上工意外险" + insuranceWorkPeriod + "天");

                mDataBinding.tvInsuranceTime.setVisibility(View.VISIBLE);
                mDataBinding.tvInsuranceTime.setText("保险时间：" + TimeUtils.date2String(startDate, "yyyy-MM-dd") + "至" + TimeUtils.date2String(endDate, "yyyy-MM-dd"));
                mDataBinding.tvInsuranceTakeEffect.setVisibility(View.VISIBLE);
            } else {
                // Periods above 20 that start today get the full 20 days from tomorrow, ending at
                // the end of tomorrow + 19.
                int insuranceWorkPeriod = 20;
                Date startDate = TimeUtil.getDateBegin(TimeUtil.getDateAdd(1, workDate));
                Date endDate = TimeUtil.getDateEnd(TimeUtil.getDateAdd(insuranceWorkPeriod - 1, startDate));

                mDataBinding.tvInsuranceTodayTip.setVisibility(View.VISIBLE);
                mDataBinding.tvInsuranceTodayTip.setText("*今日上工，来不及今日投保，所以保险明日开始");

                mDataBinding.tvInsuranceDay.setVisibility(View.VISIBLE);
                String insuranceDesc = "按照工期赠送工人上工意外险" + insuranceWorkPeriod + "天";
                if(workPeriod >= 20){
                    insuranceDesc += "(最多送20天)";
                }
                mDataBinding.tvInsuranceDay.setText(insuranceDesc);

                mDataBinding.tvInsuranceTime.setVisibility(View.VISIBLE);
                mDataBinding.tvInsuranceTime.setText("保险时间：" + TimeUtils.date2String(startDate, "yyyy-MM-dd") + "至" + TimeUtils.date2String(endDate, "yyyy-MM-dd"));
                mDataBinding.tvInsuranceTakeEffect.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initCustomTimePicker() {

        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        // The initial wheel position comes from the current calendar with its day-of-year set to
        // 8, then moved forward by one day.
        selectedDate.set(Calendar.DAY_OF_YEAR, 8); // 设置 天数
        selectedDate.add(Calendar.DAY_OF_YEAR, 1); // 设置 天数

        // The selectable range runs from one hour after now to 2030-12-30; Calendar months are
        // zero-based, so 11 is December.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.HOUR, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 30);

        mPvCustomTime = new  TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The selection is cut to hour precision by formatting it with "yyyy-MM-dd HH"
                // before MyUtils.getStringToDate turns it back into a number. That number, as a
                // string, becomes the presenter's work time, which submission and the insurance
                // preview parse with Long.valueOf.
                long milSecond = MyUtils.getStringToDate(TimeUtils.date2String(date, "yyyy-MM-dd HH"));
                mPresenter.setWorkTime(milSecond + "");
                String dateStr = MyUtils.descriptiveData(milSecond);

                // The label appends :00 because minutes can't be picked. The insurance preview is
                // then refreshed for the new date.
                mDataBinding.tvTime.setText(dateStr + ":00");
                refreshInsuranceView();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel values to onTimeSelect
                                // above. Cancel only dismisses the picker and leaves the presenter
                                // untouched.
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
                })
                .setContentTextSize(18)//滚轮文字大小
                .setType(new boolean[]{true, true, true, true, false, false})//分别对应年月日时分秒
                .setLabel("","","",":00","","秒")
                .setLineSpacingMultiplier(1.2f)//行间距
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.hui_eeeeee))//分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.hei_030303))//中间可见项字体颜色
                .setOutSideCancelable(false)
                .build();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_construction_order;
    }
}
