/*
 * Holds typed, final references to the six views of activity_change_phone_step2 and offers static
 * factories that create or attach such a binding. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call inflateInternal or bind with the layout id. A concrete subclass fills in
 * the fields through the protected constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

public abstract class ActivityChangePhoneStep2Binding extends ViewDataBinding {
  public final EditText etCode;
  public final EditText etPhone;
  public final CommonTitleBar titleBar;
  public final TextView tvChange;
  public final TextView tvGetCode;
  public final TextView tvOldPhone;
  /**
   * Stores each view reference passed in by the subclass. The fields are final, so they stay fixed
   * for the life of the binding, and the subclass must pass the views in the parameter order
   * shown.
   */
  protected ActivityChangePhoneStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, CommonTitleBar titleBar, TextView tvChange,
      TextView tvGetCode, TextView tvOldPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
    this.tvOldPhone = tvOldPhone;
  }
  public static ActivityChangePhoneStep2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChangePhoneStep2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityChangePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_change_phone_step2, root, attachToRoot, component);
  }
  public static ActivityChangePhoneStep2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChangePhoneStep2Binding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityChangePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_change_phone_step2, null, false, component);
  }
  public static ActivityChangePhoneStep2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChangePhoneStep2Binding bind(View view, Object component) {
    // The result is cast to this type, so the view being bound must come from the layout whose id
    // is passed here.
    return (ActivityChangePhoneStep2Binding)bind(component, view, R.layout.activity_change_phone_step2);
  }
}
