/*
 * Declares the typed view fields of activity_foreman_info and the static ways to get a binding for
 * it. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads end in ViewDataBinding.bind with it. The short forms supply DataBindingUtil's
 * default component. The concrete subclass maps the layout's views into an array and passes them
 * to the protected constructor, which keeps each in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_foreman_info. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityForemanInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Only the reference is held here; the adapter and layout manager are set by the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvJobOrderNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalOrderNum;

  /**
   * The parameter order must match the casts in ActivityForemanInfoBindingImpl.
   */
  protected ActivityForemanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserIcon, LinearLayout llReport, RecyclerView rcyList,
      SmartRefreshLayout smartRefresh, CommonTitleBar titleBar, TextView tvJobOrderNum,
      TextView tvName, TextView tvPhone, TextView tvTotalOrderNum) {
    // Parameters run alphabetically. ActivityForemanInfoBindingImpl passes bindings[2] first, the
    // slot R.id.iv_user_icon takes, so it ends up in ivUserIcon.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.llReport = llReport;
    this.rcyList = rcyList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvJobOrderNum = tvJobOrderNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTotalOrderNum = tvTotalOrderNum;
  }

  @NonNull
  public static ActivityForemanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns a detached tree; with a root and attachToRoot false, the root only lends
    // its layout params.
    return ViewDataBinding.<ActivityForemanInfoBinding>inflateInternal(inflater, R.layout.activity_foreman_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForemanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityForemanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityForemanInfoBinding>inflateInternal(inflater, R.layout.activity_foreman_info, null, false, component);
  }

  public static ActivityForemanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityForemanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_foreman_info.
    return (ActivityForemanInfoBinding)bind(component, view, R.layout.activity_foreman_info);
  }
}
