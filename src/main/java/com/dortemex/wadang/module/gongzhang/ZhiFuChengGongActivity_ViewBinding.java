/*
 * Binds the result page's views into its fields and routes clicks on the back icon and the two
 * text buttons to one shared onClick. The activity branches on view id. The title and the toolbar
 * are bound without listeners. Only the three clickable views are also kept here, so unbind can
 * detach their listeners after nulling the fields.
 */
package com.dortemex.wadang.module.gongzhang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class ZhiFuChengGongActivity_ViewBinding implements Unbinder {
  private ZhiFuChengGongActivity target;

  private View ivBackView;

  private View tvChagongdanView;

  private View tvHuishouyeView;

  /**
   * Uses the decor view as the root, so all bound ids must be in the inflated content.
   */
  public ZhiFuChengGongActivity_ViewBinding(ZhiFuChengGongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiFuChengGongActivity_ViewBinding(final ZhiFuChengGongActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeat taps, so finish or the bus post does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the toolbar need no listener, so they get no extra view field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_go_order_list, "field 'tvChagongdan' and method 'onClick'");
    target.tvChagongdan = Utils.castView(view, R.id.tv_go_order_list, "field 'tvChagongdan'", TextView.class);
    tvChagongdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvHuishouye' and method 'onClick'");
    target.tvHuishouye = Utils.castView(view, R.id.tv_go_home, "field 'tvHuishouye'", TextView.class);
    tvHuishouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhiFuChengGongActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvChagongdan = null;
    target.tvHuishouye = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would still
    // hold the activity through the listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChagongdanView.setOnClickListener(null);
    tvChagongdanView = null;
    tvHuishouyeView.setOnClickListener(null);
    tvHuishouyeView = null;
  }
}
