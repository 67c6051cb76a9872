/*
 * Declares the view fields for the activity_certification_info layout and the factories that
 * create a binding for it. Inflation goes through inflateInternal with
 * R.layout.activity_certification_info, and binding an existing view goes through the library's
 * bind with the same id. Both routes return a subclass instance whose constructor has already
 * filled all six fields.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_certification_info. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityCertificationInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIdcardNegative;

  @NonNull
  public final ImageView ivIdcardPositive;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the six views in parameter order. The two ImageViews and the three TextViews are
   * adjacent in the list, so a caller that swapped two of them would still compile. The superclass
   * receives _localFieldCount as the count of observed fields.
   */
  protected ActivityCertificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIdcardNegative, ImageView ivIdcardPositive, CommonTitleBar titleBar, TextView tvIdCardNo, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdcardNegative = ivIdcardNegative;
    this.ivIdcardPositive = ivIdcardPositive;
    this.titleBar = titleBar;
    this.tvIdCardNo = tvIdCardNo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the parent and attach flag from the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the view stays
    // unattached.
    return ViewDataBinding.<ActivityCertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<ActivityCertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, null, false, component);
  }

  public static ActivityCertificationInfoBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCertificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the library selects the binding class, so the cast matches that
    // layout.
    return (ActivityCertificationInfoBinding)bind(component, view, R.layout.activity_certification_info);
  }
}
