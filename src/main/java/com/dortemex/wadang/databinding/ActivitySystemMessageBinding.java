/*
 * Exposes the title bar and content frame of the activity_system_message layout as typed fields,
 * and offers static ways to obtain the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, while the bind overloads wrap an existing
 * view tree instead. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses supply the found views through the protected constructor.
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
 * The title bar and the content frame of activity_system_message.
 */
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The views arrive already cast, with flContent before titleBar, and
   * ActivitySystemMessageBindingImpl passes them in that order.
   */
  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is passed on unchanged and may be null.
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    // For a view already inflated from activity_system_message, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
