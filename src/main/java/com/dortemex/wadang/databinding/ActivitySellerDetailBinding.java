/*
 * Exposes seven views of activity_seller_detail as final fields: a SmartRefreshLayout, a
 * RecyclerView, the title bar, and an ImageView, LinearLayout and two TextViews. Static inflate
 * and bind methods create or attach the binding through ViewDataBinding.inflateInternal or bind
 * keyed on R.layout.activity_seller_detail. The non-deprecated methods only add
 * DataBindingUtil.getDefaultComponent(). Nothing here reacts to input; the fields give callers
 * typed access to the views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_seller_detail. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivitySellerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Only the RecyclerView is held; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcySeller;

  /**
   * Typed as com.scwang's SmartRefreshLayout, so that library must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCollect;

  /**
   * Bound from the tv_contac_seller id in slot 7.
   */
  @NonNull
  public final TextView tvContacSeller;

  /**
   * The parameter order must match the casts in ActivitySellerDetailBindingImpl.
   */
  protected ActivitySellerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, LinearLayout llCollect, RecyclerView rcySeller,
      SmartRefreshLayout smartRefresh, CommonTitleBar titleBar, TextView tvCollect,
      TextView tvContacSeller) {
    // _localFieldCount sizes the base class's observable-field table; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.rcySeller = rcySeller;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvContacSeller = tvContacSeller;
  }

  @NonNull
  public static ActivitySellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; a non-null root also supplies its layout
    // params.
    return ViewDataBinding.<ActivitySellerDetailBinding>inflateInternal(inflater, R.layout.activity_seller_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view's layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySellerDetailBinding>inflateInternal(inflater, R.layout.activity_seller_detail, null, false, component);
  }

  public static ActivitySellerDetailBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_seller_detail; it reads its tags instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySellerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast narrows the ViewDataBinding the base call
    // returns.
    return (ActivitySellerDetailBinding)bind(component, view, R.layout.activity_seller_detail);
  }
}
