/*
 * Exposes ten views of the activity_wallet layout as final fields: six text views, a LinearLayout,
 * a title bar, a tab layout and a content pager. It also offers static factories that inflate that
 * layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_wallet, and the concrete subclass
 * fills the fields from the tree. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Base binding for activity_wallet. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {

  /**
   * Neither binding class writes to these views; whatever they display is set by code holding the
   * binding.
   */
  @NonNull
  public final LinearLayout llServiceNoPay;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFreezeBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvServiceNoPay;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameters run in field-name order, and the subclass must match it. Swapping two TextView
   * arguments compiles yet binds the wrong view to a field.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llServiceNoPay, CommonTitleBar titleBar, CommonTabLayout tlTitle, TextView tvBalance, TextView tvFreezeBalance, TextView tvMoney, TextView tvRecharge, TextView tvServiceNoPay, TextView tvWithdraw, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llServiceNoPay = llServiceNoPay;
    this.titleBar = titleBar;
    this.tlTitle = tlTitle;
    this.tvBalance = tvBalance;
    this.tvFreezeBalance = tvFreezeBalance;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvServiceNoPay = tvServiceNoPay;
    this.tvWithdraw = tvWithdraw;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view; with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree; the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wallet, since bind chooses the binding
    // class by that layout id.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
