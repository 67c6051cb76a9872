/*
 * Exposes typed, final references to the thirty-five views of activity_create_construction_order,
 * so activity code can reach each view without lookups. Among them are five EditTexts, two
 * LabelsView lists, a CommonTitleBar and several container layouts. Instances come from the static
 * inflate and bind factories. Those without a component argument read DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * A concrete subclass calls the protected constructor with views it has already located.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

public abstract class ActivityCreateConstructionOrderBinding extends ViewDataBinding {
  public final EditText etOtherRequest;
  public final EditText etPeriod;
  public final EditText etPhone;
  public final EditText etTimeMoney;
  public final EditText etWorkloadPrice;
  public final LabelsView labelCostType;
  public final LabelsView labelSkill;
  public final LinearLayout llAddress;
  public final LinearLayout llBottom;
  public final LinearLayout llCostType;
  public final LinearLayout llJobType;
  public final LinearLayout llPeriod;
  public final LinearLayout llTime;
  public final LinearLayout llTimeInfo;
  public final LinearLayout llWorkloadInfo;
  public final RelativeLayout rlCostTime;
  /**
   * Typed LinearLayout, while rlCostTime is a RelativeLayout. Each type must match its element in
   * the layout, because the subclass casts its slot to this type, and a mismatch fails with
   * ClassCastException when the binding is built.
   */
  public final LinearLayout rlTimeType;
  public final CommonTitleBar titleBar;
  public final TextView tvAddress;
  public final TextView tvConfirm;
  public final TextView tvInsuranceDay;
  public final TextView tvInsuranceTakeEffect;
  public final TextView tvInsuranceTime;
  public final TextView tvInsuranceTodayTip;
  public final TextView tvJobName;
  public final TextView tvJobTypeHome;
  public final TextView tvJobTypeSite;
  public final TextView tvMoneyUnit;
  public final TextView tvOtherTime;
  public final TextView tvPeriodUnit;
  public final TextView tvTime;
  public final TextView tvTimeNum;
  public final TextView tvTimeType;
  public final TextView tvWorkload;
  public final TextView tvWorkloadOther;
  /**
   * Assigns each argument to the field of the same name. Arguments are positional and many share a
   * type, so swapping two TextView parameters would still compile but attach the wrong views.
   */
  protected ActivityCreateConstructionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOtherRequest, EditText etPeriod, EditText etPhone,
      EditText etTimeMoney, EditText etWorkloadPrice, LabelsView labelCostType, LabelsView labelSkill,
      LinearLayout llAddress, LinearLayout llBottom, LinearLayout llCostType, LinearLayout llJobType,
      LinearLayout llPeriod, LinearLayout llTime, LinearLayout llTimeInfo,
      LinearLayout llWorkloadInfo, RelativeLayout rlCostTime, LinearLayout rlTimeType,
      CommonTitleBar titleBar, TextView tvAddress, TextView tvConfirm, TextView tvInsuranceDay,
      TextView tvInsuranceTakeEffect, TextView tvInsuranceTime, TextView tvInsuranceTodayTip,
      TextView tvJobName, TextView tvJobTypeHome, TextView tvJobTypeSite, TextView tvMoneyUnit,
      TextView tvOtherTime, TextView tvPeriodUnit, TextView tvTime, TextView tvTimeNum,
      TextView tvTimeType, TextView tvWorkload, TextView tvWorkloadOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherRequest = etOtherRequest;
    this.etPeriod = etPeriod;
    this.etPhone = etPhone;
    this.etTimeMoney = etTimeMoney;
    this.etWorkloadPrice = etWorkloadPrice;
    this.labelCostType = labelCostType;
    this.labelSkill = labelSkill;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llCostType = llCostType;
    this.llJobType = llJobType;
    this.llPeriod = llPeriod;
    this.llTime = llTime;
    this.llTimeInfo = llTimeInfo;
    this.llWorkloadInfo = llWorkloadInfo;
    this.rlCostTime = rlCostTime;
    this.rlTimeType = rlTimeType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvInsuranceDay = tvInsuranceDay;
    this.tvInsuranceTakeEffect = tvInsuranceTakeEffect;
    this.tvInsuranceTime = tvInsuranceTime;
    this.tvInsuranceTodayTip = tvInsuranceTodayTip;
    this.tvJobName = tvJobName;
    this.tvJobTypeHome = tvJobTypeHome;
    this.tvJobTypeSite = tvJobTypeSite;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOtherTime = tvOtherTime;
    this.tvPeriodUnit = tvPeriodUnit;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
    this.tvTimeType = tvTimeType;
    this.tvWorkload = tvWorkload;
    this.tvWorkloadOther = tvWorkloadOther;
  }
  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true. The default
   * component is looked up on every call and passed on.
   */
  public static ActivityCreateConstructionOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateConstructionOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCreateConstructionOrderBinding>inflateInternal(inflater, R.layout.activity_create_construction_order, root, attachToRoot, component);
  }
  /**
   * Inflates with a null parent and no attachment, so the root element's layout parameters are not
   * resolved against any container.
   */
  public static ActivityCreateConstructionOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateConstructionOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // The explicit type argument fixes inflateInternal's return type, so no cast is needed here.
    return ViewDataBinding.<ActivityCreateConstructionOrderBinding>inflateInternal(inflater, R.layout.activity_create_construction_order, null, false, component);
  }
  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one.
   */
  public static ActivityCreateConstructionOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateConstructionOrderBinding bind(View view, Object component) {
    // The cast holds only when the view came from activity_create_construction_order, which is the
    // layout id passed here.
    return (ActivityCreateConstructionOrderBinding)bind(component, view, R.layout.activity_create_construction_order);
  }
}
