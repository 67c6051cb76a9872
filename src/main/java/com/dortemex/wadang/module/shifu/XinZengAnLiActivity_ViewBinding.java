/*
 * Binds the views of XinZengAnLiActivity's layout to the activity's fields and sends clicks on the
 * back icon, the time text and the save text to its onClick through debouncing listeners. Because
 * findRequiredView throws when an id is missing, the constructor must run after the content view
 * is set. unbind clears the fields and removes the three listeners. After the first call it
 * throws, since target is already null.
 */
package com.dortemex.wadang.module.shifu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class XinZengAnLiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private XinZengAnLiActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvTimeView;

  private View tvBaocunView;

  public XinZengAnLiActivity_ViewBinding(XinZengAnLiActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public XinZengAnLiActivity_ViewBinding(final XinZengAnLiActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same object can be kept for unbind and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeated taps in quick succession reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAnliming = Utils.findRequiredViewAsType(source, R.id.et_anliming, "field 'etAnliming'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The grid gets no listener here; the activity itself sets it up in initData.
    target.recyclerDuotu = Utils.findRequiredViewAsType(source, R.id.recycler_duotu, "field 'recyclerDuotu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onClick'");
    target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    tvBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XinZengAnLiActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etAnliming = null;
    target.tvTime = null;
    target.recyclerDuotu = null;
    target.tvBaocun = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvBaocunView.setOnClickListener(null);
    tvBaocunView = null;
  }
}
