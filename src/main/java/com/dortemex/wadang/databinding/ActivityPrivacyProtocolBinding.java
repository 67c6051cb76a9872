/*
 * Gives typed access to the title bar and info text of the activity_privacy_protocol layout.
 * Callers get an instance from an inflate or bind factory. Each factory passes
 * R.layout.activity_privacy_protocol to ViewDataBinding and uses DataBindingUtil's default
 * component when none is given. The subclass supplies the two views through the protected
 * constructor.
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

/**
 * Base binding for activity_privacy_protocol. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityPrivacyProtocolBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvInfo;

  protected ActivityPrivacyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, TextView tvInfo) {
    // Local field count 0 from the subclass means the base class keeps no observers; the two views
    // are stored before anything else can read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, leaving root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, then binds the new
    // tree.
    return ViewDataBinding.<ActivityPrivacyProtocolBinding>inflateInternal(inflater, R.layout.activity_privacy_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is created detached, without parent layout parameters.
    return ViewDataBinding.<ActivityPrivacyProtocolBinding>inflateInternal(inflater, R.layout.activity_privacy_protocol, null, false, component);
  }

  public static ActivityPrivacyProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPrivacyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_privacy_protocol, since the binding class is
    // chosen by that layout id.
    return (ActivityPrivacyProtocolBinding)bind(component, view, R.layout.activity_privacy_protocol);
  }
}
