/*
 * Exposes the title bar of the activity_user_protocol layout as a final field and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_user_protocol. The concrete
 * subclass they return supplies the titleBar reference. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_user_protocol. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityUserProtocolBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * titleBar must be the view found in the inflated tree; the field is final, so it cannot be
   * swapped later.
   */
  protected ActivityUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view, and with attachToRoot true the tree is also added
    // to it.
    return ViewDataBinding.<ActivityUserProtocolBinding>inflateInternal(inflater, R.layout.activity_user_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with no parent, so the result matches the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree; the caller must add getRoot() to the view
    // hierarchy.
    return ViewDataBinding.<ActivityUserProtocolBinding>inflateInternal(inflater, R.layout.activity_user_protocol, null, false, component);
  }

  public static ActivityUserProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_user_protocol, since bind picks the
    // binding class by that layout id.
    return (ActivityUserProtocolBinding)bind(component, view, R.layout.activity_user_protocol);
  }
}
