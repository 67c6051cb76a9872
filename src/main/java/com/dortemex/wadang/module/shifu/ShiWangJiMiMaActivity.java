/*
 * Forgot-password screen driven by the presenter. initData and the 换一个 button both call
 * randomSecurity with the id currently on screen. The randomSecurity callback stores the new id,
 * shows its question and clears the answer. The confirm button (tv_queding) sends the id and the
 * trimmed answer to forgetPassword. A successful check opens the password-setting screen and
 * closes this one.
 */
package com.dortemex.wadang.module.shifu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dortemex.wadang.Bean.RandomSecurityBean;
import com.dortemex.wadang.Presenter.ShiWangJiMiMaPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ShiWangJiMiMaView;
import com.dortemex.wadang.base.BaseActivity;

/**
 * 忘记密码: one of the user's security questions is asked ("换一个" asks another); a right answer
 * opens ShiSheZhiQianBaoMiMaActivity to set a new wallet password.
 */
public class ShiWangJiMiMaActivity extends BaseActivity<ShiWangJiMiMaPresenter> implements ShiWangJiMiMaView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_wenti)
    TextView tvWenti;
    @BindView(R.id.tv_huanyige)
    TextView tvHuanyige;
    @BindView(R.id.et_daan)
    EditText etDaan;
    @BindView(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Id of the question on screen; empty until one arrives.
     */
    String securityId = "";

    @Override
    protected ShiWangJiMiMaPresenter createPresenter() {
        return new ShiWangJiMiMaPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_shi_wang_ji_mi_ma;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("忘记密码");
        // The first call sends the empty id, because no question has been shown yet.
        presenter.randomSecurity(securityId);
    }

    @OnClick({R.id.iv_back, R.id.tv_huanyige, R.id.tv_queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_huanyige://换一个问题
                presenter.randomSecurity(securityId);
                break;
            case R.id.tv_queding:
                // An empty id means no question ever arrived, and the toast then asks the user to
                // set security questions first.
                if (TextUtils.isEmpty(securityId)) {
                    toast(0, "请先设置密保问题");
                } else if (TextUtils.isEmpty(etDaan.getText().toString().trim())) {
                    toast(0, "请输入答案");
                } else {
                    presenter.forgetPassword(securityId, etDaan.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void randomSecurity(RandomSecurityBean randomSecurityBean) {
        // Concatenating with an empty string stores the id as text, whatever type getSecurityId
        // returns.
        securityId = randomSecurityBean.getSecurityId() + "";
        tvWenti.setText(randomSecurityBean.getSecurityContent());
        // A new question clears the previous answer.
        etDaan.setText("");
    }

    @Override
    public void randomSecurityError(String msg) {
        // On error the previous question and id stay in place, so confirm still uses them.
        toast(0, msg);
    }

    @Override
    public void forgetPassword() {
        ActivityUtils.startActivity(ShiSheZhiQianBaoMiMaActivity.class);
        // Finishing here means that going back from the new screen skips this one.
        finish();
    }
}
