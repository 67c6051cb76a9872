/*
 * Shows a worker's order-pool screen: a paged list of open orders, a switch between taking and
 * pausing orders, the saved work address, an unread-count badge and a deposit payment flow. Each
 * user action goes to ShiQiangDanChiPresenter, and its results come back through the
 * ShiQiangDanChiView callbacks implemented here, which update views and fields. The fields Page,
 * listBeanList, Money, mIsNeedPay, Address and weixinzhifubao carry state from a request to its
 * callback. Setting the address runs a permission check, then a location picker for a result, then
 * the presenter. Paying runs the dialog, then the presenter, then the WeChat or Alipay SDK.
 */
package com.dortemex.wadang.fragment.shifu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.dortemex.core.dialog.EDialog;
import com.dortemex.wadang.Bean.SelectOrderPoolBean;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectReadNoticeBean;
import com.dortemex.wadang.Bean.SwitchIdentityBean;
import com.dortemex.wadang.Bean.WeiXinTwoBean;
import com.dortemex.wadang.Bean.ZhiFuBaoBean;
import com.dortemex.wadang.Presenter.ShiQiangDanChiPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ShiQiangDanChiView;
import com.dortemex.wadang.base.BaseFragment;
import com.dortemex.wadang.module.gongzhang.GongXiaoXiActivity;
import com.dortemex.wadang.module.gongzhang.XuanZeWeiZhiActivity;
import com.dortemex.wadang.module.shifu.ZhaoGongXiangQingActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.utils.glide.GlideUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 师傅抢单池页面
 */
