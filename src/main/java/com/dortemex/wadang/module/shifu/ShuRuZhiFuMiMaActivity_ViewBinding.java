/*
 * Connects ShuRuZhiFuMiMaActivity's layout to its nine view fields by looking each id up in a root
 * view. Clicks on the back image and on tvWangjimima pass through a rapid-click filter to the
 * activity's onClick(View), which switches on the view id. unbind() reverses this exactly once: it
 * clears the fields and then detaches both listeners.
 */
package com.dortemex.wadang.module.shifu;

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

public class ShuRuZhiFuMiMaActivity_ViewBinding implements Unbinder {
    private ShuRuZhiFuMiMaActivity target;

    /**
     * Only the two clickable views are saved, so unbind() can detach their listeners after it has
     * cleared the activity fields.
     */
    private View ivBackView;
    private View tvWangjimimaView;

    /**
     * Searches the window's decor view, so the content view must already be set or the required
     * lookups throw.
     */
    public ShuRuZhiFuMiMaActivity_ViewBinding(ShuRuZhiFuMiMaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The first id that is missing or has the wrong view type throws and stops binding, which
     * leaves every later field null.
     */
    public ShuRuZhiFuMiMaActivity_ViewBinding(final ShuRuZhiFuMiMaActivity target, View source) {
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
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The type check fails if the layout declares a class other than PayEditText or Keyboard
        // for these ids.
        target.PayEditTextPay = Utils.findRequiredViewAsType(source, R.id.PayEditText_pay, "field 'PayEditTextPay'", PayEditText.class);
        target.KeyboardViewPay = Utils.findRequiredViewAsType(source, R.id.KeyboardView_pay, "field 'KeyboardViewPay'", Keyboard.class);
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
    }

    @Override
    public void unbind() {
        ShuRuZhiFuMiMaActivity target = this.target;
        // Throws on a second call, because target is null once the bindings are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.toolbar = null;
        target.PayEditTextPay = null;
        target.KeyboardViewPay = null;
        target.tvTishi = null;
        target.tvWangjimima = null;

        // The listeners capture the activity, so they are removed before the saved views are
        // dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvWangjimimaView.setOnClickListener(null);
        tvWangjimimaView = null;
    }
}
