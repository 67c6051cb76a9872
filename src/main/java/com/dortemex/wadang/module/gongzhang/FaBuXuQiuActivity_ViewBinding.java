/*
 * ButterKnife binding for FaBuXuQiuActivity. The constructor resolves 32 required views from the
 * source root, casts each one, and stores it on the activity's fields. Eight of those views also
 * get a debounced listener that calls the activity's single onClick. unbind, which may run only
 * once, nulls all 32 fields and detaches the eight listeners through this class's own references.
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

public class FaBuXuQiuActivity_ViewBinding implements Unbinder {
  private FaBuXuQiuActivity target;

  /**
   * The eight clickable views are held here so unbind can still reach them to remove their
   * listeners after the activity's fields are nulled.
   */
  private View ivBackView;

  private View rlBanView;

  private View llBaogongView;

  private View llDiangongView;

  private View llTimeView;

  private View llWeizhiView;

  private View rlYueqianbaoView;

  private View tvFabuView;

  public FaBuXuQiuActivity_ViewBinding(FaBuXuQiuActivity target) {
    // Uses the window's decor view as the root, so construction must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is required: a missing id or mismatched type throws, and the constructor stops
   * with the earlier fields and listeners already in place.
   */
  public FaBuXuQiuActivity_ViewBinding(final FaBuXuQiuActivity target, View source) {
    this.target = target;

    View view;
    // Views without clicks use findRequiredViewAsType, which finds and casts in one step;
    // clickable views keep the raw view for the listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBaogong = Utils.findRequiredViewAsType(source, R.id.iv_baogong, "field 'ivBaogong'", ImageView.class);
    target.ivDiangong = Utils.findRequiredViewAsType(source, R.id.iv_diangong, "field 'ivDiangong'", ImageView.class);
    // llBaogong and llDiangong both feed the same onClick, which only gets the clicked view to
    // tell them apart.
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
    // These containers are bound without listeners; only the activity's own code changes them.
    target.llBaogongxinxi = Utils.findRequiredViewAsType(source, R.id.ll_baogongxinxi, "field 'llBaogongxinxi'", LinearLayout.class);
    target.llDiangongxinxi = Utils.findRequiredViewAsType(source, R.id.ll_diangongxinxi, "field 'llDiangongxinxi'", LinearLayout.class);
    target.etGongqi = Utils.findRequiredViewAsType(source, R.id.et_gongqi, "field 'etGongqi'", EditText.class);
    target.etRenshu = Utils.findRequiredViewAsType(source, R.id.et_renshu, "field 'etRenshu'", EditText.class);
    target.reclvHuo = Utils.findRequiredViewAsType(source, R.id.reclv_huo, "field 'reclvHuo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weizhi, "field 'llWeizhi' and method 'onClick'");
    target.llWeizhi = Utils.castView(view, R.id.ll_weizhi, "field 'llWeizhi'", LinearLayout.class);
    llWeizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlBan must be a RelativeLayout in the layout, or castView throws here.
    view = Utils.findRequiredView(source, R.id.rl_ban, "field 'rlBan' and method 'onClick'");
    target.rlBan = Utils.castView(view, R.id.rl_ban, "field 'rlBan'", RelativeLayout.class);
    rlBanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yueqianbao, "field 'rlYueqianbao' and method 'onClick'");
    target.rlYueqianbao = Utils.castView(view, R.id.rl_yueqianbao, "field 'rlYueqianbao'", RelativeLayout.class);
    rlYueqianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivBack is bound late in the sequence, but each lookup is independent, so the order does not
    // matter.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.ivQianbao = Utils.findRequiredViewAsType(source, R.id.iv_qianbao, "field 'ivQianbao'", ImageView.class);
    target.tvZongyue = Utils.findRequiredViewAsType(source, R.id.tv_zongyue, "field 'tvZongyue'", TextView.class);
    target.etBaoprice = Utils.findRequiredViewAsType(source, R.id.et_baoprice, "field 'etBaoprice'", EditText.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.etQitaxuqiu = Utils.findRequiredViewAsType(source, R.id.et_qitaxuqiu, "field 'etQitaxuqiu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onClick'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    // tvFabu's listener goes through the same debouncing as the others, so a rapid double tap on
    // it reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBaiban = Utils.findRequiredViewAsType(source, R.id.tv_baiban, "field 'tvBaiban'", TextView.class);
    target.etDateMoney = Utils.findRequiredViewAsType(source, R.id.et_dateMoney, "field 'etDateMoney'", EditText.class);
    target.tvBaogongcankaojia = Utils.findRequiredViewAsType(source, R.id.tv_baogongcankaojia, "field 'tvBaogongcankaojia'", TextView.class);
    target.tvDiangongcankaojia = Utils.findRequiredViewAsType(source, R.id.tv_diangongcankaojia, "field 'tvDiangongcankaojia'", TextView.class);
    target.tvBaoname = Utils.findRequiredViewAsType(source, R.id.tv_baoname, "field 'tvBaoname'", TextView.class);
    target.tvBaodanwei = Utils.findRequiredViewAsType(source, R.id.tv_baodanwei, "field 'tvBaodanwei'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    // This is the last required lookup; the constructor completes only if all 32 views resolved.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    // A local copy is used because target is nulled first, which makes a second unbind throw.
    FaBuXuQiuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references afterwards.
    target.toolbar = null;
    target.ivBaogong = null;
    target.ivDiangong = null;
    target.llBaogong = null;
    target.llDiangong = null;
    target.llBaogongxinxi = null;
    target.llDiangongxinxi = null;
    target.etGongqi = null;
    target.etRenshu = null;
    target.reclvHuo = null;
    target.llTime = null;
    target.llWeizhi = null;
    target.rlBan = null;
    target.rlYueqianbao = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvWeizhi = null;
    target.ivQianbao = null;
    target.tvZongyue = null;
    target.etBaoprice = null;
    target.tvDanwei = null;
    target.etQitaxuqiu = null;
    target.tvFabu = null;
    target.tvBaiban = null;
    target.etDateMoney = null;
    target.tvBaogongcankaojia = null;
    target.tvDiangongcankaojia = null;
    target.tvBaoname = null;
    target.tvBaodanwei = null;
    target.tvJine = null;
    target.etPhone = null;

    // Detaches each listener, which holds the activity, then drops this binding's own reference to
    // the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlBanView.setOnClickListener(null);
    rlBanView = null;
    llBaogongView.setOnClickListener(null);
    llBaogongView = null;
    llDiangongView.setOnClickListener(null);
    llDiangongView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llWeizhiView.setOnClickListener(null);
    llWeizhiView = null;
    rlYueqianbaoView.setOnClickListener(null);
    rlYueqianbaoView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
