/*
 * Gives callers a typed handle on the fragment_wdc_info layout, which exposes no view fields. The
 * inflate overloads and bind overloads all funnel into ViewDataBinding static helpers with
 * R.layout.fragment_wdc_info. Those helpers return the concrete FragmentWdcInfoBindingImpl, which
 * the type argument or cast narrows to this type. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

/**
 * Base binding for fragment_wdc_info. Each view that has an id is exposed as a final field.
 */
public abstract class FragmentWdcInfoBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * tracks, zero for the Impl.
   */
  protected FragmentWdcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWdcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWdcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params to the new view; when it is
    // true, root also becomes its parent.
    return ViewDataBinding.<FragmentWdcInfoBinding>inflateInternal(inflater, R.layout.fragment_wdc_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWdcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWdcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // params.
    return ViewDataBinding.<FragmentWdcInfoBinding>inflateInternal(inflater, R.layout.fragment_wdc_info, null, false, component);
  }

  public static FragmentWdcInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentWdcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWdcInfoBinding)bind(component, view, R.layout.fragment_wdc_info);
  }
}
