/*
 * Gives typed access to the six id-bearing views of the activity_select_jobs layout: an address
 * row, a job RelativeLayout, the title bar and three TextView items. Callers obtain an instance
 * through inflate or bind. Every factory passes R.layout.activity_select_jobs to ViewDataBinding
 * and falls back to DataBindingUtil's default component. The concrete subclass maps the tree and
 * supplies the views to the protected constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_select_jobs. Each view that has an id is exposed as a final field.
 */
public abstract class ActivitySelectJobsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJob;

  protected ActivitySelectJobsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAddress, RelativeLayout rlJob, CommonTitleBar titleBar, TextView tvAddress, TextView tvConfirm, TextView tvJob) {
    // The local field count is handed up first, sizing the base class's observer table. The six
    // views are then stored as final fields in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.rlJob = rlJob;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvJob = tvJob;
  }

  @NonNull
  public static ActivitySelectJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this matches the four-argument overload called
    // without a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root only if attachToRoot is true, and binds the new tree.
    return ViewDataBinding.<ActivitySelectJobsBinding>inflateInternal(inflater, R.layout.activity_select_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root without parent layout parameters.
    return ViewDataBinding.<ActivitySelectJobsBinding>inflateInternal(inflater, R.layout.activity_select_jobs, null, false, component);
  }

  public static ActivitySelectJobsBinding bind(@NonNull View view) {
    // Fills in the default component before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySelectJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from activity_select_jobs, because bind chooses the
    // binding class by that layout id.
    return (ActivitySelectJobsBinding)bind(component, view, R.layout.activity_select_jobs);
  }
}
