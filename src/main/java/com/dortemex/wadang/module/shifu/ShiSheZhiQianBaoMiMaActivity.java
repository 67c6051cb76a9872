/*
 * Two-step wallet password entry using the custom keyboard and PayEditText. The first completed
 * entry is held in newPass and the prompt changes. The second entry sends both values to
 * presenter.setPassword and resets to the first step. The field is cleared after either step, and
 * setPassword() is the success callback that closes the screen.
 */
package com.dortemex.wadang.module.shifu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortemex.wadang.Presenter.ShiSheZhiQianBaoMiMaPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ShiSheZhiQianBaoMiMaView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.utils.password.Keyboard;
import com.dortemex.wadang.utils.password.PayEditText;

/**
 * 设置钱包密码: the new password is entered, then entered again; both go to the server, which saves it
 * when they agree. After a refusal the entry starts over.
 */
public class ShiSheZhiQianBaoMiMaActivity extends BaseActivity<ShiSheZhiQianBaoMiMaPresenter> implements ShiSheZhiQianBaoMiMaView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.PayEditText_pay)
    PayEditText PayEditTextPay;
    @BindView(R.id.KeyboardView_pay)
    Keyboard KeyboardViewPay;

    /**
     * The first entry; null while it is being typed.
     */
    String newPass;

    @Override
    protected ShiSheZhiQianBaoMiMaPresenter createPresenter() {
        return new ShiSheZhiQianBaoMiMaPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_shi_she_zhi_qian_bao_mi_ma;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("设置钱包密码");
        tvTishi.setText("请输入钱包密码");
        KeyboardViewPay.setKeyboardKeys(ShuRuZhiFuMiMaActivity.KEY);
        KeyboardViewPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Same key mapping as the withdrawal screen: the last index deletes, the index two
                // below it does nothing, and the rest type their value.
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
                if (newPass == null) {
                    newPass = psw;
                    tvTishi.setText("请再次输入钱包密码");
                } else {
                    // Both entries are sent unchanged; this code does not compare them.
                    presenter.setPassword(newPass, psw);
                    // Reset right away, before any reply arrives, so after a refused pair both
                    // entries must be typed again.
                    newPass = null;
                    tvTishi.setText("请输入钱包密码");
                }
                // Clearing after both steps leaves an empty field for the next entry.
                PayEditTextPay.removeAll();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Back only closes the screen, discarding any first entry held in newPass.
        finish();
    }

    @Override
    public void setPassword() {
        toast(0, "设置成功");
        // Closes the screen once the presenter reports success.
        finish();
    }
}
