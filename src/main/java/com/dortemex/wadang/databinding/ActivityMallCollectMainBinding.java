/*
 * Holds the three views with ids in activity_mall_collect_main so callers can reach them directly:
 * a back icon, a CommonTabLayout title strip and a ViewPager for the content. A subclass passes
 * each view into the protected constructor, which keeps it in a public final field. Static inflate
 * and bind methods create the binding or look it up on an existing view. Overloads without a
 * component use DataBindingUtil's default. Each of them names only the activity_mall_collect_main
 * layout, so the returned object is the subclass built for it.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortemex.wadang.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Base binding for activity_mall_collect_main. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityMallCollectMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The parameter order must match the casts in ActivityMallCollectMainBindingImpl.
   */
  protected ActivityMallCollectMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, CommonTabLayout tlTitle, ViewPager vpContent) {
    // Passes on the observable field count, which its subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMallCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMallCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree joins root. Otherwise root, which may be null, just
    // provides layout parameters.
    return ViewDataBinding.<ActivityMallCollectMainBinding>inflateInternal(inflater, R.layout.activity_mall_collect_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that builds the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMallCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent. The caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityMallCollectMainBinding>inflateInternal(inflater, R.layout.activity_mall_collect_main, null, false, component);
  }

  public static ActivityMallCollectMainBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityMallCollectMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding on an existing view under this layout id. The cast assumes that layout.
    return (ActivityMallCollectMainBinding)bind(component, view, R.layout.activity_mall_collect_main);
  }
}
