/*
 * Holds typed references to the thirteen id-bearing views of activity_worker_info: one
 * CommonTitleBar, one ImageView, six TextViews, two LinearLayouts and three RecyclerViews. Static
 * factories produce an instance. Those without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking versions, which give
 * R.layout.activity_worker_info to ViewDataBinding. A concrete subclass finds and casts the views,
 * then passes them to the protected constructor, where they are fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Typed references to the views of activity_worker_info that carry an id.
 */
public abstract class ActivityWorkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llCallUp;

  @NonNull
  public final LinearLayout llReport;

  /**
   * The three RecyclerViews are exposed as they are; nothing in the binding sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rcyCase;

  @NonNull
  public final RecyclerView rcyComplete;

  @NonNull
  public final RecyclerView rcyTrackRecord;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameters are in alphabetical field order, not layout order.
   */
  protected ActivityWorkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserIcon, LinearLayout llCallUp, LinearLayout llReport, RecyclerView rcyCase,
      RecyclerView rcyComplete, RecyclerView rcyTrackRecord, CommonTitleBar titleBar,
      TextView tvCompleteCount, TextView tvJob, TextView tvName, TextView tvPhone,
      TextView tvScore, TextView tvTip) {
    // Many of the thirteen parameters share a type, so swapping two TextView arguments in a
    // subclass would still compile and silently point fields at the wrong views;
    // ActivityWorkerInfoBindingImpl matches each argument by slot number.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.llCallUp = llCallUp;
    this.llReport = llReport;
    this.rcyCase = rcyCase;
    this.rcyComplete = rcyComplete;
    this.rcyTrackRecord = rcyTrackRecord;
    this.titleBar = titleBar;
    this.tvCompleteCount = tvCompleteCount;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityWorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root and adds the tree to it; false leaves the tree
    // detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerInfoBinding>inflateInternal(inflater, R.layout.activity_worker_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWorkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkerInfoBinding>inflateInternal(inflater, R.layout.activity_worker_info, null, false, component);
  }

  public static ActivityWorkerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWorkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind(Object, View, int), selected by its argument
    // list, and casts the result.
    return (ActivityWorkerInfoBinding)bind(component, view, R.layout.activity_worker_info);
  }
}
