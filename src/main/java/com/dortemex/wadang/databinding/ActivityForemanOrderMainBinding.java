/*
 * Supplies the static inflate and bind entry points for activity_foreman_order_main. It keeps the
 * layout's two id-bearing views, a FrameLayout content area and a CommonTitleBar, once a concrete
 * subclass has found them. Calls without a component add DataBindingUtil's default and forward.
 * Calls with one go to ViewDataBinding.inflateInternal or bind with that layout id, and the result
 * is returned as this type.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_foreman_order_main. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityForemanOrderMainBinding extends ViewDataBinding {
  /**
   * flContent is only a container here; what it shows is decided by the code that uses the
   * binding.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The parameter order must match the casts in ActivityForemanOrderMainBindingImpl.
   */
  protected ActivityForemanOrderMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, CommonTitleBar titleBar) {
    // _localFieldCount goes straight to the base, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForemanOrderMainBinding>inflateInternal(inflater, R.layout.activity_foreman_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned unattached and the caller must
    // place it.
    return ViewDataBinding.<ActivityForemanOrderMainBinding>inflateInternal(inflater, R.layout.activity_foreman_order_main, null, false, component);
  }

  public static ActivityForemanOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityForemanOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_foreman_order_main.
    return (ActivityForemanOrderMainBinding)bind(component, view, R.layout.activity_foreman_order_main);
  }
}
