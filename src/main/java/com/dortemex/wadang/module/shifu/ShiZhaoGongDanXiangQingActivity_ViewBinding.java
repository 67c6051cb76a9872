/*
 * Connects a screen's layout to ShiZhaoGongDanXiangQingActivity by looking up each required view
 * by id in a root view and storing it into the activity's fields. Ten of those views also get a
 * click listener that forwards to the activity's single onClick(View) handler. The constructor
 * works through the lookups in the order listed, and the first missing or mistyped id stops it
 * with an exception, which leaves every later field unset. unbind() reverses the work once: it
 * clears all 39 activity fields and detaches the ten listeners.
 */
package com.dortemex.wadang.module.shifu;

import android.view.View;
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

/**
 * Each instance binds one activity a single time; after unbind() it cannot be reused, because the
 * cleared target is what it checks.
 */
public class ShiZhaoGongDanXiangQingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind(); a null value marks the binding as
     * already released.
     */
    private ShiZhaoGongDanXiangQingActivity target;

    /**
     * Clickable views are kept here as well as in the activity's typed fields, so unbind() can
     * still remove their listeners after it has nulled the activity fields.
     */
    private View ivBackView;
    private View llFaxiaoxiView;
    private View llDadianhuaView;
    private View tvBujiedanView;
    private View tvQuerenjiedanView;
    private View tvYikaigongView;
    private View tvFuwuwanchengView;
    private View tvChakanfuwutupianView;
    private View tvTongyiView;
    private View tvButongyiView;

    /**
     * Searches the activity window's decor view, so the content view must already be set;
     * otherwise the required lookups find nothing and throw.
     */
    public ShiZhaoGongDanXiangQingActivity_ViewBinding(ShiZhaoGongDanXiangQingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it and call target.onClick(v) when a
     * click happens, not while binding.
     */
    public ShiZhaoGongDanXiangQingActivity_ViewBinding(final ShiZhaoGongDanXiangQingActivity target, View source) {
        this.target = target;

        View view;
        // The description text names both the field and the handler, so a missing id reports which
        // binding failed; castView then checks that the found view really is an ImageView before
        // assigning it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // onClick once. Every clickable view here shares that one handler, which has to tell them
        // apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and type-checked in one call, and no copy is
        // saved because nothing has to be detached from them later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_faxiaoxi, "field 'llFaxiaoxi' and method 'onClick'");
        target.llFaxiaoxi = Utils.castView(view, R.id.ll_faxiaoxi, "field 'llFaxiaoxi'", LinearLayout.class);
        llFaxiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dadianhua, "field 'llDadianhua' and method 'onClick'");
        target.llDadianhua = Utils.castView(view, R.id.ll_dadianhua, "field 'llDadianhua'", LinearLayout.class);
        llDadianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The RecyclerView is only assigned here; this class sets no adapter or layout manager on
        // it.
        target.reclvFuwutupian = Utils.findRequiredViewAsType(source, R.id.reclv_fuwutupian, "field 'reclvFuwutupian'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_bujiedan, "field 'tvBujiedan' and method 'onClick'");
        target.tvBujiedan = Utils.castView(view, R.id.tv_bujiedan, "field 'tvBujiedan'", TextView.class);
        tvBujiedanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound between two clickable views; its position in the sequence matters only in that an
        // earlier missing id would stop binding before this line runs.
        target.tvGrabOrderSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_grab_order_success_tip, "field 'tvGrabOrderSuccessTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_querenjiedan, "field 'tvQuerenjiedan' and method 'onClick'");
        target.tvQuerenjiedan = Utils.castView(view, R.id.tv_querenjiedan, "field 'tvQuerenjiedan'", TextView.class);
        tvQuerenjiedanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yikaigong, "field 'tvYikaigong' and method 'onClick'");
        target.tvYikaigong = Utils.castView(view, R.id.tv_yikaigong, "field 'tvYikaigong'", TextView.class);
        tvYikaigongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fuwuwancheng, "field 'tvFuwuwancheng' and method 'onClick'");
        target.tvFuwuwancheng = Utils.castView(view, R.id.tv_fuwuwancheng, "field 'tvFuwuwancheng'", TextView.class);
        tvFuwuwanchengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chakanfuwutupian, "field 'tvChakanfuwutupian' and method 'onClick'");
        target.tvChakanfuwutupian = Utils.castView(view, R.id.tv_chakanfuwutupian, "field 'tvChakanfuwutupian'", TextView.class);
        tvChakanfuwutupianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining plain lookups fill the activity's display fields; the list runs down to
        // llTimehou.
        target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
        target.tvFabushijian = Utils.findRequiredViewAsType(source, R.id.tv_fabushijian, "field 'tvFabushijian'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // Several field names here differ from their ids: tvShanggongweizhi reads tv_address,
        // tvShanggongshijian reads tv_work_time, tvGanshenmehuo reads tv_requirements, tvBeizhu
        // reads tv_remark, tvJifei reads tv_charge and tvDagaigongqi reads tv_period. Renaming a
        // layout id therefore means editing the id argument, not the field.
        target.tvShanggongweizhi = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvShanggongweizhi'", TextView.class);
        target.ivMapImg = Utils.findRequiredViewAsType(source, R.id.iv_mapImg, "field 'ivMapImg'", ImageView.class);
        target.tvShanggongshijian = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvShanggongshijian'", TextView.class);
        target.tvGanshenmehuo = Utils.findRequiredViewAsType(source, R.id.tv_requirements, "field 'tvGanshenmehuo'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvBeizhu'", TextView.class);
        target.tvJifeitype = Utils.findRequiredViewAsType(source, R.id.tv_jifeitype, "field 'tvJifeitype'", TextView.class);
        target.tvJifei = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvJifei'", TextView.class);
        target.tvQitagongfei = Utils.findRequiredViewAsType(source, R.id.tv_qitagongfei, "field 'tvQitagongfei'", TextView.class);
        target.tvDagaigongqi = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvDagaigongqi'", TextView.class);
        target.rlZhuangtai = Utils.findRequiredViewAsType(source, R.id.rl_zhuangtai, "field 'rlZhuangtai'", RelativeLayout.class);
        target.llGoutongzhong = Utils.findRequiredViewAsType(source, R.id.ll_goutongzhong, "field 'llGoutongzhong'", LinearLayout.class);
        target.llFuwutupian = Utils.findRequiredViewAsType(source, R.id.ll_fuwutupian, "field 'llFuwutupian'", LinearLayout.class);
        target.tvTishiyu = Utils.findRequiredViewAsType(source, R.id.tv_tishiyu, "field 'tvTishiyu'", TextView.class);
        target.rlTimeqian = Utils.findRequiredViewAsType(source, R.id.rl_timeqian, "field 'rlTimeqian'", RelativeLayout.class);
        target.tvShanggongshijian2 = Utils.findRequiredViewAsType(source, R.id.tv_shanggongshijian2, "field 'tvShanggongshijian2'", TextView.class);
        target.tvGenggaishijianhou = Utils.findRequiredViewAsType(source, R.id.tv_genggaishijianhou, "field 'tvGenggaishijianhou'", TextView.class);
        // tvTongyi and tvButongyi are the last two click bindings; like the others, their view is
        // saved so unbind() can release the listener.
        view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onClick'");
        target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
        tvTongyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_butongyi, "field 'tvButongyi' and method 'onClick'");
        target.tvButongyi = Utils.castView(view, R.id.tv_butongyi, "field 'tvButongyi'", TextView.class);
        tvButongyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These are the final lookups; if any earlier id was missing, execution never reaches them
        // and both fields stay null.
        target.tvTishi4 = Utils.findRequiredViewAsType(source, R.id.tv_tishi4, "field 'tvTishi4'", TextView.class);
        target.llTimehou = Utils.findRequiredViewAsType(source, R.id.ll_timehou, "field 'llTimehou'", LinearLayout.class);
    }

    /**
     * Releases the activity's view references and the listeners, which keep the activity reachable
     * through their captured target.
     */
    @Override
    public void unbind() {
        ShiZhaoGongDanXiangQingActivity target = this.target;
        // A second call finds target already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the activity that reads these fields gets null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.toolbar = null;
        target.ivTouxiang = null;
        target.llFaxiaoxi = null;
        target.llDadianhua = null;
        target.reclvFuwutupian = null;
        target.tvBujiedan = null;
        target.tvGrabOrderSuccessTip = null;
        target.tvQuerenjiedan = null;
        target.tvYikaigong = null;
        target.tvFuwuwancheng = null;
        target.tvChakanfuwutupian = null;
        target.tvZhuangtai = null;
        target.tvFabushijian = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvShanggongweizhi = null;
        target.ivMapImg = null;
        target.tvShanggongshijian = null;
        target.tvGanshenmehuo = null;
        target.tvBeizhu = null;
        target.tvJifeitype = null;
        target.tvJifei = null;
        target.tvQitagongfei = null;
        target.tvDagaigongqi = null;
        target.rlZhuangtai = null;
        target.llGoutongzhong = null;
        target.llFuwutupian = null;
        target.tvTishiyu = null;
        target.rlTimeqian = null;
        target.tvShanggongshijian2 = null;
        target.tvGenggaishijianhou = null;
        target.tvTongyi = null;
        target.tvButongyi = null;
        target.tvTishi4 = null;
        target.llTimehou = null;

        // Each saved clickable view drops its listener, because that listener still references the
        // activity, and then the saved reference is cleared too.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llFaxiaoxiView.setOnClickListener(null);
        llFaxiaoxiView = null;
        llDadianhuaView.setOnClickListener(null);
        llDadianhuaView = null;
        tvBujiedanView.setOnClickListener(null);
        tvBujiedanView = null;
        tvQuerenjiedanView.setOnClickListener(null);
        tvQuerenjiedanView = null;
        tvYikaigongView.setOnClickListener(null);
        tvYikaigongView = null;
        tvFuwuwanchengView.setOnClickListener(null);
        tvFuwuwanchengView = null;
        tvChakanfuwutupianView.setOnClickListener(null);
        tvChakanfuwutupianView = null;
        tvTongyiView.setOnClickListener(null);
        tvTongyiView = null;
        tvButongyiView.setOnClickListener(null);
        tvButongyiView = null;
    }
}
