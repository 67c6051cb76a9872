/*
 * Exposes the three id-bearing views of the activity_post_edit_content layout, a text editor, a
 * picture list and the title bar, as final fields. It also offers static factories to inflate or
 * bind it. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated forms. Those pass R.layout.activity_post_edit_content to inflateInternal or
 * ViewDataBinding.bind. The protected constructor is the only place the fields are set.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_post_edit_content. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityPostEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rcyPicture;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The parameter order must match the casts in ActivityPostEditContentBindingImpl.
   */
  protected ActivityPostEditContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RecyclerView rcyPicture, CommonTitleBar titleBar) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rcyPicture = rcyPicture;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPostEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPostEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the root. The root is added to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPostEditContentBinding>inflateInternal(inflater, R.layout.activity_post_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPostEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityPostEditContentBinding>inflateInternal(inflater, R.layout.activity_post_edit_content, null, false, component);
  }

  public static ActivityPostEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPostEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast holds only for a view inflated
    // from activity_post_edit_content.
    return (ActivityPostEditContentBinding)bind(component, view, R.layout.activity_post_edit_content);
  }
}
