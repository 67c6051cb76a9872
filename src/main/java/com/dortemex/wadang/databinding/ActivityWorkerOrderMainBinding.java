/*
 * Binds the activity_worker_order_main layout, exposing its content frame and title bar as public
 * fields and offering inflate and bind factories. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Only the deprecated
 * overloads pass the layout id to ViewDataBinding.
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

public abstract class ActivityWorkerOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * A subclass supplies both views in the order flContent, then titleBar; the base class is set up
   * before either field is stored.
   */
  protected ActivityWorkerOrderMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWorkerOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the inflated tree only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWorkerOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_worker_order_main and returns the binding made
    // for it.
    return ViewDataBinding.<ActivityWorkerOrderMainBinding>inflateInternal(inflater, R.layout.activity_worker_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the new root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWorkerOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerOrderMainBinding>inflateInternal(inflater, R.layout.activity_worker_order_main, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static ActivityWorkerOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWorkerOrderMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_worker_order_main.
    return (ActivityWorkerOrderMainBinding)bind(component, view, R.layout.activity_worker_order_main);
  }
}
