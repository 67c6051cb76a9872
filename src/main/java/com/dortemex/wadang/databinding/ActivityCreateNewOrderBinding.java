/*
 * Holds typed, final references to the forty-one views of activity_create_new_order, so activity
 * code can reach each view directly. Among them are six EditTexts, two ImageViews, two LabelsView
 * lists and a CommonTitleBar. The static inflate and bind factories create an instance. Overloads
 * without a component read DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. A subclass supplies the already-located
 * views through the protected constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

public abstract class ActivityCreateNewOrderBinding extends ViewDataBinding {
  public final EditText etCount;
  public final EditText etOtherRequest;
  public final EditText etPeriod;
  public final EditText etPhone;
  public final EditText etTimeMoney;
  public final EditText etWorkloadPrice;
  public final ImageView ivCityArrow;
  public final ImageView ivUseBalance;
  public final LabelsView labelCostType;
  public final LabelsView labelSkill;
  public final LinearLayout llAddress;
  public final LinearLayout llBottom;
  public final LinearLayout llCity;
  public final LinearLayout llCostType;
  public final LinearLayout llJobType;
  public final LinearLayout llPeriod;
  public final LinearLayout llTime;
  public final LinearLayout llTimeInfo;
  public final LinearLayout llUseBalance;
  public final LinearLayout llWorkloadInfo;
  public final RelativeLayout rlCostTime;
  /**
   * Typed LinearLayout, while rlCostTime is a RelativeLayout. Each type must match its layout
   * element, because the subclass casts the view to these types when building the binding.
   */
  public final LinearLayout rlTimeType;
  public final CommonTitleBar titleBar;
  public final TextView tvAddress;
  public final TextView tvBalance;
  public final TextView tvCity;
  public final TextView tvConfirm;
  public final TextView tvCountDesc;
  public final TextView tvJobTypeHome;
  public final TextView tvJobTypeSite;
  public final TextView tvMoneyTip1;
  public final TextView tvMoneyUnit;
  public final TextView tvOtherTime;
  public final TextView tvPayDesc;
  public final TextView tvPeriodUnit;
  public final TextView tvTime;
  public final TextView tvTimeNum;
  public final TextView tvTimeType;
  public final TextView tvTotalMoney;
  public final TextView tvWorkload;
  public final TextView tvWorkloadOther;
  /**
   * Copies each argument to the field of the same name. The order is positional, and there are six
   * EditText and eighteen TextView parameters, so a swapped pair still compiles but binds the
   * wrong view.
   */
  protected ActivityCreateNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCount, EditText etOtherRequest, EditText etPeriod, EditText etPhone,
      EditText etTimeMoney, EditText etWorkloadPrice, ImageView ivCityArrow, ImageView ivUseBalance,
      LabelsView labelCostType, LabelsView labelSkill, LinearLayout llAddress, LinearLayout llBottom,
      LinearLayout llCity, LinearLayout llCostType, LinearLayout llJobType, LinearLayout llPeriod,
      LinearLayout llTime, LinearLayout llTimeInfo, LinearLayout llUseBalance,
      LinearLayout llWorkloadInfo, RelativeLayout rlCostTime, LinearLayout rlTimeType,
      CommonTitleBar titleBar, TextView tvAddress, TextView tvBalance, TextView tvCity,
      TextView tvConfirm, TextView tvCountDesc, TextView tvJobTypeHome, TextView tvJobTypeSite,
      TextView tvMoneyTip1, TextView tvMoneyUnit, TextView tvOtherTime, TextView tvPayDesc,
      TextView tvPeriodUnit, TextView tvTime, TextView tvTimeNum, TextView tvTimeType,
      TextView tvTotalMoney, TextView tvWorkload, TextView tvWorkloadOther) {
    // The parent records the component, root and local-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.etOtherRequest = etOtherRequest;
    this.etPeriod = etPeriod;
    this.etPhone = etPhone;
    this.etTimeMoney = etTimeMoney;
    this.etWorkloadPrice = etWorkloadPrice;
    this.ivCityArrow = ivCityArrow;
    this.ivUseBalance = ivUseBalance;
    this.labelCostType = labelCostType;
    this.labelSkill = labelSkill;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llCity = llCity;
    this.llCostType = llCostType;
    this.llJobType = llJobType;
    this.llPeriod = llPeriod;
    this.llTime = llTime;
    this.llTimeInfo = llTimeInfo;
    this.llUseBalance = llUseBalance;
    this.llWorkloadInfo = llWorkloadInfo;
    this.rlCostTime = rlCostTime;
    this.rlTimeType = rlTimeType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvCountDesc = tvCountDesc;
    this.tvJobTypeHome = tvJobTypeHome;
    this.tvJobTypeSite = tvJobTypeSite;
    this.tvMoneyTip1 = tvMoneyTip1;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOtherTime = tvOtherTime;
    this.tvPayDesc = tvPayDesc;
    this.tvPeriodUnit = tvPeriodUnit;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
    this.tvTimeType = tvTimeType;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWorkload = tvWorkload;
    this.tvWorkloadOther = tvWorkloadOther;
  }
  /**
   * Inflates into root and attaches only when attachToRoot is true. The default component is
   * fetched on every call and passed on.
   */
  public static ActivityCreateNewOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateNewOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_create_new_order and returns its binding. The
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityCreateNewOrderBinding>inflateInternal(inflater, R.layout.activity_create_new_order, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  public static ActivityCreateNewOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateNewOrderBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null root and false means the root element's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityCreateNewOrderBinding>inflateInternal(inflater, R.layout.activity_create_new_order, null, false, component);
  }
  /**
   * Attaches a binding to a view that is already inflated instead of creating new views.
   */
  public static ActivityCreateNewOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateNewOrderBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from activity_create_new_order, whose id is
    // passed to bind.
    return (ActivityCreateNewOrderBinding)bind(component, view, R.layout.activity_create_new_order);
  }
}
