/*
 * Looks up the views of a ShuRuTiXianMiMaActivity layout by resource id, stores them in the
 * activity's fields, and sends clicks on the back icon and tv_wangjimima to the activity's
 * onClick. The constructor does every lookup and wiring step at once, and unbind undoes them;
 * unbind may run only once per binding.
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
import com.dortemex.wadang.utils.password.Keyboard;
import com.dortemex.wadang.utils.password.PayEditText;

public class ShuRuTiXianMiMaActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks the binding as already cleared.
   */
  private ShuRuTiXianMiMaActivity target;

  /**
   * Kept, like tvWangjimimaView, so unbind can detach the click listener attached below.
   */
  private View ivBackView;

  private View tvWangjimimaView;

  public ShuRuTiXianMiMaActivity_ViewBinding(ShuRuTiXianMiMaActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShuRuTiXianMiMaActivity_ViewBinding(final ShuRuTiXianMiMaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent;
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click until the main thread's next pass, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.PayEditTextPay = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'PayEditTextPay'", PayEditText.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tvWangjimima' and method 'onClick'");
    target.tvWangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tvWangjimima'", TextView.class);
    tvWangjimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.KeyboardViewPay = Utils.findRequiredViewAsType(source, R.id.KeyboardView_pay, "field 'KeyboardViewPay'", Keyboard.class);
  }

  @Override
  public void unbind() {
    ShuRuTiXianMiMaActivity target = this.target;
    // Clearing target before anything else makes a second unbind call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.PayEditTextPay = null;
    target.tvTishi = null;
    target.tvWangjimima = null;
    target.KeyboardViewPay = null;

    // Each anonymous listener captures target, so removing it stops the view from holding the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWangjimimaView.setOnClickListener(null);
    tvWangjimimaView = null;
  }
}
