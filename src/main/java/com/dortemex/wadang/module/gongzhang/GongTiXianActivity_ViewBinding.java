/*
 * Binds GongTiXianActivity's views: the constructor looks up each required view under the given
 * root, casts it, and stores it in the activity's eleven fields. Four of these views get debounced
 * click listeners that forward to the activity's onClick. unbind clears those fields and
 * listeners. It may run only once for each binding.
 */
package com.dortemex.wadang.module.gongzhang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortemex.wadang.R;

public class GongTiXianActivity_ViewBinding implements Unbinder {
    private GongTiXianActivity target;

    private View ivBackView;
    private View llTianjiaView;
    private View tvTiJiaoView;
    private View tvQuanbutixianView;

    /**
     * The root is the activity window's decor view, so the layout must already be set.
     */
    public GongTiXianActivity_ViewBinding(GongTiXianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GongTiXianActivity_ViewBinding(final GongTiXianActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout; the text names the field and method in
        // the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept here so unbind can remove the listener after the activity's field is cleared.
        ivBackView = view;
        // Drops a repeat click that arrives before the previous one is handled, so a double tap on
        // tv_tijiao does not open the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are only looked up and cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.reclvZhanghu = Utils.findRequiredViewAsType(source, R.id.reclv_zhanghu, "field 'reclvZhanghu'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_tianjia, "field 'llTianjia' and method 'onClick'");
        target.llTianjia = Utils.castView(view, R.id.ll_tianjia, "field 'llTianjia'", LinearLayout.class);
        llTianjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTiJiao' and method 'onClick'");
        target.tvTiJiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTiJiao'", TextView.class);
        tvTiJiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quanbutixian, "field 'tvQuanbutixian' and method 'onClick'");
        target.tvQuanbutixian = Utils.castView(view, R.id.tv_quanbutixian, "field 'tvQuanbutixian'", TextView.class);
        tvQuanbutixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    }

    @Override
    public void unbind() {
        GongTiXianActivity target = this.target;
        // A second call fails here because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.toolbar = null;
        target.reclvZhanghu = null;
        target.llTianjia = null;
        target.tvTiJiao = null;
        target.tvQuanbutixian = null;
        target.tvYue = null;
        target.etJine = null;

        // Detaching the listeners stops these views from keeping a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llTianjiaView.setOnClickListener(null);
        llTianjiaView = null;
        tvTiJiaoView.setOnClickListener(null);
        tvTiJiaoView = null;
        tvQuanbutixianView.setOnClickListener(null);
        tvQuanbutixianView = null;
    }
}
