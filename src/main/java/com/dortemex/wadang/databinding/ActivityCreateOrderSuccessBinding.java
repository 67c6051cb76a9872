/*
 * Exposes the views that have ids in activity_create_order_success as typed final fields, and
 * offers static ways to inflate that layout or to wrap a view already inflated from it. Each
 * overload that takes no component fills in DataBindingUtil's default component and forwards to a
 * four-argument or two-argument form, which passes R.layout.activity_create_order_success to the
 * base class. The subclass ActivityCreateOrderSuccessBindingImpl finds the views and passes them
 * into the protected constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_create_order_success. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityCreateOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the project's CommonTitleBar, because the subclass casts slot 4 to this class. The
   * view with id title_bar must therefore be one, or construction throws.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGoOrderList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the casts in ActivityCreateOrderSuccessBindingImpl.
   */
  protected ActivityCreateOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, CommonTitleBar titleBar, Toolbar toolbar,
      TextView tvGoHome, TextView tvGoOrderList, TextView tvTitle) {
    // The local field count sizes the base class's table of watched observables, and the subclass
    // passes 0. The fields below are final, so this is the only place each one is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvGoHome = tvGoHome;
    this.tvGoOrderList = tvGoOrderList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCreateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was installed as the default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view. With true, the
    // view is also added to root.
    return ViewDataBinding.<ActivityCreateOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_create_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_create_order_success, null, false, component);
  }

  public static ActivityCreateOrderSuccessBinding bind(@NonNull View view) {
    // For a view that was inflated without data binding, for example by setContentView with the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCreateOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup checks the view against this layout id and returns a plain ViewDataBinding,
    // which is cast down here.
    return (ActivityCreateOrderSuccessBinding)bind(component, view, R.layout.activity_create_order_success);
  }
}
