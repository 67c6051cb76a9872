/*
 * Withdrawal confirmation screen. initData reads the amount and account from the intent extras and
 * asks the presenter for the charge. calculation() stores the returned CalculationBean and shows
 * the breakdown. Only after that does a completed password entry send the withdrawal through
 * presenter.applyCash. The stored CalculationBean is the shared state that gates submission;
 * applyCash() closes the screen on success and applyCashError() clears the entry for another try.
 */
package com.dortemex.wadang.module.gongzhang;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dortemex.wadang.Bean.CalculationBean;
import com.dortemex.wadang.Presenter.ShuRuTiXianMiMaPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ShuRuTiXianMiMaView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.module.shifu.ShiWangJiMiMaActivity;
import com.dortemex.wadang.module.shifu.ShuRuZhiFuMiMaActivity;
import com.dortemex.wadang.utils.password.Keyboard;
import com.dortemex.wadang.utils.password.PayEditText;

/**
 * 输入提现密码: the charge on the amount ("jine") is computed first; the wallet password then
 * withdraws it to the account ("accountId").
 */
public class ShuRuTiXianMiMaActivity extends BaseActivity<ShuRuTiXianMiMaPresenter> implements ShuRuTiXianMiMaView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.PayEditText_pay)
    PayEditText PayEditTextPay;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_wangjimima)
    TextView tvWangjimima;
    @BindView(R.id.KeyboardView_pay)
    Keyboard KeyboardViewPay;

    /**
     * Amount and account id from the extras; both stay null when the intent carries no extras, and
     * jine is then passed to calculation as it is.
     */
    String jine;
    String AccountId;
    /**
     * Set by calculation(); it is null until the charge arrives, and while null it blocks
     * submission in onInputFinished.
     */
    CalculationBean calculationBean;

    @Override
    protected ShuRuTiXianMiMaPresenter createPresenter() {
        return new ShuRuTiXianMiMaPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_shu_ru_ti_xian_mi_ma;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("提现密码");
        KeyboardViewPay.setKeyboardKeys(ShuRuZhiFuMiMaActivity.KEY);
        KeyboardViewPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // The last index deletes, the index two below the last is ignored, and every other
                // index types its value; with a 12-key array, positions 0–8 and 10 add, 9 does
                // nothing and 11 removes.
                if (position < ShuRuZhiFuMiMaActivity.KEY.length - 1 && position != ShuRuZhiFuMiMaActivity.KEY.length - 3) {
                    PayEditTextPay.add(value);
                } else if (position == ShuRuZhiFuMiMaActivity.KEY.length - 1) {
                    PayEditTextPay.remove();
                }
            }
        });
        PayEditTextPay.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String psw) {
                // The charge request is asynchronous, so a password can be completed before it
                // returns; nothing is sent until the charge is known.
                if (calculationBean == null) {
                    toast(0, "正在计算手续费，请稍候");
                    return;
                }
                // Concatenating with an empty string turns the charge and the actual amount into
                // their default text form for the presenter.
                presenter.applyCash(AccountId, jine, calculationBean.getServiceCharge() + "",
                        calculationBean.getActualMoney() + "", psw);
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jine = bundle.getString("jine");
            AccountId = bundle.getString("accountId");
        }
        // Runs after the extras are read, so the request carries the passed amount.
        presenter.calculation(jine);
    }

    @OnClick({R.id.iv_back, R.id.tv_wangjimima})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wangjimima:
                // Opens the forgot-password flow on top of this screen without finishing it.
                ActivityUtils.startActivity(ShiWangJiMiMaActivity.class);
                break;
        }
    }

    @Override
    public void calculation(CalculationBean calculationBean) {
        this.calculationBean = calculationBean;
        tvTishi.setVisibility(View.VISIBLE);
        tvTishi.setText("提现" + jine + "元，手续费" + calculationBean.getServiceMoney() + "元，实际到账"
                + calculationBean.getActualMoney() + "元");
    }

    @Override
    public void applyCash() {
        toast(0, "提现申请已提交");
        finish();
    }

    @Override
    public void applyCashError() {
        // Clears the typed password after a failed withdrawal so a fresh entry can reach
        // onInputFinished again.
        PayEditTextPay.removeAll();
    }
}
