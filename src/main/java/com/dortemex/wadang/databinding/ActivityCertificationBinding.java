/*
 * Declares the typed view fields for the activity_certification layout, together with the static
 * factories that inflate or bind it. The inflate overloads funnel into inflateInternal with
 * R.layout.activity_certification, and the bind overloads pass the same id to the library. The
 * library therefore returns whichever concrete subclass it registers for that layout. The subclass
 * fills all fourteen final fields in one constructor call, so every field is set before any caller
 * can read it.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_certification. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityCertificationBinding extends ViewDataBinding {

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIdcardNegative;

  @NonNull
  public final ImageView ivIdcardPositive;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvSkip;

  /**
   * The fourteen views are received in this fixed order and stored unchanged. A subclass must pass
   * them in exactly this order, because neighbouring parameters share types (several TextViews,
   * two ImageViews) and a swap would compile silently. _localFieldCount goes to the superclass as
   * the number of observable fields to watch.
   */
  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdcard, EditText etName, ImageView ivIcon, ImageView ivIdcardNegative, ImageView ivIdcardPositive, LinearLayout llAddress, LinearLayout llErrorTip, RelativeLayout rlJob, CommonTitleBar titleBar, TextView tvAddress, TextView tvConfirm, TextView tvErrorTip, TextView tvJob, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.ivIdcardNegative = ivIdcardNegative;
    this.ivIdcardPositive = ivIdcardPositive;
    this.llAddress = llAddress;
    this.llErrorTip = llErrorTip;
    this.rlJob = rlJob;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvErrorTip = tvErrorTip;
    this.tvJob = tvJob;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so that any app-wide component also reaches this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours the given parent and attach flag. When attachToRoot is false, the parent is used
    // only for layout params and the root comes back unattached.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument path with the default component, which ends in the parentless inflateInternal
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached. The caller adds it to a
    // window or container.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example one set as content by other means. The
    // default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_certification as the layout id. The library uses that id to choose the
    // binding class, which makes the cast to this type match.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
