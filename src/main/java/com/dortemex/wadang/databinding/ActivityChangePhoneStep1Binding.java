/*
 * Declares the five view fields of the activity_change_phone_step1 layout and the static ways to
 * get a binding for it. All inflate overloads end in inflateInternal with
 * R.layout.activity_change_phone_step1, and bind passes the same id to the library. The concrete
 * class that comes back sets every field in its constructor before returning.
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
 * Base binding for activity_change_phone_step1. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityChangePhoneStep1Binding extends ViewDataBinding {

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  /**
   * Fields are assigned in the given order and never change afterwards. Three parameters are
   * TextViews in a row, so their order must match what the subclass passes. _localFieldCount is
   * forwarded as the number of observable fields.
   */
  protected ActivityChangePhoneStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, CommonTitleBar titleBar, TextView tvGetCode, TextView tvNext, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil while keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means the parent only shapes the layout params, and the root is returned
    // unattached.
    return ViewDataBinding.<ActivityChangePhoneStep1Binding>inflateInternal(inflater, R.layout.activity_change_phone_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument entry point that uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent. The caller must attach it.
    return ViewDataBinding.<ActivityChangePhoneStep1Binding>inflateInternal(inflater, R.layout.activity_change_phone_step1, null, false, component);
  }

  public static ActivityChangePhoneStep1Binding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityChangePhoneStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the library with this layout's id, which determines the class returned and
    // keeps the cast valid.
    return (ActivityChangePhoneStep1Binding)bind(component, view, R.layout.activity_change_phone_step1);
  }
}