public class ShiQiangDanChiFragment extends BaseFragment<ShiQiangDanChiPresenter> implements ShiQiangDanChiView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_qiehuanshenfen)
    TextView tvQiehuanshenfen;
    @BindView(R.id.iv_kaishitingdan)
    ImageView ivKaishitingdan;
    @BindView(R.id.tv_butingdantishi)
    TextView tvButingdantishi;
    @BindView(R.id.iv_zanbutingdan)
    ImageView ivZanbutingdan;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_addaddress)
    TextView tvAddaddress;
    @BindView(R.id.tv_weijiaona)
    TextView tvWeijiaona;
    @BindView(R.id.reclv_liebiao)
    RecyclerView reclvLiebiao;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_zanwu)
    LinearLayout llZanwu;
    @BindView(R.id.v_new_dialog)
    TextView vNewdialog;
    /**
     * The adapter is built on this same list, so every clear or addAll here changes what the
     * RecyclerView shows once the adapter is notified.
     */
    List<SelectOrderPoolBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * Created in initData; onResume checks it for null, so clearing the list works even when the
     * adapter does not exist yet.
     */
    TingDanLieBiaoAdapter adapter;
    //接单状态
    int TingDanType = 0;
    //请求页码
    int Page = 1;
    //钱包余额
    double Money = 0;
    //师傅是否需要缴纳上工保证金
    private boolean mIsNeedPay = false;
    //支付方式
    int weixinzhifubao = 1;
    //地址
    String Address, longitude, latitude;
    //需要交纳的金额
    double JiaoNaJinE = 0;
    /**
     * Formats the amount due with at least one integer digit and exactly two decimals, so 164.5
     * shows as "164.50".
     */
    DecimalFormat decimalFormat=new DecimalFormat("######0.00");

    @Override
    protected ShiQiangDanChiPresenter createPresenter() {
        return new ShiQiangDanChiPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shi_qiang_dan_chi;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts paging: the list is emptied and redrawn empty, Page
        // goes back to 1 and page one is requested, so selectOrderPool refills the list from
        // scratch.
        listBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Page = 1;
        presenter.selectOrderPool(Page);//调用师傅接单列表接口  正常数据
        presenter.selectReadNotice();//请求数据，查询是否有未读公告
    }

    @Override
    protected void initView() {
        tvTitle.setText("抢单池");
        GlideUtils.loadImageView(getActivity(), ivRight, R.mipmap.icon_message);

    }

    @Override
    protected void initData() {
        // Worker status (order switch, deposit flag, address, balance) is fetched here and fetched
        // again after each switch, in hearOrder.
        presenter.selectPeople();
        reclvLiebiao.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TingDanLieBiaoAdapter(listBeanList);
        reclvLiebiao.setAdapter(adapter);
        //点击
        adapter.addChildClickViewIds(R.id.ll_item);
        // A tap on a row opens the order detail screen with that row's orderId under the key
        // "orderId"; the position indexes listBeanList, which is also the adapter's list.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.ll_item:
                            Bundle bundle=new Bundle();
                            bundle.putInt("orderId", listBeanList.get(i).getOrderId());
                        ActivityUtils.startActivity(bundle, ZhaoGongXiangQingActivity.class);
                        break;
                }
            }
        });

        /*设置上下拉*/
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setEnableScrollContentWhenLoaded(false);//是否在加载完成时滚动列表显示新的内容
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Pull-to-refresh clears any earlier no-more-data state and restarts from page one
                // with an empty list, so the callback does not append rows that are already shown.
                refreshLayout.setNoMoreData(false);
                Page = 1;
                listBeanList.clear();
                presenter.selectOrderPool(Page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before it asks, so pages 1, 2, 3 are fetched in
                // order, and each response is appended to the existing rows in selectOrderPool.
                Page++;
                presenter.selectOrderPool(Page);
            }
        });
    }


    @OnClick({R.id.tv_weijiaona, R.id.iv_zanbutingdan, R.id.iv_kaishitingdan, R.id.tv_addaddress, R.id.tv_qiehuanshenfen, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_weijiaona://师傅未交纳上工保证金
                PaymentDialog();
                break;
            case R.id.iv_zanbutingdan:
                // Type 2 pauses taking orders. The buttons are not switched here but after the
                // server confirms, when hearOrder fetches selectPeople again.
                TingDanType = 2;
                presenter.hearOrder(TingDanType);//师傅开始停单暂停接单
                break;
            case R.id.iv_kaishitingdan:
                // Starting to take orders is blocked while the deposit is owed (isPay 2 from
                // selectPeople); the dialog leads to PaymentDialog instead of sending type 1.
                if (this.mIsNeedPay == true) {
                    //展示需要交纳保证金dialog
                    EDialog eDialog = new EDialog.Builder(getActivity()).content("为规避免“放鸽子”情况出现，请缴纳200元上工保证金可以抢单。保证金随时可退，请放心抢单！").style(EDialog.Style.IOS_DIALOG_STYLE).positiveText("去缴纳").negativeText("取消").onPositive(new EDialog.Callback() {
                        @Override
                        public void onClick(Object o) {
                            PaymentDialog();

                        }
                    }).build();
                    eDialog.show();
                } else {
                    TingDanType = 1;
                    presenter.hearOrder(TingDanType);//师傅接单暂停开始接单
                }
                break;
            case R.id.tv_addaddress://设置地址
                initPermissions();
                break;
            case R.id.tv_qiehuanshenfen:
                // Sends the other value of the stored webType, 1 or 2, to the server; any other
                // stored value sends nothing.
                if (SPUtils.getInstance().getInt("webType") == 1) {
                    presenter.switchIdentity(String.valueOf(2));
                } else if (SPUtils.getInstance().getInt("webType") == 2) {
                    presenter.switchIdentity(String.valueOf(1));
                }

                break;
            case R.id.iv_right:
                ActivityUtils.startActivity(GongXiaoXiActivity.class);
                break;
        }
    }

    /**
     * Shows the same deposit prompt as the start button, but only when the given string equals
     * "99"; any other string does nothing.
     */
    public void translated_content(String str) {
        if (str.equals("99")) {
            //展示需要缴纳保证金dialog
            EDialog eDialog = new EDialog.Builder(getActivity()).content("为规避免“放鸽子”情况出现，请缴纳200元上工保证金可以抢单。保证金随时可退，请放心抢单！").style(EDialog.Style.IOS_DIALOG_STYLE).positiveText("去缴纳").negativeText("取消").onPositive(new EDialog.Callback() {
                @Override
                public void onClick(Object o) {
                    PaymentDialog();
                }
            }).build();
            eDialog.show();
        }
    }

    @Override//师傅抢单池信息接口      成功
    public void selectPeople(SelectPeopleBean bean) {
        // isPay 2 means the deposit is still owed; this flag gates the start button in onClick and
        // is cleared by a successful payment.
        mIsNeedPay = bean.getIsPay() == 2 ? true : false;
        // isHear 1 (taking orders) shows the pause button, and also the unpaid notice when isPay
        // is 2; isHear 2 shows the start button with its tip and hides the notice. Other values
        // leave visibilities as they were.
        switch (bean.getIsHear()) {//接单状态
            case 1://开始接单
                ivKaishitingdan.setVisibility(View.GONE);
                tvButingdantishi.setVisibility(View.GONE);
                ivZanbutingdan.setVisibility(View.VISIBLE);
                if (bean.getIsPay() == 1) {
                    tvWeijiaona.setVisibility(View.GONE);
                } else if (bean.getIsPay() == 2) {
                    tvWeijiaona.setVisibility(View.VISIBLE);
                }
                break;
            case 2://暂停接单
                ivKaishitingdan.setVisibility(View.VISIBLE);
                tvButingdantishi.setVisibility(View.VISIBLE);
                ivZanbutingdan.setVisibility(View.GONE);
                tvWeijiaona.setVisibility(View.GONE);
                break;
        }
        //设置地址
        if (!TextUtils.isEmpty(bean.getAddress())) {
            tvAddress.setText(bean.getAddress());
            tvAddaddress.setText("点击修改");
        } else {
            tvAddress.setText("");
            tvAddaddress.setText("点击添加");
        }
        // Kept for PaymentDialog, which subtracts it from the 200 deposit.
        Money = bean.getUserBalance();
    }

    @Override//师傅抢单池获取订单列表   成功
    public void selectOrderPool(SelectOrderPoolBean bean) {
        // Non-empty pages are appended. An empty page adds nothing: on page one the empty-state
        // view below is shown, and on later pages only the loading ends.
        if (bean.getList().size() > 0) {
            listBeanList.addAll(bean.getList());
            llZanwu.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            //适配器与 listBeanList 共用同一列表，后续页的数据已加入，由下方 notifyDataSetChanged 刷新
            if (Page == 1) {
                adapter.setList(listBeanList);
            }
        }
        // Visibility is decided from the whole accumulated list, not the last page, so an empty
        // later page keeps the rows already on screen.
        if (listBeanList.size() == 0) {
            llZanwu.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            llZanwu.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // Both spinners are closed after every response, whether a refresh or a load-more started
        // it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override//师傅接单暂停开始接单接口  成功
    public void hearOrder() {
        // The switch result is not applied locally; reading the worker status again makes the
        // buttons follow the server's isHear and isPay.
        presenter.selectPeople();

    }

    @Override//师傅抢单池设置地址接口
    public void setAddress() {
        ToastUtils.showShort("设置地址成功");
        // Shows the Address field saved in onActivityResult before the request was sent, so that
        // field must be set before presenter.setAddress is called.
        tvAddress.setText(Address);
        tvAddaddress.setText("点击修改");

    }

    @Override
    public void switchIdentity(SwitchIdentityBean bean) {
        // After the server accepts the switch, the identity-selection screen is opened and
        // ActivityUtils finishes the open activities.
        ActivityUtils.startActivity(SelectIdentityActivity.class);
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void selectReadNotice(SelectReadNoticeBean bean) {
        // Adds the messaging unread count to the server's unread notice count, and ignores a
        // negative messaging count. Example: 3 messages and 2 notices show 5.
        int msgCount = JMessageClient.getAllUnReadMsgCount();
        if (msgCount < 0) {
            setNew(bean.getReadCount());
        } else {
            setNew(msgCount + bean.getReadCount());
        }
    }

    @Override
    public void bondPaymentWei(WeiXinTwoBean bean) {
        Gson gson = new Gson();
        // The payment parameters go to the SDK as JSON, together with the appid read from the same
        // object; an empty JSON string stops here with a retry toast.
        String s = gson.toJson(bean.getParam());
        if(TextUtils.isEmpty(s)){
            ToastUtils.showShort("请重试");
            return;
        }
        doWXPay(bean.getParam().getAppid(), s);
    }

    @Override
    public void bondPaymentZhi(ZhiFuBaoBean bean) {
        // orderInfo from the server is passed unchanged to the Alipay SDK.
        doAlipay(bean.getOrderInfo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used to open the location picker in initPermissions and
        // onRequestPermissionsResult; any result other than RESULT_OK is ignored.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            String addressmessage = data.getStringExtra("address");
            LogUtils.i("iiiii===" + addressmessage);
            if (!TextUtils.isEmpty(addressmessage)) {
                // The picker returns one string holding address, latitude and longitude,
                // comma-separated and in that order, so it needs at least three parts. The
                // presenter takes longitude before latitude, the reverse of the string. Example:
                // "Some Rd,30.5,114.3" gives latitude 30.5 and longitude 114.3.
                String[] split = addressmessage.split(",");
                Address = split[0];
                latitude = split[1];
                longitude = split[2];
                presenter.setAddress(longitude, latitude, Address);//调用设置地址接口

            }
        }
    }

    public void PaymentDialog() {
        // Each call inflates a new dialog, centred at the size of its content; a tap outside
        // closes it.
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View inflate = View.inflate(getActivity(), R.layout.dialog_pay, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
        //控件
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        TextView Dialogtitle = inflate.findViewById(R.id.tv_title);
        TextView Dialogtip = inflate.findViewById(R.id.tv_tip);
        TextView totalpaymoney = inflate.findViewById(R.id.tv_total_pay_money);
        TextView balance = inflate.findViewById(R.id.tv_balance);
        TextView paymoney = inflate.findViewById(R.id.tv_pay_money);
        ImageView iv_weixin = inflate.findViewById(R.id.iv_weixin);
        ImageView iv_zhifubao = inflate.findViewById(R.id.iv_zhifubao);
        LinearLayout ll_weixin = inflate.findViewById(R.id.ll_weixin);
        LinearLayout ll_zhifubao = inflate.findViewById(R.id.ll_zhifubao);
        Dialogtip.setText("支付成功后，可参与抢单");
        Dialogtitle.setText("请支付上工保证金");
        totalpaymoney.setText("金额：200元");
        balance.setText("钱包余额抵扣：" + Money + "元");
        // The balance is deducted from the fixed 200 deposit to give the amount due. Example: a
        // balance of 35.5 shows as "35.5元" and leaves 164.5, shown as "164.50元".
        JiaoNaJinE=200-Money;
        paymoney.setText(decimalFormat.format(JiaoNaJinE) + "元");
        // The two rows act as one choice: 1 selects WeChat, 2 selects Alipay, and each tap swaps
        // the check icons.
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weixinzhifubao = 1;
                GlideUtils.loadImageView(getActivity(), iv_weixin, R.mipmap.icon_check_checked);
                GlideUtils.loadImageView(getActivity(), iv_zhifubao, R.mipmap.icon_check_normal);
            }
        });
        ll_zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weixinzhifubao = 2;
                GlideUtils.loadImageView(getActivity(), iv_weixin, R.mipmap.icon_check_normal);
                GlideUtils.loadImageView(getActivity(), iv_zhifubao, R.mipmap.icon_check_checked);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the chosen method is requested. The presenter's reply arrives in
                // bondPaymentWei or bondPaymentZhi, which start the SDK. The dialog closes at
                // once, before any payment result.
                if (weixinzhifubao == 1) {
                    presenter.bondPaymentWei(1);
                } else if (weixinzhifubao == 2) {
                    presenter.bondPaymentZhi(2);
                }
                dialog.dismiss();
            }
        });
    }


    private void doWXPay(String appId, String payInfo) {
        WXPay.init(getActivity(), appId);//要在支付前调用
        WXPay.getInstance().doPay(payInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // On success the unpaid notice is hidden and the deposit flag is cleared here.
                mIsNeedPay = false;
                tvWeijiaona.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1, 2 and 3 each get their own toast; any other code shows nothing.
                switch (error_code) {
                    case 1:
                        ToastUtils.showShort("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.showShort("参数错误");
                        break;
                    case 3:
                        ToastUtils.showShort("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
            }
        });

    }

    /**
     * 支付宝支付
     */
    private void doAlipay(String orderInfo) {
        // Alipay success has the same effect as WeChat success; onDealing only reports that the
        // result is pending and leaves the deposit flag set.
        new Alipay(getActivity(), orderInfo, new Alipay.AlipayResultCallBack() {//orderInfo:服务端返回的
            @Override
            public void onSuccess() {
                mIsNeedPay = false;
                tvWeijiaona.setVisibility(View.GONE);

                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDealing() {
                Toast.makeText(getActivity(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Unlike the WeChat handler, unknown codes fall through to a generic error toast.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getActivity(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;

                    case 2:
                        Toast.makeText(getActivity(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;

                    case 3:
                        Toast.makeText(getActivity(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;

                    default:
                        Toast.makeText(getActivity(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getActivity(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        }).doPay();
    }

    /**
     * Renders one order-pool row per ListBean into item_worker_employment.
     */
    class TingDanLieBiaoAdapter extends BaseQuickAdapter<SelectOrderPoolBean.ListBean, BaseViewHolder> {

        public TingDanLieBiaoAdapter(List<SelectOrderPoolBean.ListBean> data) {
            super(R.layout.item_worker_employment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectOrderPoolBean.ListBean item) {
            helper.setText(R.id.tv_address, "上工位置：" + item.getAddress());
            helper.setText(R.id.tv_work_time, "上工时间：" + item.getWorkTime());
            // Skill names are joined with "、" and the trailing separator is cut off. Example:
            // ["A", "B"] builds "A、B、" and shows "施工要求：A、B". With no skills the text is not set.
            if (item.getSkillName().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < item.getSkillName().size(); i++) {
                    buffer.append(item.getSkillName().get(i) + "、");
                }
                helper.setText(R.id.tv_requirements, "施工要求：" + buffer.substring(0, buffer.length() - 1));
            }
            // Only the first work entry is shown. laborCost 1 is labelled 包工计费 and 2 is labelled
            // 点工计费, and a price of exactly 0.0 shows "面谈" instead of the amount; any other
            // laborCost shows just the work name. Example: name "X", price 150.0, unit "/天" gives
            // "包工计费：X 150.0/天".
            if (item.getWorkList().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                if (item.getLaborCost() == 1) {
                    if (item.getWorkList().get(0).getWorkPrice() == 0.0) {
                        helper.setText(R.id.tv_charge, "包工计费：面谈");
                    } else {
                        helper.setText(R.id.tv_charge, "包工计费：" + buffer.append(item.getWorkList().get(0).getWorkName() + " " + item.getWorkList().get(0).getWorkPrice() + item.getWorkList().get(0).getWorkUnit()));
                    }
                } else if (item.getLaborCost() == 2) {
                    if (item.getWorkList().get(0).getWorkPrice() == 0.0) {
                        helper.setText(R.id.tv_charge, "点工计费：面谈");
                    } else {
                        helper.setText(R.id.tv_charge, "点工计费：" + buffer.append(item.getWorkList().get(0).getWorkName() + " " + item.getWorkList().get(0).getWorkPrice() + item.getWorkList().get(0).getWorkUnit()));
                    }
                } else {
                    helper.setText(R.id.tv_charge, item.getWorkList().get(0).getWorkName());
                }
            }
            helper.setText(R.id.tv_fabutime, item.getCreateTime());
            helper.setText(R.id.tv_juli, "距住处" + item.getDistance() + "km");
            // isRead 1 shows the new-order marker and 2 hides it; other values leave the view as
            // it was.
            if (item.getIsRead() == 1) {//1是没读2是读过
                helper.setVisible(R.id.v_new_dialog, true);
            } else if (item.getIsRead() == 2) {
                helper.setGone(R.id.v_new_dialog, true);
            }
        }
    }

    //=================对所需使用到的权限的一些判断=================
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Request code for the permission prompt, checked in onRequestPermissionsResult.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;

    //初始化权限
    private void initPermissions() {
        // With every permission already granted, the location picker opens directly; otherwise the
        // system prompt is shown first, and the picker opens from onRequestPermissionsResult.
        boolean boo = lacksPermission(permissions);
        if (boo) {
            ActivityCompat.requestPermissions(getActivity(), permissions, OPEN_SET_REQUEST_CODE);
        } else {
            startActivityForResult(new Intent(getActivity(), XuanZeWeiZhiActivity.class), 123);
        }
    }

    //判断所需权限中是否有权限未被授予
    public boolean lacksPermission(String[] permissions) {
        // Returns true at the first permission that is not granted, and false only when all are
        // granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case OPEN_SET_REQUEST_CODE://定位及存储权限申请回调
                // Any single denial shows a toast and stops; only when every result is granted
                // does the picker open with request code 123. An empty result array is also
                // treated as a denial.
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(getActivity(), "未拥有相应权限", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    startActivityForResult(new Intent(getActivity(), XuanZeWeiZhiActivity.class), 123);
                } else {
                    Toast.makeText(getActivity(), "未拥有相应权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public void setNew(int unReadCount) {
        // A positive count shows the number and sets the launcher badge; zero or less hides the
        // label without calling setBadgeNum.
        if (unReadCount > 0) {
            vNewdialog.setVisibility(View.VISIBLE);
            vNewdialog.setText(unReadCount + "");
            PushManager.getInstance().setBadgeNum(getActivity(), unReadCount);
        } else {
            vNewdialog.setVisibility(View.GONE);
        }
    }
}
