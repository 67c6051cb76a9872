/*
 * Describes the post-creation screen as eight final view fields: a content editor, a picture list,
 * price and location rows with their text views, a contact-way text and the title bar. The static
 * inflate and bind methods fill in DataBindingUtil's default component when none is given. They
 * then forward to the deprecated forms, which inflate or bind R.layout.activity_post_add. A
 * subclass supplies the views once through the protected constructor, in name order.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_post_add. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityPostAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rcyPicture;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvContactWay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order must match the casts in ActivityPostAddBindingImpl.
   */
  protected ActivityPostAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llLocation, LinearLayout llPrice, RecyclerView rcyPicture,
      CommonTitleBar titleBar, TextView tvContactWay, TextView tvLocation, TextView tvPrice) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    // ActivityPostAddBindingImpl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llLocation = llLocation;
    this.llPrice = llPrice;
    this.rcyPicture = rcyPicture;
    this.titleBar = titleBar;
    this.tvContactWay = tvContactWay;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityPostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the inflating; only the component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the new root even when attachToRoot is false. When
    // attachToRoot is true, the root is also added to the parent.
    return ViewDataBinding.<ActivityPostAddBinding>inflateInternal(inflater, R.layout.activity_post_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching. The returned root has no container until the caller adds it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityPostAddBinding>inflateInternal(inflater, R.layout.activity_post_add, null, false, component);
  }

  public static ActivityPostAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPostAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only if the view was inflated from
    // activity_post_add.
    return (ActivityPostAddBinding)bind(component, view, R.layout.activity_post_add);
  }
}
