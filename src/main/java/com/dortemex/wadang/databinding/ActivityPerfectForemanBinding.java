/*
 * Holds the five id-bearing views of the activity_perfect_foreman layout: a name field, an icon,
 * the title bar and two text views. It also provides the static entry points that create or attach
 * the binding. The inflate and bind overloads without a component look up DataBindingUtil's
 * default one and forward to the deprecated overloads, which do the real work with
 * R.layout.activity_perfect_foreman. The fields are final and set only through the protected
 * constructor.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_perfect_foreman. Each view that has an id is exposed as a final field.
 */
public abstract class ActivityPerfectForemanBinding extends ViewDataBinding {

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  /**
   * Parameters run in name order, from etName to tvSkip, and ActivityPerfectForemanBindingImpl
   * passes its slots in that same order. Reordering either side would hand a view to the wrong
   * field or fail a cast.
   */
  protected ActivityPerfectForemanBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView ivIcon, CommonTitleBar titleBar, TextView tvConfirm, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityPerfectForemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPerfectForemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout parameters for the inflated root. With attachToRoot
    // true, the root is also added to the parent.
    return ViewDataBinding.<ActivityPerfectForemanBinding>inflateInternal(inflater, R.layout.activity_perfect_foreman, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectForemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityPerfectForemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityPerfectForemanBinding>inflateInternal(inflater, R.layout.activity_perfect_foreman, null, false, component);
  }

  public static ActivityPerfectForemanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPerfectForemanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view. The cast holds only when the view came
    // from activity_perfect_foreman.
    return (ActivityPerfectForemanBinding)bind(component, view, R.layout.activity_perfect_foreman);
  }
}
