/*
 * Exposes the list, the SmartRefreshLayout and the title bar of the activity_vip_order_list layout
 * as final fields. It also offers static factories that inflate that layout or wrap a view
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_vip_order_list and returns the concrete subclass, which fills the fields from
 * the view tree. The overloads without a component forward DataBindingUtil.getDefaultComponent().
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

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_vip_order_list. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityVipOrderListBinding extends ViewDataBinding {

  /**
   * The binding only holds these references; the list's adapter and the refresh behaviour are
   * configured by whatever code uses the binding.
   */
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Parameters follow field-name order (rcyList, smartRefresh, titleBar), and the subclass must
   * pass the views in that order.
   */
  protected ActivityVipOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyList, SmartRefreshLayout smartRefresh, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyList = rcyList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view; with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ActivityVipOrderListBinding>inflateInternal(inflater, R.layout.activity_vip_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityVipOrderListBinding>inflateInternal(inflater, R.layout.activity_vip_order_list, null, false, component);
  }

  public static ActivityVipOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityVipOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_vip_order_list, since bind picks the
    // binding class by that layout id.
    return (ActivityVipOrderListBinding)bind(component, view, R.layout.activity_vip_order_list);
  }
}
