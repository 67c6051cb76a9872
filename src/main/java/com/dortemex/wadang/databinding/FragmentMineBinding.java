/*
 * Holds typed references to the 47 id-bearing views of fragment_mine, grouped by type: two
 * ConstraintLayout cards, seven images, seventeen LinearLayout rows and twenty-one text labels.
 * Fields are listed and passed alphabetically by name. The subclass reads them from array slots
 * numbered in sViewsWithIds order, so the two orders differ, and only the subclass's casts connect
 * them. The static inflate and bind overloads reach ViewDataBinding with R.layout.fragment_mine
 * and use DataBindingUtil's default component when the caller gives none.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.wadang.R;

/**
 * Base binding for fragment_mine. Each view that has an id is exposed as a final field.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

  /**
   * Read from slot 15, while clWallet comes from slot 19, so the two cards sit apart in the id
   * table even though they are adjacent here.
   */
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clWallet;

  /**
   * Slot 2, right after llUserInfo at slot 1; the constructor argument order, not the slot,
   * decides which field receives it.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIntegralDivider;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Each of the three order-status groups spans four consecutive slots holding a LinearLayout, an
   * ImageView and two TextViews: status 1 uses 27 to 30, status 2 uses 31 to 34 and status 3 uses
   * 35 to 38.
   */
  @NonNull
  public final ImageView ivOrderStatus1;

  @NonNull
  public final ImageView ivOrderStatus2;

  @NonNull
  public final ImageView ivOrderStatus3;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llInviteUser;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMyFollow;

  @NonNull
  public final LinearLayout llMyPost;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderStatus1;

  @NonNull
  public final LinearLayout llOrderStatus2;

  @NonNull
  public final LinearLayout llOrderStatus3;

  @NonNull
  public final LinearLayout llSellerApply;

  @NonNull
  public final LinearLayout llServicePhone;

  @NonNull
  public final LinearLayout llSwitchIdentity;

  /**
   * Slot 1, the first id after the root, yet it is the twenty-second constructor argument.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserWdc;

  @NonNull
  public final LinearLayout llVipBtn;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWdc;

  /**
   * Slot 47, the highest index, which is why the subclass sizes its array at 48.
   */
  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderStatus1;

  /**
   * Tip labels take the lower slot of each pair, so tvOrderStatus1Tip reads 29 and tvOrderStatus1
   * reads 30, even though the plain name comes first here.
   */
  @NonNull
  public final TextView tvOrderStatus1Tip;

  @NonNull
  public final TextView tvOrderStatus2;

  @NonNull
  public final TextView tvOrderStatus2Tip;

  @NonNull
  public final TextView tvOrderStatus3;

  @NonNull
  public final TextView tvOrderStatus3Tip;

  @NonNull
  public final TextView tvPerfectDegree;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletDesc;

  @NonNull
  public final TextView tvWdc;

  /**
   * Receives the 47 views as separate arguments in exactly the order of the field list; adding a
   * view to the layout means extending this signature and the subclass's casts together.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVip, ConstraintLayout clWallet, ImageView ivIcon, ImageView ivIntegralDivider, ImageView ivOrder, ImageView ivOrderStatus1, ImageView ivOrderStatus2, ImageView ivOrderStatus3, ImageView ivSettings, LinearLayout llIntegral, LinearLayout llInviteUser, LinearLayout llLevel, LinearLayout llMyFollow, LinearLayout llMyPost, LinearLayout llOrder, LinearLayout llOrderStatus1, LinearLayout llOrderStatus2, LinearLayout llOrderStatus3, LinearLayout llSellerApply, LinearLayout llServicePhone, LinearLayout llSwitchIdentity, LinearLayout llUserInfo, LinearLayout llUserWdc, LinearLayout llVipBtn, LinearLayout llWallet, LinearLayout llWdc, TextView tvIdentity, TextView tvIntegral, TextView tvLevel, TextView tvMoney, TextView tvName, TextView tvOrder, TextView tvOrderStatus1, TextView tvOrderStatus1Tip, TextView tvOrderStatus2, TextView tvOrderStatus2Tip, TextView tvOrderStatus3, TextView tvOrderStatus3Tip, TextView tvPerfectDegree, TextView tvPhone, TextView tvRecharge, TextView tvStatus, TextView tvVipDesc, TextView tvVipFlag, TextView tvWallet, TextView tvWalletDesc, TextView tvWdc) {
    // Forwards the local field count, which the subclass passes as 0 since no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.clWallet = clWallet;
    this.ivIcon = ivIcon;
    this.ivIntegralDivider = ivIntegralDivider;
    this.ivOrder = ivOrder;
    this.ivOrderStatus1 = ivOrderStatus1;
    this.ivOrderStatus2 = ivOrderStatus2;
    this.ivOrderStatus3 = ivOrderStatus3;
    this.ivSettings = ivSettings;
    this.llIntegral = llIntegral;
    this.llInviteUser = llInviteUser;
    this.llLevel = llLevel;
    this.llMyFollow = llMyFollow;
    this.llMyPost = llMyPost;
    this.llOrder = llOrder;
    this.llOrderStatus1 = llOrderStatus1;
    this.llOrderStatus2 = llOrderStatus2;
    this.llOrderStatus3 = llOrderStatus3;
    this.llSellerApply = llSellerApply;
    this.llServicePhone = llServicePhone;
    this.llSwitchIdentity = llSwitchIdentity;
    this.llUserInfo = llUserInfo;
    this.llUserWdc = llUserWdc;
    this.llVipBtn = llVipBtn;
    this.llWallet = llWallet;
    this.llWdc = llWdc;
    this.tvIdentity = tvIdentity;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderStatus1 = tvOrderStatus1;
    this.tvOrderStatus1Tip = tvOrderStatus1Tip;
    this.tvOrderStatus2 = tvOrderStatus2;
    this.tvOrderStatus2Tip = tvOrderStatus2Tip;
    this.tvOrderStatus3 = tvOrderStatus3;
    this.tvOrderStatus3Tip = tvOrderStatus3Tip;
    this.tvPerfectDegree = tvPerfectDegree;
    this.tvPhone = tvPhone;
    this.tvRecharge = tvRecharge;
    this.tvStatus = tvStatus;
    this.tvVipDesc = tvVipDesc;
    this.tvVipFlag = tvVipFlag;
    this.tvWallet = tvWallet;
    this.tvWalletDesc = tvWalletDesc;
    this.tvWdc = tvWdc;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that any globally set component applies to
    // this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflater can take layout parameters from it even when attachToRoot
    // is false.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller places the binding's root view into its
    // container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from fragment_mine fit, since the result is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
