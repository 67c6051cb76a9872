/*
 * Connects SheZhiMiBaoWenTiActivity's fields to the views of its layout. The constructor looks up
 * each id under the source view and stores it in the matching field. It also sets click listeners
 * on the back button, the three question rows and the finish button, all forwarding to the
 * activity's single onClick(View). The clickable views are also kept here so unbind() can detach
 * their listeners after it has cleared the activity's fields; unbind may run only once.
 */
package com.dortemex.wadang.module.shifu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class SheZhiMiBaoWenTiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private SheZhiMiBaoWenTiActivity target;

  /**
   * Each clickable view is held here because unbind nulls the activity's field before it removes
   * the listener.
   */
  private View ivBackView;

  private View rlWenti1View;

  private View rlWenti2View;

  private View rlWenti3View;

  private View tvWanchengView;

  public SheZhiMiBaoWenTiActivity_ViewBinding(SheZhiMiBaoWenTiActivity target) {
    // Without an explicit root, the window's decor view is searched, so any id in the activity's
    // content is found.
    this(target, target.getWindow().getDecorView());
  }

  public SheZhiMiBaoWenTiActivity_ViewBinding(final SheZhiMiBaoWenTiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change shows up at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Each question's text view is bound just before its row; the three rows share one onClick,
    // which must tell them apart by view id.
    target.tvWenti1 = Utils.findRequiredViewAsType(source, R.id.tv_wenti1, "field 'tvWenti1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wenti1, "field 'rlWenti1' and method 'onClick'");
    target.rlWenti1 = Utils.castView(view, R.id.rl_wenti1, "field 'rlWenti1'", RelativeLayout.class);
    rlWenti1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWenti2 = Utils.findRequiredViewAsType(source, R.id.tv_wenti2, "field 'tvWenti2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wenti2, "field 'rlWenti2' and method 'onClick'");
    target.rlWenti2 = Utils.castView(view, R.id.rl_wenti2, "field 'rlWenti2'", RelativeLayout.class);
    rlWenti2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWenti3 = Utils.findRequiredViewAsType(source, R.id.tv_wenti3, "field 'tvWenti3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wenti3, "field 'rlWenti3' and method 'onClick'");
    target.rlWenti3 = Utils.castView(view, R.id.rl_wenti3, "field 'rlWenti3'", RelativeLayout.class);
    rlWenti3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three answer fields get no listeners here; they are only bound.
    target.etWenti1 = Utils.findRequiredViewAsType(source, R.id.et_wenti1, "field 'etWenti1'", EditText.class);
    target.etWenti2 = Utils.findRequiredViewAsType(source, R.id.et_wenti2, "field 'etWenti2'", EditText.class);
    target.etWenti3 = Utils.findRequiredViewAsType(source, R.id.et_wenti3, "field 'etWenti3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onClick'");
    target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    tvWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SheZhiMiBaoWenTiActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvWenti1 = null;
    target.rlWenti1 = null;
    target.tvWenti2 = null;
    target.rlWenti2 = null;
    target.tvWenti3 = null;
    target.rlWenti3 = null;
    target.etWenti1 = null;
    target.etWenti2 = null;
    target.etWenti3 = null;
    target.tvWancheng = null;

    // Listeners are removed through the views kept here, because the activity's fields are null by
    // now; this also stops clicks from reaching the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlWenti1View.setOnClickListener(null);
    rlWenti1View = null;
    rlWenti2View.setOnClickListener(null);
    rlWenti2View = null;
    rlWenti3View.setOnClickListener(null);
    rlWenti3View = null;
    tvWanchengView.setOnClickListener(null);
    tvWanchengView = null;
  }
}
