/*
 * Declares the typed view fields for the activity_cash_main layout and the static entry points
 * that produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_cash_main, and both bind overloads pass the same layout id. The concrete
 * instance therefore comes from the library's lookup by layout id, not from a constructor call
 * here. Callers read the views through the final fields once one of these methods returns.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_cash_main. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityCashMainBinding extends ViewDataBinding {

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCashAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreezeBalance;

  /**
   * Each field is set once, from a subclass that passes views already cast from its slot array.
   * _localFieldCount tells the superclass how many observable fields to track; the shown subclass
   * passes 0.
   */
  protected ActivityCashMainBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBank, EditText etBankNo, EditText etMoney, EditText etUserName, CommonTitleBar titleBar, TextView tvBalance, TextView tvCashAll, TextView tvConfirm, TextView tvFreezeBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBank = etBank;
    this.etBankNo = etBankNo;
    this.etMoney = etMoney;
    this.etUserName = etUserName;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvCashAll = tvCashAll;
    this.tvConfirm = tvConfirm;
    this.tvFreezeBalance = tvFreezeBalance;
  }

  @NonNull
  public static ActivityCashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil, so a component installed there
    // applies to every binding made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag and returns the binding built for that
    // layout. When attachToRoot is false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityCashMainBinding>inflateInternal(inflater, R.layout.activity_cash_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component substitution as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityCashMainBinding>inflateInternal(inflater, R.layout.activity_cash_main, null, false, component);
  }

  public static ActivityCashMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCashMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the library this layout's id together with the view. The lookup is keyed on that id,
    // which is why the result can be cast to this type.
    return (ActivityCashMainBinding)bind(component, view, R.layout.activity_cash_main);
  }
}
