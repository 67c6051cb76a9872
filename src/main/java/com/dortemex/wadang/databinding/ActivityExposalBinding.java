/*
 * Gives typed access to the two views with ids in activity_exposal, ivBack and rcyList, and
 * provides static factories that inflate the layout or attach to a view from it. Every overload
 * ends in the base class's inflateInternal or bind with R.layout.activity_exposal, and the default
 * component fills in when none is passed. ActivityExposalBindingImpl casts the found views and
 * passes them to the protected constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;

/**
 * Base binding for activity_exposal. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityExposalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  /**
   * A RecyclerView, cast from slot 2 in the subclass. The view with id rcy_list must be that
   * class.
   */
  @NonNull
  public final RecyclerView rcyList;

  protected ActivityExposalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rcyList) {
    // The subclass passes 0 local fields, because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcyList = rcyList;
  }

  @NonNull
  public static ActivityExposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component that DataBindingUtil holds as the default, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityExposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to produce layout params. With true, the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityExposalBinding>inflateInternal(inflater, R.layout.activity_exposal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExposalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityExposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExposalBinding>inflateInternal(inflater, R.layout.activity_exposal, null, false, component);
  }

  public static ActivityExposalBinding bind(@NonNull View view) {
    // For a view already inflated from activity_exposal by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityExposalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is done against this layout id, and the result is cast to this type.
    return (ActivityExposalBinding)bind(component, view, R.layout.activity_exposal);
  }
}
