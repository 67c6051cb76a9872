/*
 * Holds references to the views of the activty_foreman_order_detail layout, including a
 * CommonTabLayout and a WrapContentHeightViewPager, and provides static inflate and bind
 * factories. A subclass passes every view to the protected constructor. That constructor hands the
 * component, root and observed-field count to ViewDataBinding, then stores each view once.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions, which alone pass the layout id to ViewDataBinding.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.dortemex.wadang.weiget.WrapContentHeightViewPager;

/**
 * Callers type against this abstract class and reach the views through its fields, while the
 * concrete subclass decides how each view was found.
 */
public abstract class ActivtyForemanOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The tab strip and the pager are separate fields, and nothing in this class connects them.
   */
  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvChangeTimeCancel;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeReference;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoMap;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoGrabAdd;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCopy;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateTimeBtn;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final WrapContentHeightViewPager vpContent;

  /**
   * Twenty-seven views in a fixed order. Neighbouring TextView parameters such as tvChangeTime and
   * tvChangeTimeCancel can be swapped without a compile error, so a subclass must match this order
   * exactly.
   */
  protected ActivtyForemanOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RelativeLayout rlStatus,
      CommonTitleBar titleBar, CommonTabLayout tlTitle, TextView tvAddress, TextView tvCancel,
      TextView tvChangeTime, TextView tvChangeTimeCancel, TextView tvCharge,
      TextView tvChargeReference, TextView tvChargeType, TextView tvConfirm, TextView tvCopy,
      TextView tvGoMap, TextView tvJobName, TextView tvMoney, TextView tvNoGrabAdd,
      TextView tvPeriod, TextView tvPhone, TextView tvPhoneCopy, TextView tvRemark,
      TextView tvRequirements, TextView tvStatus, TextView tvTime, TextView tvUpdateTimeBtn,
      TextView tvWorkTime, WrapContentHeightViewPager vpContent) {
    // The base class is initialized before any field, as Java requires for the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rlStatus = rlStatus;
    this.titleBar = titleBar;
    this.tlTitle = tlTitle;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvChangeTime = tvChangeTime;
    this.tvChangeTimeCancel = tvChangeTimeCancel;
    this.tvCharge = tvCharge;
    this.tvChargeReference = tvChargeReference;
    this.tvChargeType = tvChargeType;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvGoMap = tvGoMap;
    this.tvJobName = tvJobName;
    this.tvMoney = tvMoney;
    this.tvNoGrabAdd = tvNoGrabAdd;
    this.tvPeriod = tvPeriod;
    this.tvPhone = tvPhone;
    this.tvPhoneCopy = tvPhoneCopy;
    this.tvRemark = tvRemark;
    this.tvRequirements = tvRequirements;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUpdateTimeBtn = tvUpdateTimeBtn;
    this.tvWorkTime = tvWorkTime;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivtyForemanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root only informs layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivtyForemanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activty_foreman_order_detail and returns the binding tied to that layout.
    return ViewDataBinding.<ActivtyForemanOrderDetailBinding>inflateInternal(inflater, R.layout.activty_foreman_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyForemanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivtyForemanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attach inflates without a container.
    return ViewDataBinding.<ActivtyForemanOrderDetailBinding>inflateInternal(inflater, R.layout.activty_foreman_order_detail, null, false, component);
  }

  public static ActivtyForemanOrderDetailBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivtyForemanOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activty_foreman_order_detail.
    return (ActivtyForemanOrderDetailBinding)bind(component, view, R.layout.activty_foreman_order_detail);
  }
}
