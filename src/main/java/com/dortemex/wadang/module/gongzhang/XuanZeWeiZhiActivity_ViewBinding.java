/*
 * Binds the activity's views from its layout into its fields and wires the two text buttons to the
 * activity's onClick. The constructor must run after the layout is inflated, because each lookup
 * is required and fails otherwise. unbind reverses every step once: it clears the fields and
 * detaches both listeners.
 */
package com.dortemex.wadang.module.gongzhang;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.dortemex.wadang.R;

public class XuanZeWeiZhiActivity_ViewBinding implements Unbinder {
  private XuanZeWeiZhiActivity target;

  private View tvCancelView;

  private View tvFasongView;

  /**
   * Searches from the window's decor view, so every required id must already be in the activity's
   * content.
   */
  public XuanZeWeiZhiActivity_ViewBinding(XuanZeWeiZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuanZeWeiZhiActivity_ViewBinding(final XuanZeWeiZhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_cancel, "field 'tvQuxiao'", TextView.class);
    // The raw view is kept so unbind can remove its listener after the target's fields are nulled.
    tvCancelView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fasong, "field 'tvFasong' and method 'onClick'");
    target.tvFasong = Utils.castView(view, R.id.tv_fasong, "field 'tvFasong'", TextView.class);
    tvFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'searchText'", SearchView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.mInputListView = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'mInputListView'", ListView.class);
  }

  @Override
  public void unbind() {
    XuanZeWeiZhiActivity target = this.target;
    // Nulling target first makes a second unbind call fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvQuxiao = null;
    target.tvFasong = null;
    target.toolbar = null;
    target.searchText = null;
    target.listView = null;
    target.mInputListView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvFasongView.setOnClickListener(null);
    tvFasongView = null;
  }
}
