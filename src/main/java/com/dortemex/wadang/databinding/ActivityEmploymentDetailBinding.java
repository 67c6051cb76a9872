/*
 * Holds typed references to every view that has an id in activity_employment_detail, twenty-three
 * of them, and gives static factories that inflate that layout or bind an existing view to it.
 * Overloads without a component use DataBindingUtil's default component, and all of them end in
 * inflateInternal or bind with R.layout.activity_employment_detail. The subclass
 * ActivityEmploymentDetailBindingImpl supplies the views, cast from its slot array, through the
 * protected constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_employment_detail. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityEmploymentDetailBinding extends ViewDataBinding {
  /**
   * ConstraintLayout, because the subclass casts slot 18 to it. Changing this type requires the
   * layout's cl_foreman_view to change class too.
   */
  @NonNull
  public final ConstraintLayout clForemanView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * A LinearLayout, cast from slot 22. The view with id ll_call_up must be that class, or
   * construction throws.
   */
  @NonNull
  public final LinearLayout llCallUp;

  /**
   * The project's CommonTitleBar, cast from slot 6 in the subclass.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The AppCompat Toolbar from slot 1. A platform Toolbar in the layout would fail the cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeReference;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvGoMap;

  @NonNull
  public final TextView tvGrab;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequirements;

  /**
   * Cast from slot 4, and kept separate from ivRight, which comes from slot 5.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * The parameter order must match the casts in ActivityEmploymentDetailBindingImpl.
   */
  protected ActivityEmploymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clForemanView, ImageView ivBack, ImageView ivRight,
      ImageView ivUserIcon, LinearLayout llCallUp, CommonTitleBar titleBar, Toolbar toolbar,
      TextView tvAddress, TextView tvCharge, TextView tvChargeReference, TextView tvChargeType,
      TextView tvGoMap, TextView tvGrab, TextView tvJobName, TextView tvName, TextView tvPeriod,
      TextView tvPhone, TextView tvRemark, TextView tvRequirements, TextView tvRight,
      TextView tvTime, TextView tvTitle, TextView tvWorkTime) {
    // The base class receives the local field count, which is 0 here because the layout watches no
    // observables. Each final field is assigned once below, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.clForemanView = clForemanView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivUserIcon = ivUserIcon;
    this.llCallUp = llCallUp;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCharge = tvCharge;
    this.tvChargeReference = tvChargeReference;
    this.tvChargeType = tvChargeType;
    this.tvGoMap = tvGoMap;
    this.tvGrab = tvGrab;
    this.tvJobName = tvJobName;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvRequirements = tvRequirements;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params for the inflated view. If it is
    // true, the view is also added as a child of root.
    return ViewDataBinding.<ActivityEmploymentDetailBinding>inflateInternal(inflater, R.layout.activity_employment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML's layout attributes on the root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityEmploymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ActivityEmploymentDetailBinding>inflateInternal(inflater, R.layout.activity_employment_detail, null, false, component);
  }

  public static ActivityEmploymentDetailBinding bind(@NonNull View view) {
    // Wraps a view that was inflated some other way, such as through setContentView with this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityEmploymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made against this layout id, and the generic ViewDataBinding it returns is
    // cast to this type.
    return (ActivityEmploymentDetailBinding)bind(component, view, R.layout.activity_employment_detail);
  }
}
