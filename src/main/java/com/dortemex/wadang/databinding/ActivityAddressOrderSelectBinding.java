/*
 * Exposes the activity_address_order_select layout as nine typed view fields, among them a map
 * view, a search view, a list and two labels. Static inflate and bind methods build or attach an
 * instance for that layout. The overloads lacking a component supply the default one and delegate,
 * so all creation runs through inflateInternal or the inherited bind. A subclass finds the views
 * and feeds them to the constructor, which only stores them.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

public abstract class ActivityAddressOrderSelectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow field names alphabetically. llAddress and llTitle are both LinearLayouts,
   * and tvCity and tvSearch are both TextViews, so a swapped argument compiles yet wires the wrong
   * view.
   */
  protected ActivityAddressOrderSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddressArrow, LinearLayout llAddress,
      LinearLayout llTitle, MapView map, RecyclerView rcyList, SearchView searchView,
      CommonTitleBar titleBar, TextView tvCity, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressArrow = ivAddressArrow;
    this.llAddress = llAddress;
    this.llTitle = llTitle;
    this.map = map;
    this.rcyList = rcyList;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAddressOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddressOrderSelectBinding>inflateInternal(inflater, R.layout.activity_address_order_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddressOrderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root, and its layout params
    // come from the layout alone.
    return ViewDataBinding.<ActivityAddressOrderSelectBinding>inflateInternal(inflater, R.layout.activity_address_order_select, null, false, component);
  }

  public static ActivityAddressOrderSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAddressOrderSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_address_order_select, so the returned binding
    // exposes that layout's views.
    return (ActivityAddressOrderSelectBinding)bind(component, view, R.layout.activity_address_order_select);
  }
}
