/*
 * Holds the views of activity_goods_search so callers can reach them directly: a back icon, a
 * keyword field, a search icon, and a SmartRefreshLayout around the goods list. A subclass passes
 * each view into the protected constructor, which stores it in a public final field. The static
 * inflate and bind methods create or recover the binding. Overloads without a component use
 * DataBindingUtil's default one. All of them name only the activity_goods_search layout, so the
 * object that comes back is the subclass built for it.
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
 * Base binding for activity_goods_search. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityGoodsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcyGoods;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The parameter order must match the casts in ActivityGoodsSearchBindingImpl.
   */
  protected ActivityGoodsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, ImageView ivBack, ImageView ivSearch, RecyclerView rcyGoods,
      SmartRefreshLayout smartRefresh) {
    // The count of observable fields goes to the base. Its subclass passes 0, as the layout has
    // none.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rcyGoods = rcyGoods;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only shapes the layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_goods_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and does not attach it. The caller must add binding.getRoot()
    // to a view group.
    return ViewDataBinding.<ActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_goods_search, null, false, component);
  }

  public static ActivityGoodsSearchBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityGoodsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view under this layout id. The cast expects a view
    // inflated from activity_goods_search.
    return (ActivityGoodsSearchBinding)bind(component, view, R.layout.activity_goods_search);
  }
}
