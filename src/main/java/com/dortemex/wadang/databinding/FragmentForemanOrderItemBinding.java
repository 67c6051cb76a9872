/*
 * Holds the two views of the foreman order item layout, a SmartRefreshLayout and a RecyclerView,
 * and provides entry points that inflate the layout or bind an existing view. Each entry point
 * ends in ViewDataBinding, which builds the concrete binding for
 * R.layout.fragment_foreman_order_item and calls the constructor with the views it located. Both
 * fields are assigned once and stay fixed for the life of the binding.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_foreman_order_item. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentForemanOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The parameter order must match the casts in FragmentForemanOrderItemBindingImpl.
   */
  protected FragmentForemanOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyList, SmartRefreshLayout smartRefresh) {
    // A count of zero means no observable fields are tracked, so nothing in this binding reacts to
    // data changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyList = rcyList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentForemanOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless the
    // app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentForemanOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForemanOrderItemBinding>inflateInternal(inflater, R.layout.fragment_foreman_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForemanOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentForemanOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForemanOrderItemBinding>inflateInternal(inflater, R.layout.fragment_foreman_order_item, null, false, component);
  }

  public static FragmentForemanOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentForemanOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; DataBindingUtil identifies the layout from that view's
    // tag before it builds the binding.
    return (FragmentForemanOrderItemBinding)bind(component, view, R.layout.fragment_foreman_order_item);
  }
}
