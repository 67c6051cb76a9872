/*
 * Gives typed access to the activity_skip layout, which exposes no view fields, so callers have
 * only the root view that the base class keeps. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_skip layout id. The bind overloads wrap a view
 * tree already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

/**
 * Base binding for activity_skip. Each view that has an id is exposed as a final field.
 */
public abstract class ActivitySkipBinding extends ViewDataBinding {

  /**
   * Takes no views beyond the root, which the superclass stores, and the subclass passes 0 as
   * _localFieldCount because nothing is observed.
   */
  protected ActivitySkipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on unchanged and may be null.
    return ViewDataBinding.<ActivitySkipBinding>inflateInternal(inflater, R.layout.activity_skip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySkipBinding>inflateInternal(inflater, R.layout.activity_skip, null, false, component);
  }

  public static ActivitySkipBinding bind(@NonNull View view) {
    // For a view already inflated from activity_skip, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySkipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_skip.
    return (ActivitySkipBinding)bind(component, view, R.layout.activity_skip);
  }
}
