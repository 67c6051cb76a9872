/*
 * Binds the views of ShiWangJiMiMaActivity's layout to the activity's fields and sends clicks on
 * the back icon, the huanyige text and the queding text to the activity's onClick through
 * debouncing listeners. The constructor must run after the activity's content view is set, because
 * findRequiredView throws when an id is missing from the layout. unbind undoes the binding once:
 * it clears the fields, detaches the three listeners and throws if it is called a second time.
 */
package com.dortemex.wadang.module.shifu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class ShiWangJiMiMaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ShiWangJiMiMaActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvHuanyigeView;

  private View tvQuedingView;

  public ShiWangJiMiMaActivity_ViewBinding(ShiWangJiMiMaActivity target) {
    // Searches the whole decor view of the window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShiWangJiMiMaActivity_ViewBinding(final ShiWangJiMiMaActivity target, View source) {
    this.target = target;

    View view;
    // Views that also take a click listener are found and cast in two steps, so the raw View can
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWenti = Utils.findRequiredViewAsType(source, R.id.tv_wenti, "field 'tvWenti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huanyige, "field 'tvHuanyige' and method 'onClick'");
    target.tvHuanyige = Utils.castView(view, R.id.tv_huanyige, "field 'tvHuanyige'", TextView.class);
    tvHuanyigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDaan = Utils.findRequiredViewAsType(source, R.id.et_daan, "field 'etDaan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onClick'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShiWangJiMiMaActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvWenti = null;
    target.tvHuanyige = null;
    target.etDaan = null;
    target.tvQueding = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHuanyigeView.setOnClickListener(null);
    tvHuanyigeView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
