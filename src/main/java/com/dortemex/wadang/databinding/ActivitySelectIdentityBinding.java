/*
 * Gives typed access to the eight id-bearing views of the activity_select_identity layout: two
 * ImageView, two LinearLayout, three TextView and the title bar. Callers obtain an instance
 * through inflate or bind. Each factory forwards R.layout.activity_select_identity to
 * ViewDataBinding, defaulting to DataBindingUtil's default component. The subclass maps the
 * inflated tree and passes the views to the protected constructor in alphabetical field order,
 * which differs from their slot order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_select_identity. Each view that has an id is exposed as a final field.
 */
public abstract class ActivitySelectIdentityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivForeman;

  @NonNull
  public final ImageView ivWorker;

  @NonNull
  public final LinearLayout llForeman;

  @NonNull
  public final LinearLayout llWorker;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvForeman;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWorker;

  protected ActivitySelectIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivForeman, ImageView ivWorker, LinearLayout llForeman, LinearLayout llWorker, CommonTitleBar titleBar, TextView tvForeman, TextView tvNext, TextView tvWorker) {
    // The subclass passes 0 here, so no observer slots are created. The eight views are then
    // assigned once, and none is reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForeman = ivForeman;
    this.ivWorker = ivWorker;
    this.llForeman = llForeman;
    this.llWorker = llWorker;
    this.titleBar = titleBar;
    this.tvForeman = tvForeman;
    this.tvNext = tvNext;
    this.tvWorker = tvWorker;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, then binds the tree.
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, R.layout.activity_select_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and lacks parent layout parameters until the caller places it.
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, R.layout.activity_select_identity, null, false, component);
  }

  public static ActivitySelectIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySelectIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views inflated from activity_select_identity; the layout id chooses the
    // binding class before the cast.
    return (ActivitySelectIdentityBinding)bind(component, view, R.layout.activity_select_identity);
  }
}
