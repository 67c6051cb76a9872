/*
 * Connects the activity's view fields to views looked up by id, and routes iv_back clicks to the
 * activity's onClick; unbind undoes both. Each required lookup throws if its id is missing or the
 * view has the wrong type.
 */
package com.dortemex.wadang.module.gongzhang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dortemex.wadang.R;

public class GongTongZhiXiaoXiActivity_ViewBinding implements Unbinder {
  private GongTongZhiXiaoXiActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view7f0a01bb;

  @UiThread
  public GongTongZhiXiaoXiActivity_ViewBinding(GongTongZhiXiaoXiActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongTongZhiXiaoXiActivity_ViewBinding(final GongTongZhiXiaoXiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a01bb = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reclvTongzhixiaoxi = Utils.findRequiredViewAsType(source, R.id.reclv_tongzhixiaoxi, "field 'reclvTongzhixiaoxi'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongTongZhiXiaoXiActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.reclvTongzhixiaoxi = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference back to the activity.
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
  }
}
