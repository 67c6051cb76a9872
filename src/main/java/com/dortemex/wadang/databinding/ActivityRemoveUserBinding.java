/*
 * Gives typed access to the five id-bearing views of the activity_remove_user layout: two EditText
 * inputs, the title bar and two TextView items. All inflate and bind factories hand
 * R.layout.activity_remove_user to ViewDataBinding. When no component is passed, DataBindingUtil's
 * default component is used. The subclass maps the tree and passes the views, in constructor
 * order, to the protected constructor.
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
 * Base binding for activity_remove_user. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityRemoveUserBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRemove;

  protected ActivityRemoveUserBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPhone, CommonTitleBar titleBar, TextView tvGetCode, TextView tvRemove) {
    // The local field count reaches the base class first; the subclass passes 0, so no observer
    // slots exist. The five views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ActivityRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the view to root only when attachToRoot is true, and binds the
    // resulting tree.
    return ViewDataBinding.<ActivityRemoveUserBinding>inflateInternal(inflater, R.layout.activity_remove_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRemoveUserBinding>inflateInternal(inflater, R.layout.activity_remove_user, null, false, component);
  }

  public static ActivityRemoveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityRemoveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views from activity_remove_user; the layout id decides which binding class is
    // built before the cast.
    return (ActivityRemoveUserBinding)bind(component, view, R.layout.activity_remove_user);
  }
}
