/*
 * Gives typed access to the views of the fragment_foreman_order_main layout: a title row with its
 * title text, a right-hand text and image, a text view held as vNewDialog and a content
 * FrameLayout. These are kept as final fields that the constructor sets once. The static inflate
 * overloads create an instance from the layout resource via ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an existing view. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. FragmentWorkerOrderMainBinding
 * exposes the same six fields for its own layout.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

@SuppressWarnings("unchecked")
public abstract class FragmentForemanOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vNewDialog;

  /**
   * Only subclasses construct it; FragmentForemanOrderMainBindingImpl passes views already found
   * in the inflated hierarchy, along with the count of local observed fields.
   */
  protected FragmentForemanOrderMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivRight, RelativeLayout rlTitle,
      TextView tvRight, TextView tvTitle, TextView vNewDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivRight = ivRight;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vNewDialog = vNewDialog;
  }

  @NonNull
  public static FragmentForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForemanOrderMainBinding>inflateInternal(inflater, R.layout.fragment_foreman_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForemanOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForemanOrderMainBinding>inflateInternal(inflater, R.layout.fragment_foreman_order_main, null, false, component);
  }

  public static FragmentForemanOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForemanOrderMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_foreman_order_main; the layout id is passed so
    // the lookup can be checked against it.
    return (FragmentForemanOrderMainBinding)bind(component, view, R.layout.fragment_foreman_order_main);
  }
}
