/*
 * Gives the activity_cash_confirm layout typed fields: a custom keyboard, a pay edit text, a title
 * bar and five text labels. The static inflate and bind methods build or attach an instance for
 * that layout. Overloads without a component forward with the default one, so every route reaches
 * inflateInternal or the inherited bind. The constructor only stores the eight views handed in by
 * a subclass.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.password.Keyboard;
import com.dortemex.wadang.utils.password.PayEditText;

public abstract class ActivityCashConfirmBinding extends ViewDataBinding {

  @NonNull
  public final Keyboard keyboardPay;

  @NonNull
  public final PayEditText payEdit;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Parameters follow alphabetical field order. Five consecutive TextViews, tvCashMoney through
   * tvTotalMoney, mean a misordered call still compiles but sends text to the wrong label.
   */
  protected ActivityCashConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Keyboard keyboardPay, PayEditText payEdit, CommonTitleBar titleBar, TextView tvCashMoney,
      TextView tvCommission, TextView tvErrorTip, TextView tvResend, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardPay = keyboardPay;
    this.payEdit = payEdit;
    this.titleBar = titleBar;
    this.tvCashMoney = tvCashMoney;
    this.tvCommission = tvCommission;
    this.tvErrorTip = tvErrorTip;
    this.tvResend = tvResend;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActivityCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<ActivityCashConfirmBinding>inflateInternal(inflater, R.layout.activity_cash_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until the caller attaches it.
    return ViewDataBinding.<ActivityCashConfirmBinding>inflateInternal(inflater, R.layout.activity_cash_confirm, null, false, component);
  }

  public static ActivityCashConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCashConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_cash_confirm, so the binding's fields come
    // from that layout.
    return (ActivityCashConfirmBinding)bind(component, view, R.layout.activity_cash_confirm);
  }
}
