/*
 * Gives typed access to the description RecyclerView of fragment_user_level and supplies static
 * factories to inflate that layout or bind a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those pass R.layout.fragment_user_level on to inflateInternal or bind. rcyDesc is final and set
 * only by the protected constructor, which a subclass calls once it has found the view.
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

import com.dortemex.wadang.R;

/**
 * Base binding for fragment_user_level. Each view that has an id is exposed as a final field.
 */
public abstract class FragmentUserLevelBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcyDesc;

  protected FragmentUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyDesc = rcyDesc;
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserLevelBinding>inflateInternal(inflater, R.layout.fragment_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is detached and carries no
    // parent-derived layout parameters; the caller must add it to a container.
    return ViewDataBinding.<FragmentUserLevelBinding>inflateInternal(inflater, R.layout.fragment_user_level, null, false, component);
  }

  public static FragmentUserLevelBinding bind(@NonNull View view) {
    // A null default component is allowed and is passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserLevelBinding)bind(component, view, R.layout.fragment_user_level);
  }
}
