/*
 * Binds ShiSheZhiQianBaoMiMaActivity's back button, title, prompt, password field and keyboard
 * from the layout, and routes back-button clicks through a debouncing listener to onClick;
 * unbind() clears the fields and then detaches that listener through the saved view.
 */
package com.dortemex.wadang.module.shifu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.password.Keyboard;
import com.dortemex.wadang.utils.password.PayEditText;

public class ShiSheZhiQianBaoMiMaActivity_ViewBinding implements Unbinder {
  private ShiSheZhiQianBaoMiMaActivity target;

  private View ivBackView;

  public ShiSheZhiQianBaoMiMaActivity_ViewBinding(ShiSheZhiQianBaoMiMaActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShiSheZhiQianBaoMiMaActivity_ViewBinding(final ShiSheZhiQianBaoMiMaActivity target, View source) {
    this.target = target;

    View view;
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
    // tv_tishi must exist in the layout, because the activity rewrites its text at each step.
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.PayEditTextPay = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'PayEditTextPay'", PayEditText.class);
    target.KeyboardViewPay = Utils.findRequiredViewAsType(source, R.id.KeyboardView_pay, "field 'KeyboardViewPay'", Keyboard.class);
  }

  @Override
  public void unbind() {
    ShiSheZhiQianBaoMiMaActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTishi = null;
    target.PayEditTextPay = null;
    target.KeyboardViewPay = null;

    // The saved view is needed here because ivBack was already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
