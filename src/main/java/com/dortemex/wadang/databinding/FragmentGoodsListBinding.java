/*
 * Exposes the search bar container, the category list, the goods list and the refresh layout of
 * fragment_goods_list, together with static inflate and bind helpers. Those helpers end in
 * ViewDataBinding, which builds the concrete class for this layout and supplies the four views to
 * the constructor here. Each field is final and is assigned only in that constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_goods_list. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcyCategory;

  @NonNull
  public final RecyclerView rcyGoods;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The parameter order must match the casts in FragmentGoodsListBindingImpl.
   */
  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, RecyclerView rcyCategory, RecyclerView rcyGoods,
      SmartRefreshLayout smartRefresh) {
    // No observable fields are tracked for this layout, so the field count the subclass passes is
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.rcyCategory = rcyCategory;
    this.rcyGoods = rcyGoods;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root immediately; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, null, false, component);
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be this layout's root, because its tag tells DataBindingUtil which
    // binding class to build.
    return (FragmentGoodsListBinding)bind(component, view, R.layout.fragment_goods_list);
  }
}
