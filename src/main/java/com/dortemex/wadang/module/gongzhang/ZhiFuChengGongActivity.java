/*
 * Shows a fixed "成功" result page with three click targets, and each of them closes the screen. The
 * order-list button first posts a BusUtils event so that another screen can react. The page has no
 * presenter, and its views come from ButterKnife binding in onCreate.
 */
package com.dortemex.wadang.module.gongzhang;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.liguang.mylibrary.mvp.BasePresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BaseActivity;

public class ZhiFuChengGongActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_go_order_list)
    TextView tvChagongdan;
    @BindView(R.id.tv_go_home)
    TextView tvHuishouye;

    @Override
    protected BasePresenter createPresenter() {
        // The page has no server work, so no presenter is created.
        return null;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_create_order_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so anything that touches them must run
        // after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("成功");
    }

    @OnClick({R.id.iv_back, R.id.tv_go_home, R.id.tv_go_order_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_order_list: //查看订单：调用订单列表页面；finish当前页面
                // The event goes out before finish so that subscribers get it while this page
                // still exists. The tag and value must match what the subscriber listens for.
                BusUtils.post("查看订单", "5");
                finish();
                break;
            case R.id.tv_go_home: //回首页：finish当前页面；
                // This only closes the page. Unlike the order-list case, it posts no event.
                finish();

                break;
        }
    }
}
