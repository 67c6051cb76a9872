/*
 * Edits an existing recruit order in an MVP screen. The presenter owns the order entity and the
 * option lists. This view copies the entity's fields into the form, forwards each pick (job type,
 * cost type, time type, city, start time) to the presenter, and hands all typed text to
 * confirmOrder on submit. The presenter drives the view back through the contract's setters, for
 * example switching the cost panels with refreshWorkCostView. initView builds the time picker, so
 * mPvCustomTime stays null until initView has run.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.update;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dortemex.core.utils.NoFastClickUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.OrderWorkEntity;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.databinding.ActivityUpdateOrderBinding;
import com.dortemex.wadang.dialog.AddressSelectDialog;
import com.dortemex.wadang.dialog.TypeDialog;
import com.dortemex.wadang.ui.location.order.LocationOrderSelectActivity;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.T;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderUpdateActivity extends BusinessMvpActivity<OrderUpdatePresenter, ActivityUpdateOrderBinding> implements OrderUpdateContract.IView {
    public static final String PARAMS_ORDER_ENTITY = "orderEntity";
    /**
     * Start-time picker, built once in initCustomTimePicker and shared by the llTime click and the
     * picker's own finish and cancel buttons.
     */
    private TimePickerView mPvCustomTime;
    /**
     * Listed in descending order so that a count value v sits at index 10 - v, which the
     * rlCostTime click uses to preselect the current value.
     */
    private String[] sTimeSelects = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1"};

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // 软键盘默认隐藏，弹出时平移窗口
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initView() {
        // Every field is prefilled from the presenter's order entity, so the presenter must
        // already hold that entity when initView runs.
        mDataBinding.etPhone.setText(mPresenter.getOrderEntity().telephone);
        mDataBinding.tvAddress.setText(mPresenter.getOrderEntity().address);
        mDataBinding.etOtherRequest.setText(mPresenter.getOrderEntity().otherSkill);
        mDataBinding.tvTime.setText(mPresenter.getOrderEntity().workTime);
        // The entity stores job type as 1 (home) or 2 (site), and any other value leaves both
        // unselected; the click handlers below report the same choices to the presenter as indexes
        // 0 and 1 instead.
        mDataBinding.tvJobTypeHome.setSelected(mPresenter.getOrderEntity().jobType == 1);
        mDataBinding.tvJobTypeSite.setSelected(mPresenter.getOrderEntity().jobType == 2);
        mDataBinding.etPeriod.setText(mPresenter.getOrderEntity().orderDuration);//工期
        // Shows the workload or time panel for laborCost before the first cost row fills the
        // fields inside that panel.
        refreshWorkCostView(mPresenter.getOrderEntity().laborCost);
        // Only the first cost row is read: laborCost 1 fills the workload field, 2 fills the time
        // type, rate and count, and any other cost type leaves these fields empty.
        if (CollectionUtils.isNotEmpty(mPresenter.getOrderEntity().orderCostList)) {
            OrderWorkEntity orderWorkEntity = mPresenter.getOrderEntity().orderCostList.get(0);
            String workPrice = orderWorkEntity.workPrice;
            if (mPresenter.getOrderEntity().laborCost == 1) {
                mDataBinding.etWorkloadPrice.setText(orderWorkEntity.workName);
            } else if (mPresenter.getOrderEntity().laborCost == 2) {
                mDataBinding.tvTimeType.setText(orderWorkEntity.workName);
                mDataBinding.etTimeMoney.setText(workPrice);
                mDataBinding.tvTimeNum.setText(orderWorkEntity.workHour);
            }
        }
        // Single choice that a second tap cannot clear, so exactly one cost type stays selected
        // once set; the labels come from the presenter's cost type list.
        mDataBinding.labelCostType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
        setCostTypeLabel(mPresenter.getCostTypeEntities());
        // Builds mPvCustomTime here, before the llTime click can call show on it.
        initCustomTimePicker();
        // The city row appears only when the stored inner flag is 1; otherwise it is removed from
        // the layout.
        mDataBinding.llCity.setVisibility(UserSpUtils.getInnerFlag() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_order;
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
                // Asks for the location permissions each time the row is tapped. On grant it opens
                // the location picker with source 2; on denial it only shows a toast. This class
                // handles no result from that screen; the address text changes only through
                // setAddress.
                PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(OrderUpdateActivity.this, LocationOrderSelectActivity.class);
                        intent.putExtra("source", 2);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        T.show("请开启定位相关的权限");
                    }
                }).request();

            }
        });

        mDataBinding.tvJobTypeHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the two job type buttons mutually exclusive and reports index 0 for home
                // to the presenter.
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
        mDataBinding.labelCostType.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The listener also fires for the label losing its selection; only the newly
                // selected position is forwarded, so the presenter sees one call per change.
                if (isSelect) {
                    mPresenter.onCostTypeSelect(position);
                }
            }
        });
        mDataBinding.rlTimeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists the presenter's work time types. The picked index sets the
                // shown text from that same list and is stored in the presenter, so the label and
                // the stored type stay in step.
                TypeDialog typeDialog = new TypeDialog(OrderUpdateActivity.this, mPresenter.getWorkTimeTypeEntities(), new TypeDialog.TypeListener() {
                    @Override
                    public void onClick(int index) {
                        mDataBinding.tvTimeType.setText(mPresenter.getWorkTimeTypeEntities().get(index));
                        mPresenter.setWorkTimeType(index);
                    }
                });
                new XPopup.Builder(OrderUpdateActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(v)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .autoDismiss(true)
                        .asCustom(typeDialog)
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
                // Drops taps that follow the previous one too quickly, so one press does not
                // submit the order twice.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                // All fields are read and trimmed whatever cost panel is showing, so hidden panels
                // still pass their prefilled or typed text.
                String workloadPrice = mDataBinding.etWorkloadPrice.getText().toString().trim();
                String timeMoney = mDataBinding.etTimeMoney.getText().toString().trim();
                String period = mDataBinding.etPeriod.getText().toString().trim();
                String timeNum = mDataBinding.tvTimeNum.getText().toString().trim();
                String phone = mDataBinding.etPhone.getText().toString().trim();
                String otherRequest = mDataBinding.etOtherRequest.getText().toString().trim();
                // labelSkill supplies the positions of its selected skill labels, which index into
                // the list last given to setSkillLabel.
                mPresenter.confirmOrder(mDataBinding.labelSkill.getSelectLabels(), workloadPrice, timeMoney, period, timeNum, phone, otherRequest);
            }
        });
        mDataBinding.rlCostTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectNum = mDataBinding.tvTimeNum.getText().toString();
                // Falls back to index 1 when the count text is empty or not a number. With a count
                // of "7", 10 - 7 = 3, the position of "7" in sTimeSelects.
                int index = 1;
                try {
                    index = 10 - Integer.valueOf(selectNum);
                } catch (Exception e) {
                }

                new XPopup.Builder(OrderUpdateActivity.this)
                        .asBottomList(null, sTimeSelects,
                                null, index,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Only the text changes here; the count reaches the
                                        // presenter when the confirm button reads tvTimeNum.
                                        mDataBinding.tvTimeNum.setText(text);
                                    }
                                }).show();
            }
        });

        mDataBinding.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the presenter's city list and reports the tapped index; the
                // tvCity text changes only through setCityText.
                AddressSelectDialog addressSelectDialog = new AddressSelectDialog(OrderUpdateActivity.this, mPresenter.getCityEntities(), new AddressSelectDialog.AddressSelectListener() {
                    @Override
                    public void onClick(int index) {
                        mPresenter.onCitySelect(index);
                    }
                });
                new XPopup.Builder(OrderUpdateActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(mDataBinding.llCity)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .autoDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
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
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setTitle(String title) {
        mDataBinding.titleBar.getCenterTextView().setText(title);
    }

    @Override
    public void setSkillLabel(List<SkillEntity> labels) {
        mDataBinding.labelSkill.setLabels(labels, new LabelsView.LabelTextProvider<SkillEntity>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SkillEntity skillEntity) {
                return skillEntity.skillName;
            }
        });
    }

    @Override
    public void setSkillLabelSelect(List<Integer> positionList) {
        mDataBinding.labelSkill.setSelects(positionList);
    }

    @Override
    public void setCostTypeLabel(List<String> labels) {
        mDataBinding.labelCostType.setLabels(labels);
    }

    @Override
    public void showPrice(String price, String otherPrice, String otherDesc) {
        mDataBinding.tvWorkload.setText(price);
        // The second price line appears only for a non-empty otherDesc; null or "" hides it.
        if (!TextUtils.isEmpty(otherDesc)) {
            mDataBinding.tvWorkloadOther.setVisibility(View.VISIBLE);
            mDataBinding.tvWorkloadOther.setText("其他工序工费参考价："+otherDesc);
        } else {
            mDataBinding.tvWorkloadOther.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAddress(String address) {
        mDataBinding.tvAddress.setText(address);
    }

    @Override
    public void setTimePriceDesc(String desc, String otherDesc) {
        mDataBinding.tvOtherTime.setText(otherDesc);
    }

    @Override
    public void refreshWorkCostView(int foremanCost) {
        // 1 shows the workload panel, 2 the time panel, and 3 hides both; any other value leaves
        // visibility unchanged.
        switch (foremanCost) {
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
            default:
                break;
        }
    }

    @Override
    public void setConstTypeLabelSelect(int foremanCost) {
        // Selects the label at that position; with the single-choice mode set in initView, this
        // replaces the previous selection.
        mDataBinding.labelCostType.setSelects(foremanCost);
    }

    @Override
    public void setCityText(String cityName) {
        mDataBinding.tvCity.setText(cityName);
    }

    /**
     * 时间选择
     */
    private void initCustomTimePicker() {
        // startCalender becomes the picker's initial date; if the parse below fails, it keeps the
        // current time.
        Calendar startCalender = Calendar.getInstance();
        //获取当前时间
        Calendar selectCalendar = Calendar.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH");//设置日期格式
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd ");//设置日期格式
        LogUtils.i("当前时间" + dateFormat.format(selectCalendar.getTime()));
        //比较日期大小

        try {
            // date1 is now cut to the hour and date2 is today cut to midnight. At 14:35, date1 =
            // 14:00 today and date2 = 00:00 today, so date1 is later and the start moves to what
            // getNextDay returns for date2. From 00:00 to 00:59 both are 00:00 today, so they are
            // equal and the start stays today.
            Date date1 = dateFormat.parse(dateFormat.format(selectCalendar.getTime()));
            Date date2 = dateFormat2.parse(dateFormat2.format(selectCalendar.getTime()));
            if (date1.compareTo(date2) > 0) {
                System.out.println("Date1 时间在 Date2 之后");
                startCalender.setTime(MyUtils.getNextDay(date2));
            } else if (date1.compareTo(date2) < 0) {
                System.out.println("Date1 时间在 Date2 之前");
                startCalender.setTime(date2);
            } else if (date1.compareTo(date2) == 0) {
                System.out.println("Date1 时间与 Date2 相等");
                startCalender.setTime(date2);
            } else {
                System.out.println("程序怎么会运行到这里?正常应该不会");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        //设置起始时间
        Calendar calendar = Calendar.getInstance();
        // The lower bound of the range is this moment, while the initial date above may be the
        // following day.
        calendar.setTime(new Date());

        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 30);
        // On confirm, the date is cut to the hour by formatting, turned into a long by
        // MyUtils.getStringToDate, and stored in the presenter as a decimal string. The label
        // shows MyUtils.descriptiveData of that value plus ":00". Only the year, month, day and
        // hour wheels are shown, and taps outside the picker do not close it.
        mPvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String desc = TimeUtils.date2String(date, "yyyy-MM-dd HH");
                long time = MyUtils.getStringToDate(desc);
                mPresenter.setWorkTime(time + "");
                desc = MyUtils.descriptiveData(time);
                mDataBinding.tvTime.setText(desc + ":00");

            }
        })
                .setDate(startCalender)
                .setRangDate(calendar, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        // Replaces the picker's own buttons: finish calls returnData, which
                        // delivers the selection to onTimeSelect, then closes; cancel closes
                        // without delivering anything.
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);

                        final TextView tvCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPvCustomTime.returnData();
                                mPvCustomTime.dismiss();

                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.hui_eeeeee))
                .setTextColorCenter(getResources().getColor(R.color.hei_030303))
                .setOutSideCancelable(false)
                .build();
    }
}
