/*
 * Exposes the four id-bearing views of fragment_mall_main: an add icon, a CommonTabLayout title
 * strip, a collect label and a ViewPager for the content pages. The constructor receives them
 * already cast by the concrete subclass and stores each once in a final field. The static inflate
 * and bind overloads all end in ViewDataBinding with R.layout.fragment_mall_main, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortemex.wadang.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Base binding for fragment_mall_main. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentMallMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The parameter order must match the casts in FragmentMallMainBindingImpl.
   */
  protected FragmentMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, CommonTabLayout tlTitle, TextView tvCollect, ViewPager vpContent) {
    // The local field count is passed through unchanged; the subclass supplies 0 because the
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tlTitle = tlTitle;
    this.tvCollect = tvCollect;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater take layout parameters from it even when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentMallMainBinding>inflateInternal(inflater, R.layout.fragment_mall_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallMainBinding>inflateInternal(inflater, R.layout.fragment_mall_main, null, false, component);
  }

  public static FragmentMallMainBinding bind(@NonNull View view) {
    // Binds an already inflated view, such as one from setContentView or a plain inflater, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentMallMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view has to come from fragment_mall_main.
    return (FragmentMallMainBinding)bind(component, view, R.layout.fragment_mall_main);
  }
}
