/*
 * Declares the typed view fields of activity_foreman_construction_order_detail and the static
 * entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_foreman_construction_order_detail, and
 * the short forms fill in DataBindingUtil's default component. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id and cast the result to this type. The concrete
 * subclass maps the layout into an array and passes each entry to the protected constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
 * Base binding for activity_foreman_construction_order_detail. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityForemanConstructionOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCallUp;

  @NonNull
  public final RatingBar rbStar;

  /**
   * Only the reference is held here; the adapter and layout manager are left to the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rcyImage;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangePeriod;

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
  public final TextView tvGoMap;

  @NonNull
  public final TextView tvImageCount;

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
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateTimeBtn;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkerPhone;

  @NonNull
  public final TextView tvYellowTip;

  /**
   * The parameter order must match the casts in ActivityForemanConstructionOrderDetailBindingImpl.
   */
  protected ActivityForemanConstructionOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llBottom, LinearLayout llCallUp,
      RatingBar rbStar, RecyclerView rcyImage, RelativeLayout rlPicture, RelativeLayout rlStatus,
      CommonTitleBar titleBar, TextView tvAddress, TextView tvCancel, TextView tvChangePeriod,
      TextView tvChangeTime, TextView tvChangeTimeCancel, TextView tvCharge,
      TextView tvChargeReference, TextView tvChargeType, TextView tvConfirm, TextView tvGoMap,
      TextView tvImageCount, TextView tvInsuranceDay, TextView tvInsuranceTakeEffect,
      TextView tvInsuranceTime, TextView tvJobName, TextView tvName, TextView tvPeriod,
      TextView tvPhone, TextView tvRedTip, TextView tvRemark, TextView tvRequirements,
      TextView tvScore, TextView tvStatus, TextView tvUpdateTimeBtn, TextView tvWorkTime,
      TextView tvWorkerPhone, TextView tvYellowTip) {
    // _localFieldCount goes straight to the base; the subclass passes 0, so this layout tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in the same alphabetical order as the parameters. For example, ivIcon
    // receives the subclass's bindings[6], the slot its table gives R.id.iv_icon, and tvYellowTip
    // receives bindings[4] for R.id.tv_yellow_tip.
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llCallUp = llCallUp;
    this.rbStar = rbStar;
    this.rcyImage = rcyImage;
    this.rlPicture = rlPicture;
    this.rlStatus = rlStatus;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvChangePeriod = tvChangePeriod;
    this.tvChangeTime = tvChangeTime;
    this.tvChangeTimeCancel = tvChangeTimeCancel;
    this.tvCharge = tvCharge;
    this.tvChargeReference = tvChargeReference;
    this.tvChargeType = tvChargeType;
    this.tvConfirm = tvConfirm;
    this.tvGoMap = tvGoMap;
    this.tvImageCount = tvImageCount;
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
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvUpdateTimeBtn = tvUpdateTimeBtn;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkerPhone = tvWorkerPhone;
    this.tvYellowTip = tvYellowTip;
  }

  @NonNull
  public static ActivityForemanConstructionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanConstructionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params to the inflated tree, and a null
    // root leaves the returned tree detached.
    return ViewDataBinding.<ActivityForemanConstructionOrderDetailBinding>inflateInternal(inflater, R.layout.activity_foreman_construction_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForemanConstructionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere and gets no
    // layout params from a parent. The caller must add it itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanConstructionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag here are what make the one-argument inflate return a detached
    // tree.
    return ViewDataBinding.<ActivityForemanConstructionOrderDetailBinding>inflateInternal(inflater, R.layout.activity_foreman_construction_order_detail, null, false, component);
  }

  public static ActivityForemanConstructionOrderDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityForemanConstructionOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_foreman_construction_order_detail; the
    // layout id tells the base which binding to build.
    return (ActivityForemanConstructionOrderDetailBinding)bind(component, view, R.layout.activity_foreman_construction_order_detail);
  }
}
