/*
 * Types the fragment_wdc_introduce layout and exposes its one view with an id, llInvite, as a
 * field set once in the constructor. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_wdc_introduce, which builds FragmentWdcIntroduceBindingImpl.
 * That subclass finds the view and hands it up through the protected constructor. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

import com.dortemex.wadang.R;

/**
 * Base binding for fragment_wdc_introduce. Each view that has an id is exposed as a final field.
 */
public abstract class FragmentWdcIntroduceBinding extends ViewDataBinding {

  /**
   * Holds the view with id ll_invite in the bound layout; being final, it cannot be swapped after
   * construction.
   */
  @NonNull
  public final LinearLayout llInvite;

  /**
   * llInvite arrives already cast by the subclass from its mapped array, so a view of another type
   * fails there with ClassCastException rather than here.
   */
  protected FragmentWdcIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInvite = llInvite;
  }

  @NonNull
  public static FragmentWdcIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWdcIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWdcIntroduceBinding>inflateInternal(inflater, R.layout.fragment_wdc_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWdcIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentWdcIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWdcIntroduceBinding>inflateInternal(inflater, R.layout.fragment_wdc_introduce, null, false, component);
  }

  public static FragmentWdcIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentWdcIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast narrows the
    // ViewDataBinding the helper returns.
    return (FragmentWdcIntroduceBinding)bind(component, view, R.layout.fragment_wdc_introduce);
  }
}
