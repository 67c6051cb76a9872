/*
 * Holds direct references to the views of the activity_worker_order_detail layout and offers
 * static ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. The protected constructor only stores the views a subclass hands it, so
 * callers never build one directly. Each non-deprecated inflate and bind overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling. Only those
 * deprecated siblings call into ViewDataBinding with the layout id.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Abstract, so callers receive a concrete subclass from inflate or bind while still typing against
 * this class and its view fields.
 */
public abstract class ActivityWorkerOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llCallUp;

  @NonNull
  public final LinearLayout llChangeTimeOperate;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView rcyServicePhoto;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBlackTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeReference;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoMap;

  @NonNull
  public final TextView tvInsuranceDay;

  @NonNull
  public final TextView tvInsuranceTakeEffect;

  @NonNull
  public final TextView tvInsuranceTime;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final TextView tvServiceMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChangeAgree;

  @NonNull
  public final TextView tvTimeChangeRefuse;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvYellowTip;

  /**
   * The view references arrive in a fixed parameter order that a subclass must match exactly;
   * since most parameters share the type TextView, swapping two of them would still compile yet
   * point a field at the wrong view.
   */
  protected ActivityWorkerOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserIcon, LinearLayout llCallUp,
      LinearLayout llChangeTimeOperate, LinearLayout llMessage, LinearLayout llService,
      RecyclerView rcyServicePhoto, RelativeLayout rlStatus, CommonTitleBar titleBar,
      TextView tvAddress, TextView tvBlackTip, TextView tvCancel, TextView tvChangeTime,
      TextView tvCharge, TextView tvChargeReference, TextView tvChargeType, TextView tvConfirm,
      TextView tvGoMap, TextView tvInsuranceDay, TextView tvInsuranceTakeEffect,
      TextView tvInsuranceTime, TextView tvJobName, TextView tvName, TextView tvPeriod,
      TextView tvPhone, TextView tvRedTip, TextView tvRemark, TextView tvRequirements,
      TextView tvServiceMoney, TextView tvStatus, TextView tvTime, TextView tvTimeChangeAgree,
      TextView tvTimeChangeRefuse, TextView tvWorkTime, TextView tvYellowTip) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.llCallUp = llCallUp;
    this.llChangeTimeOperate = llChangeTimeOperate;
    this.llMessage = llMessage;
    this.llService = llService;
    this.rcyServicePhoto = rcyServicePhoto;
    this.rlStatus = rlStatus;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBlackTip = tvBlackTip;
    this.tvCancel = tvCancel;
    this.tvChangeTime = tvChangeTime;
    this.tvCharge = tvCharge;
    this.tvChargeReference = tvChargeReference;
    this.tvChargeType = tvChargeType;
    this.tvConfirm = tvConfirm;
    this.tvGoMap = tvGoMap;
    this.tvInsuranceDay = tvInsuranceDay;
    this.tvInsuranceTakeEffect = tvInsuranceTakeEffect;
    this.tvInsuranceTime = tvInsuranceTime;
    this.tvJobName = tvJobName;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvPhone = tvPhone;
    this.tvRedTip = tvRedTip;
    this.tvRemark = tvRemark;
    this.tvRequirements = tvRequirements;
    this.tvServiceMoney = tvServiceMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeChangeAgree = tvTimeChangeAgree;
    this.tvTimeChangeRefuse = tvTimeChangeRefuse;
    this.tvWorkTime = tvWorkTime;
    this.tvYellowTip = tvYellowTip;
  }

  /**
   * Supplies the default component so callers need not deal with the deprecated Object parameter.
   */
  @NonNull
  public static ActivityWorkerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWorkerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_worker_order_detail, adding it to root only when attachToRoot is
    // true (otherwise root just supplies layout parameters), and returns the binding created for
    // that layout.
    return ViewDataBinding.<ActivityWorkerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_worker_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWorkerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the inflated root takes no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityWorkerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_worker_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWorkerOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWorkerOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class with this layout's id; the cast assumes the binding returned
    // belongs to this layout.
    return (ActivityWorkerOrderDetailBinding)bind(component, view, R.layout.activity_worker_order_detail);
  }
}
