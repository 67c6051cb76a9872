/*
 * Gives typed access to the eleven views of the foreman home screen that have ids: two notice
 * strips with marquee views, a no-location panel, two lists and several text and container views.
 * Inflate and bind calls all go through ViewDataBinding, which selects the concrete class for
 * R.layout.fragment_foreman_home and passes the views to the constructor below. The references are
 * final and are assigned only there, so they stay valid as long as the binding object does.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Base binding for fragment_foreman_home. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentForemanHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llExposal;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llNoLocation;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Declared with the library type used in the layout, so callers reach its methods without a
   * cast.
   */
  @NonNull
  public final MarqueeView mqvExposal;

  @NonNull
  public final MarqueeView mqvNotice;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final RecyclerView rcyWorker;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearchWorkers;

  /**
   * The parameter order must match the casts in FragmentForemanHomeBindingImpl.
   */
  protected FragmentForemanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExposal, LinearLayout llJob, LinearLayout llNoLocation, LinearLayout llNotice,
      MarqueeView mqvExposal, MarqueeView mqvNotice, RecyclerView rcyView, RecyclerView rcyWorker,
      TextView tvJobName, TextView tvRight, TextView tvSearchWorkers) {
    // Zero observed fields are passed on, so the base class sets up no change listeners for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.llExposal = llExposal;
    this.llJob = llJob;
    this.llNoLocation = llNoLocation;
    this.llNotice = llNotice;
    this.mqvExposal = mqvExposal;
    this.mqvNotice = mqvNotice;
    this.rcyView = rcyView;
    this.rcyWorker = rcyWorker;
    this.tvJobName = tvJobName;
    this.tvRight = tvRight;
    this.tvSearchWorkers = tvSearchWorkers;
  }

  @NonNull
  public static FragmentForemanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the inflated tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentForemanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForemanHomeBinding>inflateInternal(inflater, R.layout.fragment_foreman_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForemanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentForemanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForemanHomeBinding>inflateInternal(inflater, R.layout.fragment_foreman_home, null, false, component);
  }

  public static FragmentForemanHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentForemanHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from fragment_foreman_home, because the result
    // is cast to this class.
    return (FragmentForemanHomeBinding)bind(component, view, R.layout.fragment_foreman_home);
  }
}
