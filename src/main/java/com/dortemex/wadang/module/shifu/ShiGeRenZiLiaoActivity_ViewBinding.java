/*
 * Binds ShiGeRenZiLiaoActivity's fields to its layout. Each id is looked up under the source view
 * and cast to the field's type. The seven clickable views (tv_right, rl_touxiang, iv_back,
 * rl_name, ll_gongzhong, rl_address and ll_xinzenganli) get listeners that forward to the
 * activity's single onClick(View). Those seven views are also kept in this object, so unbind() can
 * clear every activity field first and still detach each listener afterwards. Binding is one-shot:
 * after unbind, target is null and a second unbind throws.
 */
package com.dortemex.wadang.module.shifu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class ShiGeRenZiLiaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private ShiGeRenZiLiaoActivity target;

  /**
   * Click views are held apart from the activity fields because unbind nulls those fields before
   * it removes the listeners.
   */
  private View tvRightView;

  private View rlTouxiangView;

  private View ivBackView;

  private View llXinzenganliView;

  private View rlAddressView;

  private View rlNameView;

  private View llGongzhongView;

  public ShiGeRenZiLiaoActivity_ViewBinding(ShiGeRenZiLiaoActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ShiGeRenZiLiaoActivity_ViewBinding(final ShiGeRenZiLiaoActivity target, View source) {
    this.target = target;

    View view;
    // tv_right is found once, cast into the field, and given the listener; the string names the
    // field and method in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Clicks pass through a debouncing listener, so a rapid second tap does not invoke onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields use findRequiredViewAsType, which checks presence and type in one call and
    // throws on either failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // ivTouxiang gets no listener; clicks are taken by rl_touxiang.
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onClick'");
    target.rlTouxiang = Utils.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
    rlTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back goes through the same onClick as the rows, so onClick must branch on the view id.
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
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGongzhong = Utils.findRequiredViewAsType(source, R.id.tv_gongzhong, "field 'tvGongzhong'", TextView.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    // The rating bar is bound for display only; it has no listener here.
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    // Three RecyclerViews are bound in this constructor (reclvAnli, recyclerDuotu,
    // recyclerQitazhengming); none gets a listener from this binding.
    target.reclvAnli = Utils.findRequiredViewAsType(source, R.id.reclv_anli, "field 'reclvAnli'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gongzhong, "field 'llGongzhong' and method 'onClick'");
    target.llGongzhong = Utils.castView(view, R.id.ll_gongzhong, "field 'llGongzhong'", LinearLayout.class);
    llGongzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJineng = Utils.findRequiredViewAsType(source, R.id.tv_jineng, "field 'tvJineng'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // rl_address is clickable, while tvAddress inside the same group is bound without a listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWanchengdanshu = Utils.findRequiredViewAsType(source, R.id.tv_wanchengdanshu, "field 'tvWanchengdanshu'", TextView.class);
    // ll_xinzenganli is the last click target; its saved view is released in unbind together with
    // the others.
    view = Utils.findRequiredView(source, R.id.ll_xinzenganli, "field 'llXinzenganli' and method 'onClick'");
    target.llXinzenganli = Utils.castView(view, R.id.ll_xinzenganli, "field 'llXinzenganli'", LinearLayout.class);
    llXinzenganliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerDuotu = Utils.findRequiredViewAsType(source, R.id.recycler_duotu, "field 'recyclerDuotu'", RecyclerView.class);
    target.recyclerQitazhengming = Utils.findRequiredViewAsType(source, R.id.recycler_qitazhengming, "field 'recyclerQitazhengming'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShiGeRenZiLiaoActivity target = this.target;
    // Throws when called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so a newly bound field needs a line in
    // both places.
    target.tvRight = null;
    target.toolbar = null;
    target.ivRight = null;
    target.ivTouxiang = null;
    target.rlTouxiang = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.rlName = null;
    target.tvGongzhong = null;
    target.tvPingfen = null;
    target.rbStar = null;
    target.reclvAnli = null;
    target.tvType = null;
    target.tvPhone = null;
    target.llGongzhong = null;
    target.tvJineng = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvWanchengdanshu = null;
    target.llXinzenganli = null;
    target.recyclerDuotu = null;
    target.recyclerQitazhengming = null;

    // Each listener is detached through its saved view, and the view is then dropped, so no view
    // keeps a listener that points at the released activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlTouxiangView.setOnClickListener(null);
    rlTouxiangView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llXinzenganliView.setOnClickListener(null);
    llXinzenganliView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    llGongzhongView.setOnClickListener(null);
    llGongzhongView = null;
  }
}
