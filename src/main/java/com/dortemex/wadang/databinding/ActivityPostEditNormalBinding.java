/*
 * Gives callers typed access to the seven id-bearing views of the activity_post_edit_normal
 * layout, so they read fields instead of looking views up by id. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_post_edit_normal. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass maps the inflated tree into an array of views and
 * passes them to the protected constructor, which stores each one once.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_post_edit_normal. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityPostEditNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContactWay;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvContactWay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order must match the casts in ActivityPostEditNormalBindingImpl.
   */
  protected ActivityPostEditNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContactWay, LinearLayout llLocation,
      LinearLayout llPrice, CommonTitleBar titleBar, TextView tvContactWay, TextView tvLocation,
      TextView tvPrice) {
    // The local field count sizes the base class's table of observed fields; the subclass passes
    // 0, so no field is ever observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactWay = llContactWay;
    this.llLocation = llLocation;
    this.llPrice = llPrice;
    this.titleBar = titleBar;
    this.tvContactWay = tvContactWay;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityPostEditNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this behaves exactly like the four-argument overload
    // called with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPostEditNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result. With attachToRoot true the view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityPostEditNormalBinding>inflateInternal(inflater, R.layout.activity_post_edit_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostEditNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPostEditNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere and
    // gets no parent layout parameters, so the caller must place it, for example with
    // setContentView.
    return ViewDataBinding.<ActivityPostEditNormalBinding>inflateInternal(inflater, R.layout.activity_post_edit_normal, null, false, component);
  }

  public static ActivityPostEditNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPostEditNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_post_edit_normal, because bind
    // picks the binding class by that layout id.
    return (ActivityPostEditNormalBinding)bind(component, view, R.layout.activity_post_edit_normal);
  }
}
