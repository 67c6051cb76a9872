/*
 * Holds the views of activity_goods_detail so callers can reach them directly: the banner, name
 * and price, the seller block, the image list, the collect controls and the title bar. A subclass
 * walks the inflated tree and passes each view into the protected constructor, which stores it in
 * a public final field. The static inflate and bind methods are the way in. Overloads without a
 * component fill in DataBindingUtil's default component. Every path passes the single
 * activity_goods_detail layout id to inflateInternal or to bind, so the object returned is the
 * subclass built for that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base binding for activity_goods_detail. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout clSeller;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSellerIcon;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final RecyclerView rcyImageDesc;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContacSeller;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellerDesc;

  @NonNull
  public final TextView tvSellerName;

  /**
   * The parameter order must match the casts in ActivityGoodsDetailBindingImpl.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ConstraintLayout clSeller, ImageView ivCollect,
      ImageView ivSellerIcon, LinearLayout llCollect, RecyclerView rcyImageDesc,
      CommonTitleBar titleBar, TextView tvCollect, TextView tvContacSeller, TextView tvName,
      TextView tvPrice, TextView tvSellerDesc, TextView tvSellerName) {
    // _localFieldCount tells the base how many observable fields to track. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.clSeller = clSeller;
    this.ivCollect = ivCollect;
    this.ivSellerIcon = ivSellerIcon;
    this.llCollect = llCollect;
    this.rcyImageDesc = rcyImageDesc;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvContacSeller = tvContacSeller;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSellerDesc = tvSellerDesc;
    this.tvSellerName = tvSellerName;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result matches inflating without naming
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root, which may be null,
    // only supplies layout parameters and the caller attaches binding.getRoot() later.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built detached. Parent layout parameters are not
    // applied, so the caller must add the root to a view group itself.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view using this layout id. The cast assumes the
    // view was inflated from activity_goods_detail.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
