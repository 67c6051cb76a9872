/*
 * Types the fragment_worker_employment layout and exposes its fourteen views with ids as final
 * fields: linear and relative layouts, an image, text views, two MarqueeView rows, a
 * SmartRefreshLayout and a RecyclerView. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_worker_employment, which builds
 * FragmentWorkerEmploymentBindingImpl. That subclass finds each view by id through mapBindings and
 * passes the views, cast, to the protected constructor in alphabetical field order. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Base binding for fragment_worker_employment. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentWorkerEmploymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llExposal;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPenalize;

  /**
   * MarqueeView from a third-party library, id mqv_exposal; this binding sets no marquee content.
   */
  @NonNull
  public final MarqueeView mqvExposal;

  /**
   * Second MarqueeView, id mqv_notice. mqvExposal and mqvNotice share a type, so swapping them in
   * the constructor call would compile but bind the wrong views.
   */
  @NonNull
  public final MarqueeView mqvNotice;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGoRealName;

  @NonNull
  public final TextView tvPenalizeReason;

  @NonNull
  public final TextView tvRight;

  /**
   * The parameter order must match the casts in FragmentWorkerEmploymentBindingImpl.
   */
  protected FragmentWorkerEmploymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddressArrow, LinearLayout llAddress,
      LinearLayout llExposal, LinearLayout llNotice, LinearLayout llPenalize,
      MarqueeView mqvExposal, MarqueeView mqvNotice, RecyclerView rcyList, RelativeLayout rlTitle,
      SmartRefreshLayout smartRefresh, TextView tvCity, TextView tvGoRealName,
      TextView tvPenalizeReason, TextView tvRight) {
    // The four LinearLayout parameters and the four TextView parameters cannot be told apart by
    // type, so a misordered argument compiles and binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressArrow = ivAddressArrow;
    this.llAddress = llAddress;
    this.llExposal = llExposal;
    this.llNotice = llNotice;
    this.llPenalize = llPenalize;
    this.mqvExposal = mqvExposal;
    this.mqvNotice = mqvNotice;
    this.rcyList = rcyList;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.tvCity = tvCity;
    this.tvGoRealName = tvGoRealName;
    this.tvPenalizeReason = tvPenalizeReason;
    this.tvRight = tvRight;
  }

  @NonNull
  public static FragmentWorkerEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkerEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentWorkerEmploymentBinding>inflateInternal(inflater, R.layout.fragment_worker_employment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerEmploymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWorkerEmploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<FragmentWorkerEmploymentBinding>inflateInternal(inflater, R.layout.fragment_worker_employment, null, false, component);
  }

  public static FragmentWorkerEmploymentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentWorkerEmploymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_worker_employment, because the helper picks the
    // binding class by that layout id.
    return (FragmentWorkerEmploymentBinding)bind(component, view, R.layout.fragment_worker_employment);
  }
}
