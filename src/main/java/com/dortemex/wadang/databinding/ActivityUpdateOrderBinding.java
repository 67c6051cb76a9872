/*
 * Gives typed access to the views of the activity_update_order layout and provides the static ways
 * to obtain a binding for it. Every inflate or bind overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one. Those overloads
 * hand R.layout.activity_update_order to ViewDataBinding.inflateInternal or ViewDataBinding's
 * bind, which choose the concrete class from the layout id. The concrete class,
 * ActivityUpdateOrderBindingImpl, finds each view in the inflated tree and passes it to the
 * protected constructor, which is the only place the fields are written.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_update_order. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityUpdateOrderBinding extends ViewDataBinding {
  /**
   * The subclass fills each field from a fixed slot of its views array; for example etOtherRequest
   * comes from slot 12, the slot mapped to R.id.et_other_request.
   */
  @NonNull
  public final EditText etOtherRequest;

  @NonNull
  public final EditText etPeriod;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTimeMoney;

  @NonNull
  public final EditText etWorkloadPrice;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final LabelsView labelCostType;

  @NonNull
  public final LabelsView labelSkill;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeInfo;

  @NonNull
  public final LinearLayout llWorkloadInfo;

  @NonNull
  public final RelativeLayout rlCostTime;

  /**
   * Typed as LinearLayout despite its prefix, because the subclass casts slot 19 to LinearLayout.
   * The view with id rl_time_type must therefore be a LinearLayout, or construction throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTimeType;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJobTypeHome;

  @NonNull
  public final TextView tvJobTypeSite;

  @NonNull
  public final TextView tvOtherTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvWorkload;

  @NonNull
  public final TextView tvWorkloadOther;

  /**
   * The parameter order must match the casts in ActivityUpdateOrderBindingImpl.
   */
  protected ActivityUpdateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtherRequest, EditText etPeriod, EditText etPhone, EditText etTimeMoney,
      EditText etWorkloadPrice, ImageView ivCityArrow, LabelsView labelCostType,
      LabelsView labelSkill, LinearLayout llAddress, LinearLayout llCity, LinearLayout llTime,
      LinearLayout llTimeInfo, LinearLayout llWorkloadInfo, RelativeLayout rlCostTime,
      LinearLayout rlTimeType, CommonTitleBar titleBar, TextView tvAddress, TextView tvCity,
      TextView tvConfirm, TextView tvJobTypeHome, TextView tvJobTypeSite, TextView tvOtherTime,
      TextView tvTime, TextView tvTimeNum, TextView tvTimeType, TextView tvWorkload,
      TextView tvWorkloadOther) {
    // The subclass always passes 0 as the local field count, since its onFieldChange observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherRequest = etOtherRequest;
    this.etPeriod = etPeriod;
    this.etPhone = etPhone;
    this.etTimeMoney = etTimeMoney;
    this.etWorkloadPrice = etWorkloadPrice;
    this.ivCityArrow = ivCityArrow;
    this.labelCostType = labelCostType;
    this.labelSkill = labelSkill;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llTime = llTime;
    this.llTimeInfo = llTimeInfo;
    this.llWorkloadInfo = llWorkloadInfo;
    this.rlCostTime = rlCostTime;
    this.rlTimeType = rlTimeType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvJobTypeHome = tvJobTypeHome;
    this.tvJobTypeSite = tvJobTypeSite;
    this.tvOtherTime = tvOtherTime;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
    this.tvTimeType = tvTimeType;
    this.tvWorkload = tvWorkload;
    this.tvWorkloadOther = tvWorkloadOther;
  }

  /**
   * Passes root and attachToRoot to LayoutInflater unchanged: with attachToRoot true the new tree
   * is added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it, so the caller never calls
    // findViewById.
    return ViewDataBinding.<ActivityUpdateOrderBinding>inflateInternal(inflater, R.layout.activity_update_order, root, attachToRoot, component);
  }

  /**
   * For use when there is no parent, for example as an activity's content view.
   */
  @NonNull
  public static ActivityUpdateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so no parent layout parameters are applied; the caller
    // must add getRoot() to the view hierarchy itself.
    return ViewDataBinding.<ActivityUpdateOrderBinding>inflateInternal(inflater, R.layout.activity_update_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_update_order instead of inflating a new one.
   */
  public static ActivityUpdateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityUpdateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from this layout, because the layout id decides which
    // binding class is created.
    return (ActivityUpdateOrderBinding)bind(component, view, R.layout.activity_update_order);
  }
}
