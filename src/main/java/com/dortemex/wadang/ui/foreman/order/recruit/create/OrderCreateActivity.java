/*
 * Runs the screen where a foreman fills in and publishes a recruitment order, as the MVP view
 * whose presenter holds the order state. Each widget event (count text, city, job type, cost type,
 * work-time type, balance toggle, start time) is forwarded to mPresenter right away. The presenter
 * calls back the IView methods below to fill labels, prices, balance, address and city. Whether
 * the payment views show depends on the foreman cost read from CostSpUtils. Publishing passes
 * through checkInput, then a dialog that picks a number, then confirmOrder with every field's
 * current text.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.create;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.databinding.ActivityCreateNewOrderBinding;
import com.dortemex.wadang.dialog.AddressSelectDialog;
import com.dortemex.wadang.dialog.SelectGrabNumDialog;
import com.dortemex.wadang.dialog.TypeDialog;
import com.dortemex.wadang.ui.location.order.LocationOrderSelectActivity;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.utils.MathUtils;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderCreateActivity extends BusinessMvpActivity<OrderCreatePresenter, ActivityCreateNewOrderBinding> implements OrderCreateContract.IView {

    /**
     * Intent extra keys, public so that callers and the presenter share the same names; they are
     * not read anywhere in this class.
     */
    public static final String PARAMS_JOB_ID = "jobId";
    public static final String PARAMS_JOB_NAME = "jobName";
    public static final String PARAMS_FOREMAN_ENTITY = "foremanEntity";

    /**
     * Built once by initCustomTimePicker during initView and reused for every tap on the
     * start-time row, so initView must run before that row can be clicked.
     */
    private TimePickerView mPvCustomTime;

    //时间数量选项
    private String[] sTimeSelects = new String[]{"10", "9", "8", "7", "6", "5", "4", "3", "2", "1"};

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Pan mode shifts the window instead of resizing it when the keyboard opens, and the
        // always-hidden state keeps the keyboard closed when the screen first appears even if an
        // input field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_new_order;
    }

    @Override
    protected void initView() {
        //--- default job type
        mDataBinding.tvJobTypeHome.setSelected(true);

        //--- hide payment views when the foreman cost is zero
        int compare = MathUtils.convertDecimal(CostSpUtils.getForemanCost()).compareTo(BigDecimal.ZERO);
        // compareTo is used instead of equals, so a cost such as "0.00" also counts as zero;
        // BigDecimal.equals would treat 0.00 and 0 as different because of their scale. With zero
        // cost the confirm button widens to full width and its text becomes publish-only;
        // otherwise it shares the row with the total and its text becomes pay-and-publish.
        if (compare == 0) {
            mDataBinding.tvPayDesc.setVisibility(View.GONE);
            mDataBinding.tvMoneyTip1.setVisibility(View.GONE);
            mDataBinding.tvTotalMoney.setVisibility(View.GONE);

            mDataBinding.tvConfirm.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDataBinding.tvConfirm.setText("确认发布");
        } else {
            mDataBinding.tvPayDesc.setVisibility(View.GONE);
            mDataBinding.tvMoneyTip1.setVisibility(View.VISIBLE);
            mDataBinding.tvTotalMoney.setVisibility(View.VISIBLE);

            mDataBinding.tvConfirm.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mDataBinding.tvConfirm.setText("支付并发布");
        }

        //--- cost type: single select, cannot be deselected
        mDataBinding.labelCostType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);

        //--- city selection only shown when inner flag is 1
        mDataBinding.llCity.setVisibility(1 == UserSpUtils.getInnerFlag() ? View.VISIBLE : View.GONE);

        // Must come after the views are bound, because the picker's custom layout and colours are
        // resolved from this activity.
        initCustomTimePicker();
    }

    @Override
    protected void initListener() {
        // The title bar's back button simply closes the screen without saving or confirming
        // anything.
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //--- on text change: passing order count to presenter
        mDataBinding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every keystroke, so the presenter sees each partial value, including an
                // empty string once the field is cleared; the trim means that "  5 " reaches it as
                // "5".
                String countStr = s.toString().trim();
                mPresenter.setOrderCount(countStr);
            }
        });



        //--- choosing current city
        mDataBinding.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog lists the presenter's city entities and reports back only the chosen
                // index, which the presenter resolves against that same list.
                AddressSelectDialog addressSelectDialog = new AddressSelectDialog(OrderCreateActivity.this, mPresenter.getCityEntities(), new AddressSelectDialog.AddressSelectListener() {
                    @Override
                    public void onClick(int position) {
                        mPresenter.onCitySelect(position);
                    }
                });
                new XPopup.Builder(OrderCreateActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(mDataBinding.llCity)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .autoDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            // The arrow icon tracks whether the popup is open: it points up while
                            // the list is shown and back down after any dismissal, including the
                            // autoDismiss that follows a selection.
                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                mDataBinding.ivCityArrow.setImageResource(R.drawable.address_arrow_top);
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                mDataBinding.ivCityArrow.setImageResource(R.drawable.address_arrow_bottom);
                            }
                        })
                        .asCustom(addressSelectDialog)
                        .show();
            }
        });

        //--- choose workplace
        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pre-check covers three location permissions. If any is missing, an
                // explanation dialog comes first, and only its confirm starts the runtime request.
                // That request asks for coarse and fine location only.
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
                    PermissionDialogUtils.showPermissionDialog(OrderCreateActivity.this, "定位权限申请说明：便于您发布工单选择位置，请您授权", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(OrderCreateActivity.this)
                                    .permission(Permission.ACCESS_COARSE_LOCATION)
                                    .permission(Permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Source 2 tells LocationOrderSelectActivity which
                                            // caller it serves. This path and the already-granted
                                            // path below start the same intent.
                                            Intent intent = new Intent(OrderCreateActivity.this, LocationOrderSelectActivity.class);
                                            intent.putExtra("source", 2);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // never is true when the system will no longer show
                                            // the prompt, so the only remaining route is the app's
                                            // settings page. XXPermissions.startPermissionActivity
                                            // opens that page for the denied list. The final false
                                            // argument keeps the cancel button visible.
                                            if (never) {
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                new XPopup.Builder(OrderCreateActivity.this)
                                                        .isDestroyOnDismiss(true)
                                                        .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                XXPermissions.startPermissionActivity(OrderCreateActivity.this, permissions);
                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        }, false)
                                                        .show();
                                            } else {
                                                // A plain denial only shows a toast, so the user can
                                                // tap the row again to be asked once more.
                                                T.show("请开启定位相关的权限");
                                            }
                                        }
                                    });
                        }
                    });

                } else {
                    Intent intent = new Intent(OrderCreateActivity.this, LocationOrderSelectActivity.class);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
            }
        });

        //--- type of job
        mDataBinding.tvJobTypeHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home and site selection are mutually exclusive. Each click sets both selected
                // flags explicitly and passes index 0 for home or 1 for site, matching the home
                // default set in initView.
                mDataBinding.tvJobTypeHome.setSelected(true);
                mDataBinding.tvJobTypeSite.setSelected(false);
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

        //--- cost type selection
        mDataBinding.labelCostType.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView textView, Object lb, boolean isSelect, int position) {
                // With SINGLE_IRREVOCABLY, picking a new label also fires a change event for the
                // old label with isSelect false. Filtering on isSelect sends only the newly chosen
                // position to the presenter.
                if (isSelect) {
                    mPresenter.onCostTypeSelect(position);
                }
            }
        });

        //--- select work time: 上班时间
        mDataBinding.rlTimeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text and the index passed to setWorkTimeType both come from
                // getWorkTimeTypeEntities at click time, so the shown text and the stored type
                // always refer to the same entry.
                TypeDialog typeDialog = new TypeDialog(OrderCreateActivity.this, mPresenter.getWorkTimeTypeEntities(), new TypeDialog.TypeListener() {
                    @Override
                    public void onClick(int position) {
                        mDataBinding.tvTimeType.setText(mPresenter.getWorkTimeTypeEntities().get(position));
                        mPresenter.setWorkTimeType(position);
                    }
                });
                new XPopup.Builder(OrderCreateActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(v)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .autoDismiss(true)
                        .asCustom(typeDialog)
                        .show();
            }
        });

        //--- use balance: 余额抵扣
        mDataBinding.llUseBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter owns the use-balance flag and flips it. The icon changes only when
                // the presenter calls showUseBalanceView.
                mPresenter.setUseBalanceStatus();
            }
        });

        //--- 上工时间
        mDataBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the picker built in initCustomTimePicker. Its previous wheel position is
                // kept between openings because the instance is reused.
                mPvCustomTime.show();
            }
        });

        //--- Sending Order
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that come too soon after the previous one, so a double tap cannot
                // open two number dialogs or submit the order twice.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                String otherRequest = mDataBinding.etOtherRequest.getText().toString().trim();
                String phone = mDataBinding.etPhone.getText().toString().trim();

                //--- checkout input params
                if (mPresenter.checkInput(mDataBinding.labelSkill.getSelectLabels(), otherRequest, phone)) {
                    SelectGrabNumDialog selectGrabNumDialog = new SelectGrabNumDialog(OrderCreateActivity.this, new SelectGrabNumDialog.SelectClickListener() {
                        @Override
                        public void confirm(Integer num) {
                            // Every field is read again inside confirm, not taken from the values
                            // captured before the dialog opened, so confirmOrder receives what the
                            // form holds when the number is chosen. num is the value picked in
                            // SelectGrabNumDialog.
                            String otherRequest = mDataBinding.etOtherRequest.getText().toString().trim();
                            String otherPrice = mDataBinding.etWorkloadPrice.getText().toString().trim();
                            String otherTime = mDataBinding.etTimeMoney.getText().toString().trim();
                            String period = mDataBinding.etPeriod.getText().toString().trim();
                            String timeNum = mDataBinding.tvTimeNum.getText().toString().trim();
                            String count = mDataBinding.etCount.getText().toString().trim();
                            String phone = mDataBinding.etPhone.getText().toString().trim();
                            mPresenter.confirmOrder(mDataBinding.labelSkill.getSelectLabels(), otherRequest, otherPrice, otherTime, period, timeNum, count, phone, num);
                        }
                    });
                    new XPopup.Builder(OrderCreateActivity.this)
                            .isDestroyOnDismiss(true)
                            .hasStatusBar(false).asCustom(selectGrabNumDialog).show();
                }
            }
        });

        //--- choose time number
        mDataBinding.rlCostTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sTimeSelects runs from "10" down to "1", so a value v sits at position 10 - v.
                // With "8" shown, index = 10 - 8 = 2, the position of "8", which the list then
                // marks as current. If the text is not a number the exception is swallowed and
                // index stays 1, the position of "9".
                String currTime = mDataBinding.tvTimeNum.getText().toString();
                int index = 1;
                try {
                    int num = 10 - Integer.valueOf(currTime);
                    index = num;
                } catch (Exception e) {

                }
                new XPopup.Builder(OrderCreateActivity.this)
                        .asBottomList(null, sTimeSelects, null, index,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        mDataBinding.tvTimeNum.setText(text);
                                    }
                                })
                        .show();
            }
        });
    }

    private void initCustomTimePicker() {
        //默认选中时间：明天8点
        Calendar startDate = Calendar.getInstance();
        // Hour is set to 8 before a day is added, so the default is tomorrow at 08 with the
        // current minutes kept. The minutes do not show because the picker only displays year,
        // month, day and hour.
        startDate.set(Calendar.HOUR_OF_DAY, 8);
        startDate.add(Calendar.DAY_OF_YEAR, 1);
        //可选起始时间：一小时后
        Calendar selectedDate = Calendar.getInstance();
        // Despite its name, this is the earliest selectable moment, one hour from now, used as the
        // lower bound of setRangDate below; the default shown is startDate.
        selectedDate.add(Calendar.HOUR, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is the last month of the year. Only the date
        // changes; the time of day stays at its current value.
        endDate.set(2030, 11, 30);
        //时间选择器
        mPvCustomTime = new TimePickerBuilder(OrderCreateActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                long longDate = MyUtils.getStringToDate(TimeUtils.date2String(date, "yyyy-MM-dd HH"));
                // The date is first formatted to hour precision, dropping minutes and seconds,
                // then passed to MyUtils.getStringToDate. The returned long goes to the presenter
                // as a string. The same long feeds descriptiveData for the label, and ":00" is
                // appended because the picker has no minute column.
                mPresenter.setWorkTime("" + longDate);
                String timeDesc = MyUtils.descriptiveData(longDate);
                mDataBinding.tvTime.setText(timeDesc + ":00");

            }
        })
                .setDate(startDate)
                .setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Date time = mPvCustomTime.getTime();
                                // Both times are cut to the full hour by getMillis before
                                // subtracting. With the current time at 14:40, choosing 16 gives
                                // 16:00 - 14:00 = 2 hours, which is not below the limit, so it is
                                // accepted; choosing 15 gives 1 hour and is refused with a toast
                                // while the picker stays open.
                                if ((getMillis(time) - getMillis(new Date())) < 2 * 60 * 60 * 1000L) {
                                    ToastUtils.showShort("上工时间须比现在时间晚2小时以上");
                                    return;
                                }
                                // returnData delivers the current wheel value to the
                                // OnTimeSelectListener above. It runs only after the two-hour
                                // check, and dismiss follows. Outside taps cannot close the
                                // picker, so this button and cancel are the only ways out.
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
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("", "", "", ":00", "", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.hui_eeeeee))
                .setTextColorCenter(getResources().getColor(R.color.hei_030303))
                .setOutSideCancelable(false)
                .build();
    }

    // truncates the time to the full hour
    private long getMillis(Date time1) {
        // Seconds and milliseconds are cleared along with minutes. For example, 14:40:37.512
        // becomes 14:00:00.000 on the same day, so the difference between two times is always a
        // whole number of hours.
        Calendar cal = Calendar.getInstance();
        cal.setTime(time1);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().getTime();
    }

    @Override
    public void finishActivity() {
        // Lets the presenter close the screen, for example after an order is placed. The view only
        // calls finish.
        finish();
    }

    @Override
    public void setTitle(String title) {
        mDataBinding.titleBar.getCenterTextView().setText(title);
    }

    @Override
    public void setSkillLabel(List<SkillEntity> skills) {
        mDataBinding.labelSkill.setLabels(skills, new LabelsView.LabelTextProvider<SkillEntity>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SkillEntity data) {
                // Each chip shows skillName. getSelectLabels then returns the SkillEntity objects
                // themselves, and those are what checkInput and confirmOrder receive.
                return data.skillName;
            }
        });
        // The first skill is preselected only when skills exist and nothing is selected yet. An
        // empty list leaves no selection, and an existing choice is never replaced.
        if (CollectionUtils.isNotEmpty(skills) && CollectionUtils.isEmpty(mDataBinding.labelSkill.getSelectLabels())) {
            mDataBinding.labelSkill.setSelects(0);
        }
    }

    @Override
    public void setCostTypeLabel(List<String> strings) {
        mDataBinding.labelCostType.setLabels(strings);
        // Preselects position 2, the third label, as the default cost type. strings must hold at
        // least three entries for this to mark anything.
        mDataBinding.labelCostType.setSelects(2); // default value

    }

    @Override
    public void showPrice(String price1, String price2, String price3) {
        mDataBinding.tvWorkload.setText(price1);
        // TextUtils.isEmpty is true for both null and "", so either value hides the other-process
        // reference line instead of showing the prefix with nothing after it.
        if (!TextUtils.isEmpty(price3)) {
            mDataBinding.tvWorkloadOther.setVisibility(View.VISIBLE);
            mDataBinding.tvWorkloadOther.setText("其他工序工费参考价：" + price3);
        } else {
            mDataBinding.tvWorkloadOther.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserBalance(String balance) {
        mDataBinding.tvBalance.setText("总余额:" + balance + "元");
    }

    @Override
    public void setTotalMoney(double money) {
        // The double is joined with Java's default conversion, so 12.5 shows as "12.5元" and 12 as
        // "12.0元". No rounding or fixed decimal count is applied here.
        mDataBinding.tvTotalMoney.setText(money + "元");
    }

    @Override
    public void setAddress(String address) {
        mDataBinding.tvAddress.setText(address);
    }

    @Override
    public void setTimePriceDesc(String timePrice, String price3) {
        // Only price3 reaches the view; timePrice is not displayed by this method.
        mDataBinding.tvOtherTime.setText(price3);
    }

    @Override
    public void refreshWorkCostView(int costType) {
        // Type 1 shows only the workload block, type 2 only the time block and type 3 hides both.
        // Any other value leaves both blocks as they were.
        switch (costType) {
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
    public void showUseBalanceView(boolean use) {
        // The selected state drives the icon's checked look through its drawable states. The flag
        // itself stays with the presenter.
        mDataBinding.ivUseBalance.setSelected(use);
    }

    @Override
    public void showPeriodInputView(boolean show) {
        // GONE also frees the period row's space, so the rows below it move up when it is hidden.
        mDataBinding.llPeriod.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhoneView(String phone) {
        // Filling the phone field from the presenter replaces any text the user has typed there.
        mDataBinding.etPhone.setText(phone);
    }

    @Override
    public void setCityText(String city) {
        // Called once the presenter has resolved a city, either from the dialog index or from its
        // own default. The city row is shown only when the inner flag is 1.
        mDataBinding.tvCity.setText(city);
    }
}
