/*
 * Shows the details of one posted job order and lets the user try to grab it. initData reads the
 * order id from the intent extras and asks the presenter for the details, and selectById fills the
 * bound text views from a detail bean. Tapping tv_grab sends a grab request through ApiExecutor,
 * keeps a loading state until either consumer runs, and hands a successful body to
 * handleGrabOrderResp. That method posts a bus event and closes the screen for types 0 and 1. Two
 * helper methods build centered dialogs that share the dialog and view fields.
 */
package com.dortemex.wadang.module.shifu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.Bean.SelectByIdTwoBean;
import com.dortemex.wadang.Presenter.ZhaoGongXiangQingPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ZhaoGongXiangQingView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.data.api.GrabOrderApi;
import com.dortemex.wadang.data.entity.GrabOrderEntity;

import io.reactivex.functions.Consumer;

public class ZhaoGongXiangQingActivity extends BaseActivity<ZhaoGongXiangQingPresenter> implements ZhaoGongXiangQingView {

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
    @BindView(R.id.tv_grab)
    TextView tvLijiqiangdan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_job_name)
    TextView tvBiaoti;
    @BindView(R.id.tv_address)
    TextView tvShanggongweizhi;
    @BindView(R.id.tv_work_time)
    TextView tvShanggongshijian;
    @BindView(R.id.tv_requirements)
    TextView tvGanshenmehuo;
    @BindView(R.id.tv_remark)
    TextView tvBeizhu;
    @BindView(R.id.tv_charge)
    TextView tvJifei;
    @BindView(R.id.tv_charge_reference)
    TextView tvCankaojia;
    @BindView(R.id.tv_period)
    TextView tvDagaigongqi;
    @BindView(R.id.tv_charge_type)
    TextView tvJifeiming;

    /**
     * Shared by setPassWord and BeiQiangDan; each call replaces both fields with a newly inflated
     * dialog and content view.
     */
    Dialog dialog;
    View view;
    /**
     * Order id from the intent extras; it stays 0 when there are no extras and is used both for
     * the detail query and for the grab request.
     */
    int OrderId;

    @Override
    protected ZhaoGongXiangQingPresenter createPresenter() {
        return new ZhaoGongXiangQingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClick handler against this activity's current
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_employment_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, the same value OrderId keeps when the
            // bundle itself is null.
            OrderId = bundle.getInt("orderId");
        }

        // Requests the order details; selectById(SelectByIdTwoBean) below is the view method that
        // fills the screen from such a detail bean.
        presenter.selectById(OrderId);
    }

    @OnClick({R.id.iv_back, R.id.tv_grab})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grab:
                // The loading indicator is hidden in both the success and the error consumer, so
                // every finished request clears it.
                showLoading();
                // The order id is sent as a string, so 42 becomes "42" and a missing id is sent as
                // "0".
                ApiExecutor.of(new GrabOrderApi(OrderId + "").build()).subscribe(new Consumer<GenericResp<GrabOrderEntity>>() {
                    @Override
                    public void accept(GenericResp<GrabOrderEntity> stringGenericResp) throws Exception {
                        hideLoading();
                        // Only a successful response that has a body is handled; any other
                        // response shows and logs the server message instead.
                        if (stringGenericResp.isSuccess() && stringGenericResp.getBody() != null) {
                            handleGrabOrderResp(stringGenericResp.getBody(), stringGenericResp.getMessage());
                        } else {
                            ToastUtils.showLong(stringGenericResp.getMessage());
                            LogUtils.w(stringGenericResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request also clears loading, logs only the
                        // throwable's message and shows a fixed retry text to the user.
                        hideLoading();
                        LogUtils.w(throwable.getMessage());
                        ToastUtils.showLong("网络请求失败，稍后再试");
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on entity.type: 0 and 1 each post a bus event with their own tag and value, show
     * the server message and finish the activity, while any other type only shows the message and
     * keeps the screen open.
     */
    private void handleGrabOrderResp(GrabOrderEntity entity, String msg) {
        switch (entity.type) {
            case 0: //抢到
                BusUtils.post("抢单成功", "10");
                ToastUtils.showShort(msg);
                finish();
                break;
            case 1: //支付保证金
                ToastUtils.showShort(msg);
                BusUtils.post("支付保证金", "99");
                finish();
                break;
            default:
                ToastUtils.showShort(msg);
                break;
        }
    }

    @Override
    public void grabOrder() {

    }

    @Override
    public void selectById(SelectByIdTwoBean bean) {

        tvTime.setText("发布时间：" + bean.getCreateTime());
        tvTitle.setText(bean.getJobName());

        // The toolbar title shows the bare job name, and this line prefixes it with 招, so job name
        // X gives 招X.
        tvBiaoti.setText("招" + bean.getJobName());

        tvShanggongweizhi.setText("上工位置：" + bean.getAddress());
        tvShanggongshijian.setText("上工时间：" + bean.getWorkTime());
        // Skill names are joined with 、 and the trailing separator is cut off, so [A, B] gives
        // A、B、 and then A、B; an empty list leaves the requirements view unchanged.
        if (bean.getSkillName().size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bean.getSkillName().size(); i++) {
                sb.append(bean.getSkillName().get(i) + "、");
            }

            tvGanshenmehuo.setText("施工要求：" + sb.substring(0, sb.length() - 1));
        }
        tvBeizhu.setText(bean.getOtherSkill());
        // All charge text comes from the work list; with no items the charge views keep their
        // layout defaults.
        if (bean.getWorkList().size() > 0) {
            StringBuffer sb1 = new StringBuffer();

            // The first item is formatted as name, space, then price and unit joined directly, so
            // name Tiling, price 80 and unit /m give Tiling 80/m.
            sb1.append(bean.getWorkList().get(0).getWorkName() + " " + bean.getWorkList().get(0).getWorkPrice() + bean.getWorkList().get(0).getWorkUnit());
            // laborCost 1 and 2 both show the first item, or 面谈 when its price is 0; only 1 also
            // lists the other items as reference prices, and any other value hides the label and
            // shows just the first item's name.
            if (bean.getLaborCost() == 1) {
                tvJifeiming.setText("包工计费：");

                if (bean.getWorkList().get(0).getWorkPrice() == 0) {
                    tvJifei.setText("面谈");
                } else {
                    tvJifei.setText(sb1);
                }

                // 其余工序的参考价
                if (bean.getWorkList().size() > 1) {
                    StringBuffer sb2 = new StringBuffer();
                    // Starts at index 1 because item 0 is already shown in tvJifei; the trailing 、
                    // is trimmed the same way as in the skill list.
                    for (int i = 1; i < bean.getWorkList().size(); i++) {
                        sb2.append(new StringBuffer().append(bean.getWorkList().get(i).getWorkName() + " " + bean.getWorkList().get(i).getWorkPrice() + bean.getWorkList().get(i).getWorkUnit() + "、"));
                    }
                    tvCankaojia.setText("其他工序工费参考价：" + sb2.substring(0, sb2.length() - 1));
                }
            } else if (bean.getLaborCost() == 2) {
                tvJifeiming.setText("点工计费：");
                if (bean.getWorkList().get(0).getWorkPrice() == 0) {
                    tvJifei.setText("面谈");
                } else {
                    tvJifei.setText(sb1);
                }
            } else {
                tvJifeiming.setVisibility(View.GONE);
                tvJifei.setText(bean.getWorkList().get(0).getWorkName());
            }
        }

        // The literal 根据工作量 is shown as it is; any other value is treated as a day count, so 3
        // gives 大概工期：3天.
        if (bean.getOrderDuration().equals("根据工作量")) {
            tvDagaigongqi.setText("大概工期：根据工作量");
        } else {
            tvDagaigongqi.setText("大概工期：" + bean.getOrderDuration() + "天");
        }
    }

    /**
     * 设置支付密码
     */
    public void setPassWord() {
        // Builds a centered wrap-content dialog that also closes on an outside touch; confirm
        // opens ShiSheZhiQianBaoMiMaActivity and then dismisses, cancel only dismisses.
        dialog = new Dialog(this, R.style.NormalDialogStyle);
        view = View.inflate(this, R.layout.shezhizhifumima_dialog, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        // The size and gravity changes are written back through setAttributes so that the window
        // applies them.
        window.setAttributes(wl);
        dialog.show();
        // The buttons are looked up in the inflated dialog view, not the activity, because they
        // exist only in the dialog layout.
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(ShiSheZhiQianBaoMiMaActivity.class);
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    // 被抢单
    public void BeiQiangDan() {
        // Same centered dialog that closes on an outside touch as in setPassWord, but with a
        // single button that only dismisses it.
        dialog = new Dialog(this, R.style.NormalDialogStyle);
        view = View.inflate(this, R.layout.beiqiangdan_dialog, null);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        dialog.show();

        TextView tv_haode = (TextView) view.findViewById(R.id.tv_haode);

        tv_haode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
