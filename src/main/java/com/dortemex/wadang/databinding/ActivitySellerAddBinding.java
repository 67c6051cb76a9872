/*
 * Exposes the fourteen id-bearing views of activity_seller_add as final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_seller_add, which returns
 * the binding built for that layout. The plain overloads only add
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the constructor, and
 * never change, so callers can keep them for the binding's lifetime.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Base binding for activity_seller_add. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivitySellerAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llStoreImage;

  /**
   * Only the RecyclerView itself is held; nothing in this binding sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcyPicture;

  /**
   * Typed as CommonTitleBar, so the title_bar view must be that class or the cast in the Impl
   * constructor throws ClassCastException.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order must match the casts in ActivitySellerAddBindingImpl.
   */
  protected ActivitySellerAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContactPhone, EditText etContent, EditText etStoreName,
      ImageView ivBusinessLicense, ImageView ivStoreImage, LinearLayout llAddress,
      LinearLayout llBusinessLicense, LinearLayout llCategory, LinearLayout llStoreImage,
      RecyclerView rcyPicture, CommonTitleBar titleBar, TextView tvAddress, TextView tvCategory,
      TextView tvConfirm) {
    // _localFieldCount is the number of observable slots the base class allocates; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactPhone = etContactPhone;
    this.etContent = etContent;
    this.etStoreName = etStoreName;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivStoreImage = ivStoreImage;
    this.llAddress = llAddress;
    this.llBusinessLicense = llBusinessLicense;
    this.llCategory = llCategory;
    this.llStoreImage = llStoreImage;
    this.rcyPicture = rcyPicture;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySellerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. A non-null root also supplies
    // the layout params for the inflated view.
    return ViewDataBinding.<ActivitySellerAddBinding>inflateInternal(inflater, R.layout.activity_seller_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout_ attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivitySellerAddBinding>inflateInternal(inflater, R.layout.activity_seller_add, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_seller_add by reading its tags instead of
   * inflating again.
   */
  public static ActivitySellerAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySellerAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build. The cast is needed because the base call
    // returns a plain ViewDataBinding.
    return (ActivitySellerAddBinding)bind(component, view, R.layout.activity_seller_add);
  }
}
