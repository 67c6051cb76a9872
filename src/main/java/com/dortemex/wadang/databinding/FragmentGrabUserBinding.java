/*
 * Exposes the single RecyclerView of fragment_grab_user along with static inflate and bind entry
 * points. Each entry point ends in ViewDataBinding, which creates the concrete binding for this
 * layout id and passes the located list to the constructor.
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
 * Base binding for fragment_grab_user. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class FragmentGrabUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyList;

  /**
   * The parameter order must match the casts in FragmentGrabUserBindingImpl.
   */
  protected FragmentGrabUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyList) {
    // The subclass passes zero observed fields, so the base class watches no data for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyList = rcyList;
  }

  @NonNull
  public static FragmentGrabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the tree to root,
    // while false leaves it detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGrabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrabUserBinding>inflateInternal(inflater, R.layout.fragment_grab_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrabUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGrabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGrabUserBinding>inflateInternal(inflater, R.layout.fragment_grab_user, null, false, component);
  }

  public static FragmentGrabUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentGrabUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_grab_user tree, because the binding that comes back
    // is cast to this class.
    return (FragmentGrabUserBinding)bind(component, view, R.layout.fragment_grab_user);
  }
}
