/*
 * Exposes the six id-bearing views of activity_seller_apply (four EditTexts, the title bar and a
 * confirm TextView) as final fields, with static factories that inflate the layout or bind an
 * existing tree. The three-argument inflate and the one-argument bind add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those overloads
 * pass R.layout.activity_seller_apply to ViewDataBinding.inflateInternal or bind, and the binding
 * that comes back has had these fields set by its constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_seller_apply. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivitySellerApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  /**
   * Although named for a province, this is an EditText; the Impl casts slot 2 to that type, so the
   * layout must use one.
   */
  @NonNull
  public final EditText etProvince;

  /**
   * Typed as CommonTitleBar, so the title_bar view must be of that class for the Impl's cast to
   * succeed.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order must match the casts in ActivitySellerApplyBindingImpl.
   */
  protected ActivitySellerApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etDesc, EditText etPhone, EditText etProvince,
      CommonTitleBar titleBar, TextView tvConfirm) {
    // _localFieldCount sizes the base class's observable-field table; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etProvince = etProvince;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySellerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; a non-null root also supplies its layout
    // params.
    return ViewDataBinding.<ActivitySellerApplyBinding>inflateInternal(inflater, R.layout.activity_seller_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySellerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ActivitySellerApplyBinding>inflateInternal(inflater, R.layout.activity_seller_apply, null, false, component);
  }

  public static ActivitySellerApplyBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_seller_apply; it reads existing tags instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivitySellerApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and the cast narrows the plain ViewDataBinding
    // that comes back.
    return (ActivitySellerApplyBinding)bind(component, view, R.layout.activity_seller_apply);
  }
}
