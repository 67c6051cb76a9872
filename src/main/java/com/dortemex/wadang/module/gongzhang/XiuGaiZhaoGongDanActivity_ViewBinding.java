/*
 * Binds the views of a XiuGaiZhaoGongDanActivity layout to the activity's fields by resource id
 * and sends clicks from seven of them (back icon, tv_querenxiugai, ll_weizhi, ll_time, ll_baogong,
 * ll_diangong, rl_ban) to the activity's single onClick. All lookups and listener wiring happen in
 * the constructor, so a missing or wrongly typed id fails construction at once. unbind nulls all
 * 26 activity fields and detaches the seven listeners, and throws if called a second time.
 */
package com.dortemex.wadang.module.gongzhang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class XiuGaiZhaoGongDanActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value means the bindings were already cleared and a further
   * unbind must fail.
   */
  private XiuGaiZhaoGongDanActivity target;

  /**
   * Each of the seven View fields holds a view that received a click listener, kept only so unbind
   * can detach it; views bound without a listener get no such field.
   */
  private View ivBackView;

  private View tvQuerenxiugaiView;

  private View llWeizhiView;

  private View llTimeView;

  private View llBaogongView;

  private View llDiangongView;

  private View rlBanView;

  public XiuGaiZhaoGongDanActivity_ViewBinding(XiuGaiZhaoGongDanActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public XiuGaiZhaoGongDanActivity_ViewBinding(final XiuGaiZhaoGongDanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing, and castView throws when the found view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a repeat click until the main thread's next pass, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Every click source calls the same onClick with the clicked view, so onClick has to use that
    // view to tell the seven sources apart.
    view = Utils.findRequiredView(source, R.id.tv_querenxiugai, "field 'tvQuerenxiugai' and method 'onClick'");
    target.tvQuerenxiugai = Utils.castView(view, R.id.tv_querenxiugai, "field 'tvQuerenxiugai'", TextView.class);
    tvQuerenxiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The row layouts ll_weizhi, ll_time, ll_baogong, ll_diangong and rl_ban are both stored in
    // fields and used as click targets, which is why each uses findRequiredView plus castView
    // rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.ll_weizhi, "field 'llWeizhi' and method 'onClick'");
    target.llWeizhi = Utils.castView(view, R.id.ll_weizhi, "field 'llWeizhi'", LinearLayout.class);
    llWeizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups like this one attach no listener and need only the field nulled in unbind.
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView reference is stored here; nothing in this class sets an adapter or
    // layout manager on it.
    target.reclvHuo = Utils.findRequiredViewAsType(source, R.id.reclv_huo, "field 'reclvHuo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_baogong, "field 'llBaogong' and method 'onClick'");
    target.llBaogong = Utils.castView(view, R.id.ll_baogong, "field 'llBaogong'", LinearLayout.class);
    llBaogongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diangong, "field 'llDiangong' and method 'onClick'");
    target.llDiangong = Utils.castView(view, R.id.ll_diangong, "field 'llDiangong'", LinearLayout.class);
    llDiangongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBaiban = Utils.findRequiredViewAsType(source, R.id.tv_baiban, "field 'tvBaiban'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ban, "field 'rlBan' and method 'onClick'");
    target.rlBan = Utils.castView(view, R.id.rl_ban, "field 'rlBan'", RelativeLayout.class);
    rlBanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to the end of the constructor every view is only stored, so a layout missing any
    // of these ids still fails construction even though none of them is clickable.
    target.etGongqi = Utils.findRequiredViewAsType(source, R.id.et_gongqi, "field 'etGongqi'", EditText.class);
    target.ivBaogong = Utils.findRequiredViewAsType(source, R.id.iv_baogong, "field 'ivBaogong'", ImageView.class);
    target.ivDiangong = Utils.findRequiredViewAsType(source, R.id.iv_diangong, "field 'ivDiangong'", ImageView.class);
    target.etDateMoney = Utils.findRequiredViewAsType(source, R.id.et_dateMoney, "field 'etDateMoney'", EditText.class);
    target.tvBaogongcankaojia = Utils.findRequiredViewAsType(source, R.id.tv_baogongcankaojia, "field 'tvBaogongcankaojia'", TextView.class);
    target.llBaogongxinxi = Utils.findRequiredViewAsType(source, R.id.ll_baogongxinxi, "field 'llBaogongxinxi'", LinearLayout.class);
    target.tvDiangongcankaojia = Utils.findRequiredViewAsType(source, R.id.tv_diangongcankaojia, "field 'tvDiangongcankaojia'", TextView.class);
    target.llDiangongxinxi = Utils.findRequiredViewAsType(source, R.id.ll_diangongxinxi, "field 'llDiangongxinxi'", LinearLayout.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvBaoname = Utils.findRequiredViewAsType(source, R.id.tv_baoname, "field 'tvBaoname'", TextView.class);
    target.etBaoprice = Utils.findRequiredViewAsType(source, R.id.et_baoprice, "field 'etBaoprice'", EditText.class);
    target.tvBaodanwei = Utils.findRequiredViewAsType(source, R.id.tv_baodanwei, "field 'tvBaodanwei'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    XiuGaiZhaoGongDanActivity target = this.target;
    // Reading target into a local first lets the method keep using it after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the work below means a second call throws even if this call is
    // interrupted partway.
    this.target = null;

    // Nulling these fields drops the activity's references to its views, and an access to one
    // after unbind gives null.
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvQuerenxiugai = null;
    target.llWeizhi = null;
    target.tvWeizhi = null;
    target.tvTime = null;
    target.llTime = null;
    target.reclvHuo = null;
    target.llBaogong = null;
    target.llDiangong = null;
    target.tvBaiban = null;
    target.rlBan = null;
    target.etGongqi = null;
    target.ivBaogong = null;
    target.ivDiangong = null;
    target.etDateMoney = null;
    target.tvBaogongcankaojia = null;
    target.llBaogongxinxi = null;
    target.tvDiangongcankaojia = null;
    target.llDiangongxinxi = null;
    target.tvDanwei = null;
    target.tvBaoname = null;
    target.etBaoprice = null;
    target.tvBaodanwei = null;
    target.etPhone = null;

    // Each anonymous listener captures target, so removing the seven listeners stops the views
    // from keeping the activity reachable; the order matches the wiring order in the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvQuerenxiugaiView.setOnClickListener(null);
    tvQuerenxiugaiView = null;
    llWeizhiView.setOnClickListener(null);
    llWeizhiView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llBaogongView.setOnClickListener(null);
    llBaogongView = null;
    llDiangongView.setOnClickListener(null);
    llDiangongView = null;
    rlBanView.setOnClickListener(null);
    rlBanView = null;
  }
}
