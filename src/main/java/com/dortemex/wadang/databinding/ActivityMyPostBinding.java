/*
 * Holds the views of activity_my_post so callers can reach them directly: a RecyclerView list
 * inside a SmartRefreshLayout, and a title bar. A subclass passes each view into the protected
 * constructor, which stores it in a public final field. Static inflate and bind methods are the
 * entry points. Overloads without a component use DataBindingUtil's default component. All of them
 * go through inflateInternal or bind with the activity_my_post layout id, so the result is the
 * subclass built for that layout.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_my_post. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityMyPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The parameter order must match the casts in ActivityMyPostBindingImpl.
   */
  protected ActivityMyPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyList, SmartRefreshLayout smartRefresh, CommonTitleBar titleBar) {
    // _localFieldCount sets how many observable fields the base tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyList = rcyList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root, which may be null, only for layout
    // parameters.
    return ViewDataBinding.<ActivityMyPostBinding>inflateInternal(inflater, R.layout.activity_my_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching. The caller must add binding.getRoot() to a view group.
    return ViewDataBinding.<ActivityMyPostBinding>inflateInternal(inflater, R.layout.activity_my_post, null, false, component);
  }

  public static ActivityMyPostBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityMyPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding on an existing view for this layout id. The cast expects a view
    // from activity_my_post.
    return (ActivityMyPostBinding)bind(component, view, R.layout.activity_my_post);
  }
}
