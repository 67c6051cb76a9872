/*
 * Exposes the five id-bearing views of activity_seller_search (a keyword EditText, back and search
 * ImageViews, a SmartRefreshLayout and a RecyclerView) as final fields, with no title bar among
 * them. Static factories inflate the layout or bind an existing tree through
 * ViewDataBinding.inflateInternal or bind keyed on R.layout.activity_seller_search. The
 * non-deprecated factories only add DataBindingUtil.getDefaultComponent(). The fields are set
 * once, by the constructor, and never change.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_seller_search. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivitySellerSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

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

  /**
   * The parameter order must match the casts in ActivitySellerSearchBindingImpl.
   */
  protected ActivitySellerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, ImageView ivBack, ImageView ivSearch, RecyclerView rcySeller,
      SmartRefreshLayout smartRefresh) {
    // _localFieldCount sizes the base class's observable-field table; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rcySeller = rcySeller;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivitySellerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; a non-null root also supplies its layout
    // params.
    return ViewDataBinding.<ActivitySellerSearchBinding>inflateInternal(inflater, R.layout.activity_seller_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view's layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySellerSearchBinding>inflateInternal(inflater, R.layout.activity_seller_search, null, false, component);
  }

  public static ActivitySellerSearchBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_seller_search; it reads its tags instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySellerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast narrows the ViewDataBinding the base call
    // returns.
    return (ActivitySellerSearchBinding)bind(component, view, R.layout.activity_seller_search);
  }
}
