/*
 * Gives typed access to the views of the activity_user_info layout, including two RecyclerViews, a
 * RatingBar and a LabelsView. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand this
 * layout's id to ViewDataBinding, which creates ActivityUserInfoBindingImpl. That subclass finds
 * 24 views in the tree and passes them to the protected constructor, which is the only place the
 * fields are set.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_user_info. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * Taken from slot 23, the slot mapped to R.id.iv_add; the fields appear in name order, not
   * layout order.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final LabelsView labelTag;

  @NonNull
  public final LinearLayout llAddCase;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWorkerInfo;

  /**
   * Cast from slot 17, so the view with id rb_star must be a RatingBar.
   */
  @NonNull
  public final RatingBar rbStar;

  /**
   * rcyCase comes from slot 24 and rcyTrackRecord from slot 21; the two share a type, so swapping
   * their casts in the subclass would not throw but would swap the lists.
   */
  @NonNull
  public final RecyclerView rcyCase;

  @NonNull
  public final RecyclerView rcyTrackRecord;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeCount;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameter order must match the subclass's casts one for one. Several parameters share a type,
   * such as the nine TextViews, so a mismatch would silently set the wrong field instead of
   * failing.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, ImageView ivIcon, ImageView ivNameArrow, LabelsView labelTag, LinearLayout llAddCase, LinearLayout llAddress, LinearLayout llIcon, LinearLayout llJob, LinearLayout llName, LinearLayout llPhone, LinearLayout llWorkerInfo, RatingBar rbStar, RecyclerView rcyCase, RecyclerView rcyTrackRecord, CommonTitleBar titleBar, TextView tvAddress, TextView tvChangeCount, TextView tvCompleteCount, TextView tvJob, TextView tvName, TextView tvPhone, TextView tvPhoneStatus, TextView tvScore, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivNameArrow = ivNameArrow;
    this.labelTag = labelTag;
    this.llAddCase = llAddCase;
    this.llAddress = llAddress;
    this.llIcon = llIcon;
    this.llJob = llJob;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llWorkerInfo = llWorkerInfo;
    this.rbStar = rbStar;
    this.rcyCase = rcyCase;
    this.rcyTrackRecord = rcyTrackRecord;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvChangeCount = tvChangeCount;
    this.tvCompleteCount = tvCompleteCount;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_info by id and returns the binding ViewDataBinding creates for it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when there is no parent, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must place getRoot() in the view hierarchy.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_info instead of inflating a new one.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
