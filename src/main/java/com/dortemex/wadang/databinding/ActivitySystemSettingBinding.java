/*
 * Exposes nine views of the activity_system_setting layout as typed fields: five LinearLayouts, a
 * SwitchView, the title bar and two TextViews. It also offers static ways to obtain the binding.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id, and the
 * bind overloads wrap an existing view tree inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and subclasses locate the views and hand them to the
 * protected constructor.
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

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.github.iielse.switchbutton.SwitchView;

/**
 * Base binding for activity_system_setting. Each view that has an id is exposed as a final field.
 */
public abstract class ActivitySystemSettingBinding extends ViewDataBinding {

  /**
   * Like every field here, it is non-null and assigned once by the constructor, and with no setter
   * the reference never changes.
   */
  @NonNull
  public final LinearLayout llEarnestMoney;

  @NonNull
  public final LinearLayout llPrivacyProtocol;

  @NonNull
  public final LinearLayout llRemoveUser;

  @NonNull
  public final LinearLayout llUseProtocol;

  @NonNull
  public final LinearLayout llWdcUseInfo;

  /**
   * A SwitchView from the com.github.iielse.switchbutton library rather than a platform widget.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * The views are listed in field-name order, not layout order. For example,
   * ActivitySystemSettingBindingImpl passes slot 2 first as llEarnestMoney and slot 7 last as
   * tvVersion, so a new view must go in the same place here and in that cast list.
   */
  protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEarnestMoney, LinearLayout llPrivacyProtocol, LinearLayout llRemoveUser, LinearLayout llUseProtocol, LinearLayout llWdcUseInfo, SwitchView switchView, CommonTitleBar titleBar, TextView tvLogout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEarnestMoney = llEarnestMoney;
    this.llPrivacyProtocol = llPrivacyProtocol;
    this.llRemoveUser = llRemoveUser;
    this.llUseProtocol = llUseProtocol;
    this.llWdcUseInfo = llWdcUseInfo;
    this.switchView = switchView;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on unchanged and may be null.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, null, false, component);
  }

  public static ActivitySystemSettingBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_system_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySystemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivitySystemSettingBinding)bind(component, view, R.layout.activity_system_setting);
  }
}
