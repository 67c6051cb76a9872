/*
 * Gives typed access to the title bar, RecyclerView and confirm TextView of the
 * activity_upload_worker_complete_picture layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads pass this layout's id to ViewDataBinding, which creates
 * ActivityUploadWorkerCompletePictureBindingImpl. That subclass finds the three views and passes
 * them to the protected constructor, which is the only place the fields are set.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

/**
 * Base binding for activity_upload_worker_complete_picture. Each view that has an id is exposed as a final field,
 * set once in the constructor.
 */
public abstract class ActivityUploadWorkerCompletePictureBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the subclass's views array, the slot mapped to R.id.rcy_list.
   */
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order must match the casts in ActivityUploadWorkerCompletePictureBindingImpl.
   */
  protected ActivityUploadWorkerCompletePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyList, CommonTitleBar titleBar, TextView tvConfirm) {
    // The subclass always passes 0 as the local field count, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyList = rcyList;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityUploadWorkerCompletePictureBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityUploadWorkerCompletePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding ViewDataBinding creates for it.
    return ViewDataBinding.<ActivityUploadWorkerCompletePictureBinding>inflateInternal(inflater, R.layout.activity_upload_worker_complete_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadWorkerCompletePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadWorkerCompletePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a parent or set it as
    // the content view.
    return ViewDataBinding.<ActivityUploadWorkerCompletePictureBinding>inflateInternal(inflater, R.layout.activity_upload_worker_complete_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUploadWorkerCompletePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityUploadWorkerCompletePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_upload_worker_complete_picture.
    return (ActivityUploadWorkerCompletePictureBinding)bind(component, view, R.layout.activity_upload_worker_complete_picture);
  }
}
