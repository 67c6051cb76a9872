/*
 * Holds typed references to the four id-bearing views of activity_wdc, plus static factories that
 * produce a binding. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Those
 * overloads pass R.layout.activity_wdc to ViewDataBinding. Because the class is abstract, every
 * instance is a subclass that looks up and casts the views, then hands them to the protected
 * constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Base binding for activity_wdc. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityWdcBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final TextView tvWdcCount;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Views are assigned once and never reassigned, so references taken from the fields stay valid
   * for the life of the binding; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWdcBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, CommonTabLayout tlTitle, TextView tvWdcCount, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tlTitle = tlTitle;
    this.tvWdcCount = tvWdcCount;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityWdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, which LayoutInflater refuses when root is
    // null; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWdcBinding>inflateInternal(inflater, R.layout.activity_wdc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWdcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWdcBinding>inflateInternal(inflater, R.layout.activity_wdc, null, false, component);
  }

  public static ActivityWdcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityWdcBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves by its argument list to the inherited static
    // ViewDataBinding.bind(Object, View, int), not to this class's bind, and the result is cast to
    // this type.
    return (ActivityWdcBinding)bind(component, view, R.layout.activity_wdc);
  }
}
