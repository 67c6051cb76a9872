/*
 * Exposes the search row, category and seller lists, refresh container and location text of
 * fragment_seller_list as typed fields, with static factories that inflate that layout or bind an
 * existing view to it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.fragment_seller_list to inflateInternal or bind. The five fields are final and assigned
 * only by the protected constructor, which a subclass calls with views already found in the tree.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_seller_list. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentSellerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  /**
   * rcyCategory and rcySeller share a type, so a mix-up between them in a subclass constructor
   * call is not caught by a cast and would silently swap the two lists.
   */
  @NonNull
  public final RecyclerView rcyCategory;

  @NonNull
  public final RecyclerView rcySeller;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvLocation;

  /**
   * The parameter order must match the casts in FragmentSellerListBindingImpl.
   */
  protected FragmentSellerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, RecyclerView rcyCategory, RecyclerView rcySeller,
      SmartRefreshLayout smartRefresh, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.rcyCategory = rcyCategory;
    this.rcySeller = rcySeller;
    this.smartRefresh = smartRefresh;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static FragmentSellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is given, root is only used to compute layout parameters
    // for the new tree.
    return ViewDataBinding.<FragmentSellerListBinding>inflateInternal(inflater, R.layout.fragment_seller_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerListBinding>inflateInternal(inflater, R.layout.fragment_seller_list, null, false, component);
  }

  public static FragmentSellerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSellerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows to this base type; callers use the public fields rather than the concrete
    // class.
    return (FragmentSellerListBinding)bind(component, view, R.layout.fragment_seller_list);
  }
}
