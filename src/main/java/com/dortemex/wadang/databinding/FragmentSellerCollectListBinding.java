/*
 * Holds typed references to the goods RecyclerView and the SmartRefreshLayout of
 * fragment_seller_collect_list, and offers static ways to inflate that layout or bind to a view
 * already inflated from it. Every overload without a component reads
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. So inflation
 * always goes through inflateInternal, and binding through bind, with the same layout id. The two
 * view fields are set once in the protected constructor and never change afterwards.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_seller_collect_list. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentSellerCollectListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyGoods;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The parameter order must match the casts in FragmentSellerCollectListBindingImpl.
   */
  protected FragmentSellerCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyGoods, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyGoods = rcyGoods;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentSellerCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSellerCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the new tree; when attachToRoot is true that tree has also
    // been added to root, so the caller must not add it again.
    return ViewDataBinding.<FragmentSellerCollectListBinding>inflateInternal(inflater, R.layout.fragment_seller_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSellerCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root gets no layout parameters from a container until the caller
    // attaches it.
    return ViewDataBinding.<FragmentSellerCollectListBinding>inflateInternal(inflater, R.layout.fragment_seller_collect_list, null, false, component);
  }

  public static FragmentSellerCollectListBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSellerCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSellerCollectListBinding)bind(component, view, R.layout.fragment_seller_collect_list);
  }
}
