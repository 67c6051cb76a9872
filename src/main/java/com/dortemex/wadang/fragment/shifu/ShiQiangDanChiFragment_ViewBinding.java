/*
 * ButterKnife binding for ShiQiangDanChiFragment. The constructor looks up each required view
 * under the given root, casts it, and assigns it to the fragment's field. It routes clicks on six
 * of these views to the fragment's single onClick. unbind undoes this exactly once, nulling the
 * fragment's fields and detaching the six listeners, so it must run after the view exists and
 * before the fragment's views are reused.
 */
package com.dortemex.wadang.fragment.shifu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShiQiangDanChiFragment_ViewBinding implements Unbinder {
  private ShiQiangDanChiFragment target;

  /**
   * The clickable views are kept apart from the fragment's fields so unbind can still reach them
   * to remove their listeners after the fragment's references are nulled.
   */
  private View tvWeijiaonaView;

  private View ivZanbutingdanView;

  private View ivKaishitingdanView;

  private View tvAddaddressView;

  private View tvQiehuanshenfenView;

  private View ivRightView;

  /**
   * Every id is required: findRequiredView throws if the id is absent under source, and castView
   * throws if the view has the wrong type. If an early lookup fails, the constructor stops with
   * the earlier fields already assigned.
   */
  public ShiQiangDanChiFragment_ViewBinding(final ShiQiangDanChiFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the listener; the description names both so a failure
    // message points at both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // pending, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment receives the clicked view, which is all it has to tell the six sources
        // apart.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qiehuanshenfen, "field 'tvQiehuanshenfen' and method 'onClick'");
    target.tvQiehuanshenfen = Utils.castView(view, R.id.tv_qiehuanshenfen, "field 'tvQiehuanshenfen'", TextView.class);
    tvQiehuanshenfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kaishitingdan, "field 'ivKaishitingdan' and method 'onClick'");
    target.ivKaishitingdan = Utils.castView(view, R.id.iv_kaishitingdan, "field 'ivKaishitingdan'", ImageView.class);
    ivKaishitingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvButingdantishi = Utils.findRequiredViewAsType(source, R.id.tv_butingdantishi, "field 'tvButingdantishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zanbutingdan, "field 'ivZanbutingdan' and method 'onClick'");
    target.ivZanbutingdan = Utils.castView(view, R.id.iv_zanbutingdan, "field 'ivZanbutingdan'", ImageView.class);
    ivZanbutingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addaddress, "field 'tvAddaddress' and method 'onClick'");
    target.tvAddaddress = Utils.castView(view, R.id.tv_addaddress, "field 'tvAddaddress'", TextView.class);
    tvAddaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weijiaona, "field 'tvWeijiaona' and method 'onClick'");
    target.tvWeijiaona = Utils.castView(view, R.id.tv_weijiaona, "field 'tvWeijiaona'", TextView.class);
    tvWeijiaonaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.reclvLiebiao = Utils.findRequiredViewAsType(source, R.id.reclv_liebiao, "field 'reclvLiebiao'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llZanwu = Utils.findRequiredViewAsType(source, R.id.ll_zanwu, "field 'llZanwu'", LinearLayout.class);
    // vNewdialog is declared as a TextView, so the view with id v_new_dialog must be a TextView or
    // binding fails here.
    target.vNewdialog = Utils.findRequiredViewAsType(source, R.id.v_new_dialog, "field 'vNewdialog'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy because the field is nulled before the views are released.
    ShiQiangDanChiFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvQiehuanshenfen = null;
    target.ivKaishitingdan = null;
    target.tvButingdantishi = null;
    target.ivZanbutingdan = null;
    target.tvAddress = null;
    target.tvAddaddress = null;
    target.tvWeijiaona = null;
    target.reclvLiebiao = null;
    target.refreshLayout = null;
    target.llZanwu = null;
    target.vNewdialog = null;

    // Removing each listener drops the anonymous listener that holds the fragment; the view fields
    // are then nulled as well.
    tvWeijiaonaView.setOnClickListener(null);
    tvWeijiaonaView = null;
    ivZanbutingdanView.setOnClickListener(null);
    ivZanbutingdanView = null;
    ivKaishitingdanView.setOnClickListener(null);
    ivKaishitingdanView = null;
    tvAddaddressView.setOnClickListener(null);
    tvAddaddressView = null;
    tvQiehuanshenfenView.setOnClickListener(null);
    tvQiehuanshenfenView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
