/*
 * Offers the static inflate and bind entry points for activity_foreman_main and holds its two
 * id-bearing views once the subclass has found them. Overloads without a component fill in
 * DataBindingUtil's default and forward. Those with a component call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

import com.dortemex.wadang.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * The tab content frame and the bottom tab bar of activity_foreman_main.
 */
public abstract class ActivityForemanMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CommonTabLayout tlTab;

  protected ActivityForemanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, CommonTabLayout tlTab) {
    // The subclass passes 0 local fields and the views from slots 1 and 2 of its mapped array:
    // flContent from R.id.fl_content and tlTab from R.id.tl_tab.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tlTab = tlTab;
  }

  @NonNull
  public static ActivityForemanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityForemanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, the tree is returned detached.
    return ViewDataBinding.<ActivityForemanMainBinding>inflateInternal(inflater, R.layout.activity_foreman_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForemanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForemanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityForemanMainBinding>inflateInternal(inflater, R.layout.activity_foreman_main, null, false, component);
  }

  public static ActivityForemanMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityForemanMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_foreman_main.
    return (ActivityForemanMainBinding)bind(component, view, R.layout.activity_foreman_main);
  }
}
