/*
 * Gives typed access to the views of the activity_update_job layout: a title bar, a job row with
 * its label, a skill RecyclerView and a confirm text view. These are held as final fields that the
 * constructor sets once. The static inflate overloads build an instance from the layout resource
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * sibling. ActivityUpdateJobBindingImpl is the concrete subclass that looks up the views and
 * passes them in.
 */
package com.dortemex.wadang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.R;

@SuppressWarnings("unchecked")
public abstract class ActivityUpdateJobBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcySkill;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJob;

  /**
   * Only subclasses construct it; they pass the views already found in the inflated hierarchy,
   * along with the count of local observed fields.
   */
  protected ActivityUpdateJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcySkill, RelativeLayout rlJob, CommonTitleBar titleBar, TextView tvConfirm,
      TextView tvJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcySkill = rcySkill;
    this.rlJob = rlJob;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvJob = tvJob;
  }

  @NonNull
  public static ActivityUpdateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateJobBinding>inflateInternal(inflater, R.layout.activity_update_job, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached (null root, attachToRoot false), so the caller
   * must add the root view itself.
   */
  @NonNull
  public static ActivityUpdateJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateJobBinding>inflateInternal(inflater, R.layout.activity_update_job, null, false, component);
  }

  public static ActivityUpdateJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_update_job; the layout id is passed so
    // the lookup can be checked against it.
    return (ActivityUpdateJobBinding)bind(component, view, R.layout.activity_update_job);
  }
}
