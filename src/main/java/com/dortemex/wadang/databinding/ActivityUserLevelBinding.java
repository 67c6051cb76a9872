/*
 * Exposes the views of the activity_user_level layout as final fields: a banner pager, a title
 * bar, a tab layout and a content pager. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_user_level, and the concrete
 * subclass they return fills the fields from the view tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they behave exactly like the component overloads
 * called with that default.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.flyco.tablayout.CommonTabLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base binding for activity_user_level. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityUserLevelBinding extends ViewDataBinding {

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding, and each view
   * argument must be the matching view from the inflated tree, since the fields are final and
   * marked non-null.
   */
  protected ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, CommonTitleBar titleBar, CommonTabLayout tlTitle, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.titleBar = titleBar;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument overload inflate the
    // same way when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the top view, and with attachToRoot true the new tree is also
    // added to it.
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // params; the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }

  public static ActivityUserLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_user_level, because bind picks the
    // binding class by that layout id.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }
}
