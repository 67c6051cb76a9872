/*
 * Gives the add-case screen typed handles on its views. The static inflate and bind entry points
 * create or attach an instance for the activity_add_case layout. The constructor stores the six
 * views a subclass has already located in the inflated tree. Overloads without a component
 * argument forward to their component-taking twins with the library's default component, so every
 * route ends in inflateInternal or the inherited bind. Callers then use the public final fields
 * instead of looking views up by id.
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

public abstract class ActivityAddCaseBinding extends ViewDataBinding {

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RecyclerView rcyPicture;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in alphabetical order of field name, not layout order, and the subclass must
   * match it exactly. tvConfirm and tvTime share a type, so swapping them would still compile.
   */
  protected ActivityAddCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llSelectTime, RecyclerView rcyPicture, CommonTitleBar titleBar,
      TextView tvConfirm, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llSelectTime = llSelectTime;
    this.rcyPicture = rcyPicture;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCaseBinding>inflateInternal(inflater, R.layout.activity_add_case, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view gets no parent layout params and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityAddCaseBinding>inflateInternal(inflater, R.layout.activity_add_case, null, false, component);
  }

  public static ActivityAddCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAddCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_add_case; the library looks up or creates
    // the binding for that layout.
    return (ActivityAddCaseBinding)bind(component, view, R.layout.activity_add_case);
  }
}
