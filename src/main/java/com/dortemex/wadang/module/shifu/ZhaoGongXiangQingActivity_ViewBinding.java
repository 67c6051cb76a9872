/*
 * Connects ZhaoGongXiangQingActivity's view fields to the views found by id under a root view, and
 * routes clicks on iv_back and tv_grab to the activity's onClick. The constructor does all lookups
 * in one pass. unbind reverses it by nulling every field and removing both click listeners. Each
 * binding can be released once; a second unbind throws.
 */
package com.dortemex.wadang.module.shifu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class ZhaoGongXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private ZhaoGongXiangQingActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back view.
   */
  private View ivBackView;

  /**
   * Kept so that unbind can remove the click listener set on the grab view.
   */
  private View tvGrabView;

  @UiThread
  public ZhaoGongXiangQingActivity_ViewBinding(ZhaoGongXiangQingActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoGongXiangQingActivity_ViewBinding(final ZhaoGongXiangQingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when no view has this id, so a layout
    // without iv_back cannot be bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat taps in quick succession before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks that the found view is of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_grab, "field 'tvLijiqiangdan' and method 'onClick'");
    target.tvLijiqiangdan = Utils.castView(view, R.id.tv_grab, "field 'tvLijiqiangdan'", TextView.class);
    tvGrabView = view;
    // Debounced like the back button, which keeps a burst of taps from starting several grab
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvBiaoti'", TextView.class);
    target.tvShanggongweizhi = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvShanggongweizhi'", TextView.class);
    target.tvShanggongshijian = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvShanggongshijian'", TextView.class);
    target.tvGanshenmehuo = Utils.findRequiredViewAsType(source, R.id.tv_requirements, "field 'tvGanshenmehuo'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvBeizhu'", TextView.class);
    target.tvJifei = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvJifei'", TextView.class);
    target.tvCankaojia = Utils.findRequiredViewAsType(source, R.id.tv_charge_reference, "field 'tvCankaojia'", TextView.class);
    target.tvDagaigongqi = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvDagaigongqi'", TextView.class);
    target.tvJifeiming = Utils.findRequiredViewAsType(source, R.id.tv_charge_type, "field 'tvJifeiming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoGongXiangQingActivity target = this.target;
    // Guards against a second unbind, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.tvLijiqiangdan = null;
    target.tvTime = null;
    target.tvBiaoti = null;
    target.tvShanggongweizhi = null;
    target.tvShanggongshijian = null;
    target.tvGanshenmehuo = null;
    target.tvBeizhu = null;
    target.tvJifei = null;
    target.tvCankaojia = null;
    target.tvDagaigongqi = null;
    target.tvJifeiming = null;

    // The listeners are removed so that these views no longer call back into the released
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGrabView.setOnClickListener(null);
    tvGrabView = null;
  }
}
