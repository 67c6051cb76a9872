/*
 * Collects a password through an on-screen keypad into a PayEditText and hands the finished entry
 * to the presenter's checkPassword. The keypad is filled from KEY, and each key's position decides
 * whether a press appends a character or deletes one. On success, the type extra chooses the next
 * screen and this one closes. On failure, a hint appears from the third failure onward, and one
 * specific error text redirects to another screen.
 */
package com.dortemex.wadang.module.shifu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dortemex.wadang.Presenter.ShuRuZhiFuMiMaPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ShuRuZhiFuMiMaView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.module.gongzhang.GongTiXianActivity;
import com.dortemex.wadang.utils.password.Keyboard;
import com.dortemex.wadang.utils.password.PayEditText;

public class ShuRuZhiFuMiMaActivity extends BaseActivity<ShuRuZhiFuMiMaPresenter> implements ShuRuZhiFuMiMaView  {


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
    @BindView(R.id.KeyboardView_pay)
    Keyboard KeyboardViewPay;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_wangjimima)
    TextView tvWangjimima;

    /**
     * Counts failed checks for this activity instance; nothing resets it, so the hint stays
     * visible after the third failure.
     */
    int tishi =0;

    //金额
    String jine;
    /**
     * Read from the intent extras in initData(); all of them stay null when the activity starts
     * without extras.
     */
    String AccountId;
    String Money;
    String Type;


    @Override
    protected ShuRuZhiFuMiMaPresenter createPresenter() {
        return new ShuRuZhiFuMiMaPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_shu_ru_zhi_fu_mi_ma;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("支付密码");
        // The listener added by initEvent() interprets key positions against this same KEY array,
        // so changing the keypad layout means updating both.
        KeyboardViewPay.setKeyboardKeys(KEY);
        initEvent();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jine = bundle.getString("jine");
            AccountId = bundle.getString("accountId");
            Money = bundle.getString("money");
            Type = bundle.getString("type");

        }

    }



    @OnClick({R.id.iv_back, R.id.tv_wangjimima})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wangjimima:
                ActivityUtils.startActivity(ShiWangJiMiMaActivity.class);
                break;
        }
    }
    private void initEvent() {
        // With 12 keys, positions 0 to 8 and position 10 append their value, position 9 (the
        // blank) matches neither branch, and position 11 removes one character.
        KeyboardViewPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // 数字键输入，跳过空白键；最后一个键删除一位
                if (position < KEY.length -1
                        && position != KEY.length -3) {
                    PayEditTextPay.add(value);
                } else if (position == KEY.length - 1){
                    PayEditTextPay.remove();
                }
            }
        });
        PayEditTextPay.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String psw) {
                 // The whole password string goes to the presenter; this class keeps no copy of
                 // it.
                 presenter.checkPassword(psw);

            }
        });
    }

    public static final String[] KEY = {"1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            " ", "0", "完成"};

    @Override
    public void checkPassword() {

        // Type "1" opens SheZhiQianBaoMiMaActivity and "2" opens GongTiXianActivity with Money
        // under "money"; any other value opens nothing. In every case this screen then finishes.
        if(Type.equals("1")){
            ActivityUtils.startActivity(SheZhiQianBaoMiMaActivity.class);
        }else if(Type.equals("2")){

            Intent intent = new Intent(this, GongTiXianActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("money", String.valueOf(Money));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        finish();
    }

    @Override
    public void checkPasswordErr(String msg) {
        // tishi starts at 0, so the third error makes it 3 and reveals tvTishi.
        tishi++;
        if(tishi>=3){
            tvTishi.setVisibility(View.VISIBLE);
        }
        // Only this exact message text triggers the redirect and closes the screen; any other
        // error leaves the user here to retry.
        if(msg.equals("请先设置密码")){
            ActivityUtils.startActivity(ShiSheZhiQianBaoMiMaActivity.class);
            finish();
        }
    }
}
