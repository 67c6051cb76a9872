/*
 * Exposes nine views of the activity_tender_add layout as typed fields: four EditTexts, two
 * LinearLayouts, a RecyclerView, the title bar and a TextView. It also offers static ways to
 * obtain the binding. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads wrap a view tree already inflated from it. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and the subclass fills the fields through
 * the protected constructor.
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
 * Base binding for activity_tender_add. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityTenderAddBinding extends ViewDataBinding {
  /**
   * Only the view reference is kept, with no copy of its text, so any read of the entered text
   * goes to the view itself.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Nothing in this class gives the RecyclerView an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rcyPicture;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order must match the casts in ActivityTenderAddBindingImpl.
   */
  protected ActivityTenderAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etDesc, EditText etPhone, EditText etProvince,
      LinearLayout llAddress, LinearLayout llContent, RecyclerView rcyPicture,
      CommonTitleBar titleBar, TextView tvConfirm) {
    // _localFieldCount tells the base class how many observable fields to track, and
    // ActivityTenderAddBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in field-name order. For example, etContent receives the view from slot
    // 5 and etProvince the one from slot 3.
    this.etContent = etContent;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etProvince = etProvince;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.rcyPicture = rcyPicture;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityTenderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTenderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on unchanged and may be null.
    return ViewDataBinding.<ActivityTenderAddBinding>inflateInternal(inflater, R.layout.activity_tender_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityTenderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTenderAddBinding>inflateInternal(inflater, R.layout.activity_tender_add, null, false, component);
  }

  public static ActivityTenderAddBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_tender_add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityTenderAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityTenderAddBinding)bind(component, view, R.layout.activity_tender_add);
  }
}
