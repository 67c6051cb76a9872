/*
 * Exposes eighteen views of the activity_user_vip layout as final fields: three image views, two
 * LinearLayouts, two RecyclerViews, a title bar and ten text views. Static factories inflate that
 * layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_user_vip, and the concrete
 * subclass fills every field from the view tree. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so both sets of overloads behave the same with the
 * default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_user_vip. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityUserVipBinding extends ViewDataBinding {

  /**
   * Neither binding class writes to any of these views; text, images, adapters and visibility are
   * all left to the code that holds the binding.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llUserWdc;

  @NonNull
  public final LinearLayout llVipRecord;

  @NonNull
  public final RecyclerView rcyBenefitsList;

  @NonNull
  public final RecyclerView rcyCardList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpiredData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriganPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final TextView tvWdcCount;

  @NonNull
  public final TextView tvWdcOffsetPrice;

  /**
   * Arguments follow the alphabetical order of the field names, not the order of the layout, so
   * the subclass must pass each view in exactly this sequence. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong view to a field.
   */
  protected ActivityUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivDiscount, ImageView ivIcon, LinearLayout llUserWdc, LinearLayout llVipRecord, RecyclerView rcyBenefitsList, RecyclerView rcyCardList, CommonTitleBar titleBar, TextView tvConfirm, TextView tvExpiredData, TextView tvName, TextView tvOriganPrice, TextView tvPrice, TextView tvVipDesc, TextView tvVipFlag, TextView tvVipProtocol, TextView tvWdcCount, TextView tvWdcOffsetPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivDiscount = ivDiscount;
    this.ivIcon = ivIcon;
    this.llUserWdc = llUserWdc;
    this.llVipRecord = llVipRecord;
    this.rcyBenefitsList = rcyBenefitsList;
    this.rcyCardList = rcyCardList;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvExpiredData = tvExpiredData;
    this.tvName = tvName;
    this.tvOriganPrice = tvOriganPrice;
    this.tvPrice = tvPrice;
    this.tvVipDesc = tvVipDesc;
    this.tvVipFlag = tvVipFlag;
    this.tvVipProtocol = tvVipProtocol;
    this.tvWdcCount = tvWdcCount;
    this.tvWdcOffsetPrice = tvWdcOffsetPrice;
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates just like the four-argument overload
    // would.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view; with attachToRoot true the tree is also added to
    // root.
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the returned tree is detached, so the caller must add getRoot()
    // to a parent.
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_vip, using the default component.
   */
  public static ActivityUserVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityUserVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from activity_user_vip, since bind chooses the binding
    // class by that layout id.
    return (ActivityUserVipBinding)bind(component, view, R.layout.activity_user_vip);
  }
}
