/*
 * Exposes the activity_address_show layout through two typed fields, a map view and a title bar.
 * Static inflate and bind methods create or attach instances, and the component-free overloads
 * forward with the default component. Creation therefore always goes through inflateInternal or
 * the inherited bind, and the constructor just stores the two views its subclass supplies.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

public abstract class ActivityAddressShowBinding extends ViewDataBinding {

  @NonNull
  public final MapView map;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The subclass passes map first and titleBar second, matching alphabetical field order.
   */
  protected ActivityAddressShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged: true attaches the inflated view to root, while
    // false only borrows root's layout params.
    return ViewDataBinding.<ActivityAddressShowBinding>inflateInternal(inflater, R.layout.activity_address_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityAddressShowBinding>inflateInternal(inflater, R.layout.activity_address_show, null, false, component);
  }

  public static ActivityAddressShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAddressShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_address_show.
    return (ActivityAddressShowBinding)bind(component, view, R.layout.activity_address_show);
  }
}
