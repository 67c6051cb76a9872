/*
 * Gives typed access to the nine views with ids in activity_foreman_all_order, which include a
 * refresh container wrapping a RecyclerView and address and time pickers in a title row. It also
 * offers static factories that inflate that layout or bind a view from it. Overloads without a
 * component take DataBindingUtil's default, and all of them pass
 * R.layout.activity_foreman_all_order to the base class's inflateInternal or bind.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_foreman_all_order. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityForemanAllOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * A RelativeLayout. The field type must match the class used in the layout, or the cast fails.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The refresh container comes from the com.scwang SmartRefreshLayout library. The view with id
   * smart_refresh must be of that class for the subclass's cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the casts in ActivityForemanAllOrderBindingImpl.
   */
  protected ActivityForemanAllOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddressArrow, ImageView ivBack, LinearLayout llAddress,
      LinearLayout llTime, RecyclerView rcyList, RelativeLayout rlTitle,
      SmartRefreshLayout smartRefresh, TextView tvCity, TextView tvTime) {
    // The count of observed local fields goes to the base class. The nine final fields are then
    // each set once, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressArrow = ivAddressArrow;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llTime = llTime;
    this.rcyList = rcyList;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.tvCity = tvCity;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityForemanAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params. If it is true, the inflated view
    // is also added as a child.
    return ViewDataBinding.<ActivityForemanAllOrderBinding>inflateInternal(inflater, R.layout.activity_foreman_all_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForemanAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityForemanAllOrderBinding>inflateInternal(inflater, R.layout.activity_foreman_all_order, null, false, component);
  }

  public static ActivityForemanAllOrderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityForemanAllOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup checks the view against this layout id, and the result is cast to this type.
    return (ActivityForemanAllOrderBinding)bind(component, view, R.layout.activity_foreman_all_order);
  }
}
