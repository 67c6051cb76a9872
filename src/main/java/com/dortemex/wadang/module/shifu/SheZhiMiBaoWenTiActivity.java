/*
 * Lets the user set three security questions, one per slot, and an answer for each, then submits
 * them. initData asks the presenter for the question list. The selectSecurity callback fills the
 * three slots with the first three entries as defaults. Tapping a slot opens a popup anchored to
 * it that lists every question, and a pick is accepted only if its id is in none of the three
 * slots. tv_wancheng checks that the three answers are filled in, builds id/answer pairs, sends
 * them as JSON through the presenter, and closes the page when setSecurity reports success.
 */
package com.dortemex.wadang.module.shifu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dortemex.wadang.Bean.SecurityListBean;
import com.dortemex.wadang.Bean.SelectSecurityBean;
import com.dortemex.wadang.Presenter.SheZhiMiBaoWenTiPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.SheZhiMiBaoWenTiView;
import com.dortemex.wadang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SheZhiMiBaoWenTiActivity extends BaseActivity<SheZhiMiBaoWenTiPresenter> implements SheZhiMiBaoWenTiView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_wenti1)
    TextView tvWenti1;
    @BindView(R.id.rl_wenti1)
    RelativeLayout rlWenti1;
    @BindView(R.id.tv_wenti2)
    TextView tvWenti2;
    @BindView(R.id.rl_wenti2)
    RelativeLayout rlWenti2;
    @BindView(R.id.tv_wenti3)
    TextView tvWenti3;
    @BindView(R.id.rl_wenti3)
    RelativeLayout rlWenti3;
    @BindView(R.id.et_wenti1)
    EditText etWenti1;
    @BindView(R.id.et_wenti2)
    EditText etWenti2;
    @BindView(R.id.et_wenti3)
    EditText etWenti3;
    @BindView(R.id.tv_wancheng)
    TextView tvWancheng;
    /**
     * Ids of the question in slots 1, 2 and 3. They are 0 until selectSecurity fills them, and
     * every pick is compared against all three to keep the slots distinct.
     */
    int securityId1, securityId2, securityId3;

    @Override
    protected SheZhiMiBaoWenTiPresenter createPresenter() {
        return new SheZhiMiBaoWenTiPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_she_zhi_mi_bao_wen_ti;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("设置密保问题");
        // The result comes back asynchronously through selectSecurity, which sets the default
        // questions.
        presenter.selectSecurity();
    }

    @OnClick({R.id.iv_back, R.id.rl_wenti1, R.id.rl_wenti2, R.id.rl_wenti3, R.id.tv_wancheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_wenti1:
                // A new popup is built on each tap because isDestroyOnDismiss discards it when it
                // closes. The shared field always points at the latest one.
                miBaoPopup = new MiBaoPopup(this, selectSecurityBeansList);
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);
                                // The popup's adapter is assigned in MiBaoPopup.onCreate, so the
                                // child-click setup has to wait for this onCreated callback. Done
                                // earlier, the adapter would still be null.
                                miBaoPopup.adapter.addChildClickViewIds(R.id.tv_content);
                                miBaoPopup.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (view.getId() == R.id.tv_content) {
                                            // The picked id must differ from all three slots, this
                                            // slot's own id included. Example: with slots 4, 7 and
                                            // 9, picking 7 for slot 1 shows the toast, while
                                            // picking 2 makes slot 1 become 2.
                                            if (securityId1 != (selectSecurityBeansList.get(position).getSecurityId()) && securityId2 != (selectSecurityBeansList.get(position).getSecurityId()) && securityId3 != (selectSecurityBeansList.get(position).getSecurityId())) {
                                                securityId1 = selectSecurityBeansList.get(position).getSecurityId();
                                                tvWenti1.setText(selectSecurityBeansList.get(position).getSecurityContent());
                                                // The popup closes only on an accepted pick. After a
                                                // rejection it stays open so the user can choose
                                                // again.
                                                miBaoPopup.dismiss();
                                            } else {
                                                ToastUtils.showShort("密保中已有此问题，请重新选择。");
                                            }
                                        }
                                    }
                                });
                            }
                        })
                        .atView(view)
                        .isCenterHorizontal(true)  //是否与目标居中对齐
                        .hasShadowBg(false) // 去掉半透明背景
                        .autoDismiss(true)
                        .asCustom(miBaoPopup)
                        .show();
                break;
            case R.id.rl_wenti2:
                miBaoPopup = new MiBaoPopup(this, selectSecurityBeansList);

                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);
                                miBaoPopup.adapter.addChildClickViewIds(R.id.tv_content);
                                miBaoPopup.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (view.getId() == R.id.tv_content) {
                                            // Same distinctness rule as slot 1, but an accepted
                                            // pick writes slot 2.
                                            if (securityId1 != (selectSecurityBeansList.get(position).getSecurityId()) && securityId2 != (selectSecurityBeansList.get(position).getSecurityId()) && securityId3 != (selectSecurityBeansList.get(position).getSecurityId())) {
                                                securityId2 = selectSecurityBeansList.get(position).getSecurityId();
                                                tvWenti2.setText(selectSecurityBeansList.get(position).getSecurityContent());
                                                miBaoPopup.dismiss();
                                            } else {
                                                ToastUtils.showShort("密保中已有此问题，请重新选择。");
                                            }
                                        }
                                    }
                                });
                            }
                        })
                        .atView(view)
                        .isCenterHorizontal(true)  //是否与目标居中对齐
                        .hasShadowBg(false) // 去掉半透明背景
                        .autoDismiss(true)
                        .asCustom(miBaoPopup)
                        .show();
                break;
            case R.id.rl_wenti3:
                miBaoPopup = new MiBaoPopup(this, selectSecurityBeansList);
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);

                                miBaoPopup.adapter.addChildClickViewIds(R.id.tv_content);
                                miBaoPopup.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (view.getId() == R.id.tv_content) {
                                            // Same rule again, here writing slot 3.
                                            if (securityId1 != (selectSecurityBeansList.get(position).getSecurityId()) && securityId2 != (selectSecurityBeansList.get(position).getSecurityId()) && securityId3 != (selectSecurityBeansList.get(position).getSecurityId())) {
                                                securityId3 = selectSecurityBeansList.get(position).getSecurityId();
                                                tvWenti3.setText(selectSecurityBeansList.get(position).getSecurityContent());
                                                miBaoPopup.dismiss();
                                            } else {
                                                ToastUtils.showShort("密保中已有此问题，请重新选择。");
                                            }
                                        }
                                    }
                                });

                            }
                        })
                        .atView(view)
                        .isCenterHorizontal(true)  //是否与目标居中对齐
                        .hasShadowBg(false) // 去掉半透明背景
                        .autoDismiss(true)
                        .asCustom(miBaoPopup)
                        .show();
                break;
            case R.id.tv_wancheng:
                // The answers are checked in order, and the first empty one stops with a toast so
                // nothing is sent. TextUtils.isEmpty checks only length, so an answer of spaces
                // passes.
                if (TextUtils.isEmpty(etWenti1.getText().toString())) {
                    ToastUtils.showShort("请填写密保答案");
                    return;
                }
                if (TextUtils.isEmpty(etWenti2.getText().toString())) {
                    ToastUtils.showShort("请填写密保答案");
                    return;
                }
                if (TextUtils.isEmpty(etWenti3.getText().toString())) {
                    ToastUtils.showShort("请填写密保答案");
                    return;
                }
                // One entry per slot, in the order 1, 2, 3. Each pairs the slot's question id with
                // its typed answer.
                List<SecurityListBean> beans = new ArrayList<>();

                SecurityListBean bean = new SecurityListBean();
                bean.setSecurityId(securityId1);
                bean.setSecurityAnswer(etWenti1.getText().toString());
                beans.add(bean);

                SecurityListBean bean1 = new SecurityListBean();
                bean1.setSecurityId(securityId2);
                bean1.setSecurityAnswer(etWenti2.getText().toString());
                beans.add(bean1);

                SecurityListBean bean2 = new SecurityListBean();
                bean2.setSecurityId(securityId3);
                bean2.setSecurityAnswer(etWenti3.getText().toString());
                beans.add(bean2);

                // Gson turns the three-entry list into a JSON array string. The presenter reports
                // success through setSecurity.
                presenter.setSecurity(new Gson().toJson(beans));
                break;
        }
    }

    /**
     * Starts empty and is replaced whole by selectSecurity. A popup opened before the list arrives
     * shows no rows.
     */
    List<SelectSecurityBean> selectSecurityBeansList = new ArrayList<>();

    @Override
    public void selectSecurity(List<SelectSecurityBean> beans) {
        // Assumes the list has at least three entries, since indexes 0 to 2 are read. A shorter
        // list throws IndexOutOfBoundsException.
        this.selectSecurityBeansList = beans;
        securityId1 = (beans.get(0).getSecurityId());
        tvWenti1.setText(beans.get(0).getSecurityContent());
        // After the assignment above, the field and beans are the same list, so either one gives
        // the same entry.
        securityId2 = (selectSecurityBeansList.get(1).getSecurityId());
        tvWenti2.setText(beans.get(1).getSecurityContent());
        securityId3 = (selectSecurityBeansList.get(2).getSecurityId());
        tvWenti3.setText(beans.get(2).getSecurityContent());
    }

    @Override
    public void setSecurity() {
        // Success callback: confirms with a toast and closes the page.
        ToastUtils.showShort("设置成功");
        finish();
    }

    /**
     * Each row shows one question's text in tv_content, the child view whose clicks the popup
     * listens for.
     */
    class MiBaoLieBiaoAdapter extends BaseQuickAdapter<SelectSecurityBean, BaseViewHolder> {

        public MiBaoLieBiaoAdapter(List<SelectSecurityBean> data) {
            // item_dialog_select is the row layout, and it must contain tv_content.
            super(R.layout.item_dialog_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectSecurityBean item) {
            helper.setText(R.id.tv_content, item.getSecurityContent());
        }
    }

    /**
     * Shared by the three slot handlers and reassigned on each tap. The click callbacks dismiss
     * whichever popup it points at.
     */
    MiBaoPopup miBaoPopup;

    class MiBaoPopup extends AttachPopupView {

        /**
         * The constructor replaces this with the activity's list, so adapter positions line up
         * with the indexes the click handlers read from selectSecurityBeansList.
         */
        List<SelectSecurityBean> beans = new ArrayList<>();

        public MiBaoPopup(Context context, List<SelectSecurityBean> selectSecurityBeansList) {
            super(context);
            this.beans = selectSecurityBeansList;
        }

        // 在onCreate中绑定数据
        @Override
        protected void onCreate() {
            super.onCreate();
            // These views exist only once the popup's layout is inflated, which is why the lookup
            // happens here and not in the constructor.
            RecyclerView rv = findViewById(R.id.reclv_liebiao);
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText("请选择密保问题：");

            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is created here, so the callers' onCreated hook must run after this
            // method.
            adapter = new MiBaoLieBiaoAdapter(beans);
            rv.setAdapter(adapter);

        }

        @Override
        protected void onDismiss() {
            super.onDismiss();

        }

        @Override
        protected int getImplLayoutId() {
            // This layout must provide reclv_liebiao and tv_title, which onCreate looks up.
            return R.layout.dialog_item_select;
        }

        /**
         * Null until onCreate runs, and set again in every new popup instance.
         */
        MiBaoLieBiaoAdapter adapter;

    }
}
