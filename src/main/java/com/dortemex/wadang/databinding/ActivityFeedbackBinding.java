/*
 * Exposes the five views with ids in activity_feedback, among them the text input, the picture
 * list and the confirm button, as typed final fields. It also supplies static factories that
 * inflate the layout or bind a view from it. Overloads missing a component take DataBindingUtil's
 * default, and all of them pass R.layout.activity_feedback to the base class.
 * ActivityFeedbackBindingImpl provides the views through the protected constructor.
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
 * Base binding for activity_feedback. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  /**
   * An EditText, cast from slot 2 in the subclass.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llServicePhone;

  @NonNull
  public final RecyclerView rcyPicture;

  /**
   * The project's CommonTitleBar from slot 1. The layout's title_bar must be that class, or
   * construction throws.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, LinearLayout llServicePhone, RecyclerView rcyPicture, CommonTitleBar titleBar, TextView tvConfirm) {
    // The local field count passed here is 0, because nothing is observed. Each final field is
    // assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llServicePhone = llServicePhone;
    this.rcyPicture = rcyPicture;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is added to root too.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container resolves the root's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // For a view already inflated from activity_feedback, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result down to this
    // type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
