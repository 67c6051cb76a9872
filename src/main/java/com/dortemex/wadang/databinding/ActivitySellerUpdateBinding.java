/*
 * Exposes the single id-bearing view of activity_seller_update, its CommonTitleBar, as a final
 * field, with static factories to inflate the layout or bind an existing tree. The three-argument
 * inflate and the one-argument bind add DataBindingUtil.getDefaultComponent() and defer to
 * deprecated overloads. Those overloads pass R.layout.activity_seller_update to
 * ViewDataBinding.inflateInternal or bind, which return the binding whose constructor set
 * titleBar.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_seller_update. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivitySellerUpdateBinding extends ViewDataBinding {
  /**
   * The only view reachable through this binding; other views in the layout have to be found on
   * the root.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The parameter order must match the casts in ActivitySellerUpdateBindingImpl.
   */
  protected ActivitySellerUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar) {
    // _localFieldCount sizes the base class's observable-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySellerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; a non-null root also supplies its layout
    // params.
    return ViewDataBinding.<ActivitySellerUpdateBinding>inflateInternal(inflater, R.layout.activity_seller_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view's layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySellerUpdateBinding>inflateInternal(inflater, R.layout.activity_seller_update, null, false, component);
  }

  public static ActivitySellerUpdateBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_seller_update; it reads its tags instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySellerUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast narrows the ViewDataBinding the base call
    // returns.
    return (ActivitySellerUpdateBinding)bind(component, view, R.layout.activity_seller_update);
  }
}
