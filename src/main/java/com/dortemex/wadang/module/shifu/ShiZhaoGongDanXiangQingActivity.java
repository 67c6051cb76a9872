/*
 * Shows one recruitment order to a worker and lets the worker act on it. initData reads the order
 * id from the launching intent and asks the presenter for the order. The presenter answers through
 * selectById, which fills the status banner, contact details, work time, skills, pricing, duration
 * and completion photos, and stores the order number and phone for later clicks. onClick sends
 * accept, decline, time-approval and start-work requests through the presenter. updateTakeOrder
 * and startedWork close the screen on success, while examineWorkTime requests the order again so
 * the view redraws. Calling, chatting and photo upload use values saved by selectById, so they
 * depend on the first load having returned.
 */
package com.dortemex.wadang.module.shifu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.model.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.liguang.mylibrary.utils.CheckClick;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.dortemex.core.dialog.EDialog;
import com.dortemex.wadang.Bean.SelectByIdBean;
import com.dortemex.wadang.Presenter.ShiZhaoGongDanXiangQingPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.ShiZhaoGongDanXiangQingView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.jiguang.ChatActivity;
import com.dortemex.wadang.ui.worker.photo.UploadWorkerPictureActivity;
import com.dortemex.wadang.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks that the presenter invokes after each request, and keeps the
 * loaded order's number and phone in fields so the click handlers can use them.
 */
public class ShiZhaoGongDanXiangQingActivity extends BaseActivity<ShiZhaoGongDanXiangQingPresenter> implements ShiZhaoGongDanXiangQingView {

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
    @BindView(R.id.tv_grab_order_success_tip)
    TextView tvGrabOrderSuccessTip;
    @BindView(R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @BindView(R.id.tv_tishiyu)
    TextView tvTishiyu;
    @BindView(R.id.ll_goutongzhong)
    LinearLayout llGoutongzhong;
    @BindView(R.id.tv_querenjiedan)
    TextView tvQuerenjiedan;
    @BindView(R.id.tv_bujiedan)
    TextView tvBujiedan;
    @BindView(R.id.tv_fabushijian)
    TextView tvFabushijian;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_dadianhua)
    LinearLayout llDadianhua;
    @BindView(R.id.ll_faxiaoxi)
    LinearLayout llFaxiaoxi;
    @BindView(R.id.tv_address)
    TextView tvShanggongweizhi;
    @BindView(R.id.tv_work_time)
    TextView tvShanggongshijian;
    @BindView(R.id.tv_shanggongshijian2)
    TextView tvShanggongshijian2;
    @BindView(R.id.tv_genggaishijianhou)
    TextView tvGenggaishijianhou;
    @BindView(R.id.rl_timeqian)
    RelativeLayout rlTimeqian;
    @BindView(R.id.ll_timehou)
    LinearLayout llTimehou;
    @BindView(R.id.iv_mapImg)
    ImageView ivMapImg;
    @BindView(R.id.tv_requirements)
    TextView tvGanshenmehuo;
    @BindView(R.id.tv_remark)
    TextView tvBeizhu;
    @BindView(R.id.tv_jifeitype)
    TextView tvJifeitype;
    @BindView(R.id.tv_charge)
    TextView tvJifei;
    @BindView(R.id.tv_qitagongfei)
    TextView tvQitagongfei;
    @BindView(R.id.tv_period)
    TextView tvDagaigongqi;
    @BindView(R.id.ll_fuwutupian)
    LinearLayout llFuwutupian;
    @BindView(R.id.reclv_fuwutupian)
    RecyclerView reclvFuwutupian;
    @BindView(R.id.tv_tishi4)
    TextView tvTishi4;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.tv_butongyi)
    TextView tvButongyi;
    @BindView(R.id.tv_fuwuwancheng)
    TextView tvFuwuwancheng;
    @BindView(R.id.tv_yikaigong)
    TextView tvYikaigong;
    @BindView(R.id.tv_chakanfuwutupian)
    TextView tvChakanfuwutupian;

    /**
     * Order id taken from the launch extras and sent with every presenter request made from this
     * screen. It stays 0 when no extras arrive.
     */
    int OrderId;
    /**
     * Set by selectById and handed to the photo upload screen, so it is null until the first load
     * returns.
     */
    String OrderNo;
    ImgAdapter imgAdapter;
    /**
     * Image URLs split from the completion image string. selectById adds to it, and the same list
     * serves as both the grid's data and the viewer's pages.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Set from the order's telephone in selectById. It is used for dialing, for the chat extras
     * and for the retry after the permission result.
     */
    String Phone;
    String UserName;
    UserInfo userInfo = null;

    @Override
    protected ShiZhaoGongDanXiangQingPresenter createPresenter() {
        return new ShiZhaoGongDanXiangQingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity; the view fields
        // are null until this call runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Temporary title; selectById replaces it with "招" plus the job name once the order loads.
        tvTitle.setText("招工单详情");
        // With no extras, OrderId keeps its default 0 and the detail request below still goes out
        // with that value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            OrderId = bundle.getInt("orderId");

        }
        //请求招工单详情
        presenter.selectById(String.valueOf(OrderId));
    }

    /**
     * One handler for all ten bound buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_querenjiedan, R.id.tv_bujiedan, R.id.ll_dadianhua, R.id.ll_faxiaoxi, R.id.tv_tongyi, R.id.tv_butongyi, R.id.tv_yikaigong, R.id.tv_fuwuwancheng, R.id.tv_chakanfuwutupian})
    public void onClick(View view) {
        CheckClick.isClickEvent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_querenjiedan:
                // Accepting goes through a confirmation dialog because the text warns that the
                // deposit takes effect. Only the positive button sends the request; "稍后" sends
                // nothing.
                new EDialog.Builder(this)
                        .content("请核对上工时间是否和工长约定时间一致，如果不对请让工长修改订单上工时间，您点击”确认接单“按钮后上工保证金将生效")
                        .style(EDialog.Style.IOS_DIALOG_STYLE)
                        .positiveText("确定生效")
                        .negativeText("稍后")
                        .onPositive(new EDialog.Callback() {
                            @Override
                            public void onClick(Object object) {
                                // Code 1 means accept. On success updateTakeOrder shows a toast
                                // and closes the screen.
                                presenter.updateTakeOrder(OrderId, 1);
                            }
                        })
                        .build()
                        .show();

                break;
            // Declining uses code 2 and is sent at once, without a confirmation dialog.
            case R.id.tv_bujiedan:
                //不接单
                presenter.updateTakeOrder(OrderId, 2);

                break;
            case R.id.ll_dadianhua:
                // Phone is null until selectById has run.
                startCallPhone(Phone);
                break;
            case R.id.ll_faxiaoxi:
                //点击跳转聊天界面
                Intent intent = new Intent(this, ChatActivity.class);
                // These extra keys and values are read by ChatActivity, so they must stay in step
                // with it; the phone goes into both data slots.
                intent.putExtra("TYPE", 0);
                intent.putExtra("DATA", Phone);
                intent.putExtra("DATA_TWO", Phone);
                startActivity(intent);
                break;
            // Codes 2 and 3 approve and reject the changed work time. examineWorkTime then reloads
            // the order instead of closing, so the time comparison redraws.
            case R.id.tv_tongyi:

                //同意上工
                presenter.examineWorkTime(OrderId, 2);
                break;
            case R.id.tv_butongyi:
                //不同意
                presenter.examineWorkTime(OrderId, 3);
                break;
            //我已开工
            case R.id.tv_yikaigong:
                // Reports that work has started; the screen closes on success.
                presenter.startedWork(OrderId);
                break;
            case R.id.tv_fuwuwancheng:
                //上传服务图片
                Bundle bundle = new Bundle();
                // The upload screen reads the order number, not this screen's order id, and writes the
                // photos' addresses on the order entity it is given.
                bundle.putString(UploadWorkerPictureActivity.PARAMS_ORDER_NO, OrderNo);
                // A new, empty entity is passed here, not one built from the loaded order.
                bundle.putSerializable(UploadWorkerPictureActivity.PARAMS_ORDER_ENTITY, new ConstructionOrderEntity());
                ActivityUtils.startActivity(bundle, UploadWorkerPictureActivity.class);

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_shi_zhao_gong_dan_xiang_qing;
    }

    /**
     * Presenter callback with the loaded order. It redraws the whole screen and runs again after a
     * work-time decision. Order state picks the banner colour and label: 2 recruiting, 4 awaiting
     * start, 5 in service, 6 done, 7 closed. Any other value leaves the banner as the layout set
     * it.
     */
    @Override
    public void selectById(SelectByIdBean selectByIdBean) {
        //订单信息
        switch (selectByIdBean.getOrderState()) {
            case 2:
                //招工中
                rlZhuangtai.setBackgroundResource(R.color.huang_FFBE00);
                tvZhuangtai.setText("招工中");
                break;
            case 4:
                //待上工
                rlZhuangtai.setBackgroundResource(R.color.lan_4A90E2);
                tvZhuangtai.setText("待上工");
                break;
            case 5:
                //服务中
                rlZhuangtai.setBackgroundResource(R.color.hei_444444);


                tvZhuangtai.setText("服务中");
                break;

            case 7:
                //工单关闭
                rlZhuangtai.setBackgroundResource(R.color.color_AAAAAA);
                tvZhuangtai.setText("已关闭");
                break;
            case 6:
                //已完成
                rlZhuangtai.setBackgroundResource(R.color.lv_7ED321);
                tvZhuangtai.setText("已完成");
                break;
            default:
                break;

        }
        //根据接单状态显示某些控件
        tvGrabOrderSuccessTip.setVisibility(View.GONE);
        //接单状态
        switch (selectByIdBean.getWorkerState()) {

            // Worker state decides which prompt and which actions appear. States 2 and 3 show the
            // accept/decline row, 4 shows "我已开工", 5 shows the upload button, and 6 to 8 show the
            // photo section.
            case 2:
                //抢单成功（状态）
                tvTishiyu.setText("抢单成功!请尽快通过打电话或发消息联系工长");
                tvGrabOrderSuccessTip.setVisibility(View.VISIBLE);
                llGoutongzhong.setVisibility(View.VISIBLE);
                break;
            case 3:
                //被工长雇佣 备选
                tvTishiyu.setText("你已被工长雇佣，请确认是否接单");
                llGoutongzhong.setVisibility(View.VISIBLE);
                break;
            case 4:
                //被工长雇佣（过了抢单期）
                tvTishiyu.setText("你已被工长雇佣，请按约定去上工，若存在“放鸽子”现象，将会被扣除保证金200元。\n如已上工，请点下方“我已开工”（上工时间＋10小时后自动确认开工）");
                tvYikaigong.setVisibility(View.VISIBLE);
                break;
            case 5:
                //完成工单（等待验收）
                tvFuwuwancheng.setVisibility(View.VISIBLE);
                break;
            // States 6 and 7 fall through to 8, so all three reveal the service photo block.
            case 6:
                //完成工单完成
            case 7:
                //完成工单未同意
            case 8:
                //师傅申诉
                llFuwutupian.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        //未上工提示
        if (selectByIdBean.getOrderUserList().get(0).getOrderState() == 5) {
            // This tip follows the first order user's own state being 5, not the order's state.
            tvTishi4.setVisibility(View.VISIBLE);
        }
        tvFabushijian.setText("发布时间：" + selectByIdBean.getCreateTime());

        // Kept for the upload screen opened from the 服务完成 button.
        OrderNo = selectByIdBean.getOrderNo();
        //用户头像
        GlideUtils.loadImageCircle(this, ivTouxiang, selectByIdBean.getUserHeadImg());
        UserName = selectByIdBean.getUserName();
        //用户昵称
        tvName.setText(selectByIdBean.getUserName());
        //用户电话
        Phone = selectByIdBean.getTelephone();
        // The phone saved here is the one the call and chat buttons use.
        tvPhone.setText(Phone);
        //标题
        tvTitle.setText("招" + selectByIdBean.getJobName());
        //上工位置
        tvShanggongweizhi.setText("上工位置：" + selectByIdBean.getAddress());
        //对比上工时间
        if (selectByIdBean.getOrderState() == 4) {
            //oldTime 为空则显示原时间 上工时间：时间
            if (TextUtils.isEmpty(selectByIdBean.getOldWorkTime())) {
                // Only in order state 4 with a non-empty old time does the screen show the old
                // time beside the new one. With no old time, or in any other state, only the
                // current time shows.
                rlTimeqian.setVisibility(View.VISIBLE);
                llTimehou.setVisibility(View.GONE);
                tvShanggongshijian.setText("上工时间：" + selectByIdBean.getWorkTime());
            } else {
                //不为空则显示对比状态
                rlTimeqian.setVisibility(View.GONE);
                llTimehou.setVisibility(View.VISIBLE);
                tvShanggongshijian2.setText("上工时间：" + selectByIdBean.getOldWorkTime());
                tvGenggaishijianhou.setText("更改为" + selectByIdBean.getWorkTime());
            }
        } else {
            //状态不等于4时显示时间
            rlTimeqian.setVisibility(View.VISIBLE);
            tvShanggongshijian.setText("上工时间：" + selectByIdBean.getWorkTime());
        }
        //地址图
        GlideUtils.loadImageView(this, ivMapImg, selectByIdBean.getAddressImg());
        //工艺
        if (selectByIdBean.getSkillName().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < selectByIdBean.getSkillName().size(); i++) {
                stringBuffer.append(selectByIdBean.getSkillName().get(i) + "、");
            }
            tvGanshenmehuo.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
        }

        //备注
        tvBeizhu.setText(selectByIdBean.getOtherSkill());
        //工价
        if (selectByIdBean.getWorkList().size() > 0) {
            // The price text is the first work item's name, a space, then price and unit. For
            // example, name X, price 80 and unit U give "X 80U".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(selectByIdBean.getWorkList().get(0).getWorkName() + " " + selectByIdBean.getWorkList().get(0).getWorkPrice() + selectByIdBean.getWorkList().get(0).getWorkUnit());
            // laborCost 1 is contract pricing and 2 is day-rate pricing. Any other value hides the
            // label and shows only the work name. In both priced modes a price of 0 shows "面谈"
            // instead of the number.
            if (selectByIdBean.getLaborCost() == 1) {
                //工价单位
                tvJifeitype.setText("包工计费：");
                //工价
                //如果是面议
                if (selectByIdBean.getWorkList().get(0).getWorkPrice() == 0) {
                    tvJifei.setText("面谈");
                } else {
                    tvJifei.setText(stringBuffer);
                }
                //其他工序
                if (selectByIdBean.getContractorList().size() > 1) {

                    // Reference prices for other steps are listed only when there is more than one
                    // contractor entry; with exactly one, nothing is set. Entries are joined with
                    // "、" and the last separator is trimmed, as with the skills.
                    StringBuffer stringBuffer2 = new StringBuffer();
                    for (int i = 0; i < selectByIdBean.getContractorList().size(); i++) {
                        stringBuffer2.append(new StringBuffer().append(selectByIdBean.getContractorList().get(i).getWorkContent() + " " + selectByIdBean.getContractorList().get(i).getReferencePrice() + selectByIdBean.getContractorList().get(i).getWorkUnit() + "、"));
                    }
                    tvQitagongfei.setText("其他工序工费参考价：" + stringBuffer2.substring(0, stringBuffer2.length() - 1));
                }

            } else if (selectByIdBean.getLaborCost() == 2) {
                //工价单位
                tvJifeitype.setText("点工计费：");
                //工价  面谈
                if (selectByIdBean.getWorkList().get(0).getWorkPrice() == 0) {
                    tvJifei.setText("面谈");
                } else {
                    tvJifei.setText(stringBuffer);
                }
            } else {
                tvJifeitype.setVisibility(View.GONE);
                tvJifei.setText(selectByIdBean.getWorkList().get(0).getWorkName());

            }
        }

        //大概工期
        if (selectByIdBean.getOrderDuration().equals("根据工作量")) {
            // The duration is compared with a fixed phrase. Any other value is treated as a day
            // count, so "3" shows "大概工期：3天".
            tvDagaigongqi.setText("大概工期：根据工作量");
        } else {
            tvDagaigongqi.setText("大概工期：" + selectByIdBean.getOrderDuration() + "天");
        }

        // completeImg is a comma-separated URL string. For example "a.jpg,b.jpg" yields two cells
        // in a four-column grid. A new adapter is attached on each load that has images.
        if (!TextUtils.isEmpty(selectByIdBean.getCompleteImg())) {
            String[] imgList = selectByIdBean.getCompleteImg().split(",");
            for (int j = 0; j < imgList.length; j++) {
                stringList.add(imgList[j]);
            }
            reclvFuwutupian.setLayoutManager(new GridLayoutManager(this, 4));
            // Passing the same list as data and as viewer pages means grid position i and viewer
            // page i refer to the same URL.
            imgAdapter = new ImgAdapter(stringList, stringList);
            reclvFuwutupian.setAdapter(imgAdapter);
        }

    }

    @Override
    public void updateTakeOrder() {
        // Accept and decline both end here; the screen closes after the toast.
        ToastUtils.showShort("操作成功");
        finish();
    }

    @Override
    public void startedWork() {
        // Closes the screen after the start-work request succeeds.
        ToastUtils.showShort("操作成功");
        finish();
    }

    @Override
    public void examineWorkTime() {
        // Stays on screen and reloads the order so the new order and worker states redraw.
        ToastUtils.showShort("操作成功");
        //接口成功刷新
        presenter.selectById(String.valueOf(OrderId));
    }

    @Override
    public void showErrorDialog(String str) {
        // Presenter errors appear in a single-button dialog, and the screen stays open.
        new EDialog.Builder(this)
                .style(EDialog.Style.IOS_DIALOG_STYLE_SINGLE)   //样式
                .content(str)
                .positiveText("确认")
                .build()
                .show();
    }

    /**
     * Grid adapter for the completion photos. Tapping a cell opens a full-screen viewer that
     * starts at that cell's position.
     */
    class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * The list handed to the image viewer as its pages; the activity passes its stringList
         * here.
         */
        List ImgList;

        public ImgAdapter(@Nullable List<String> data, List List) {
            super(R.layout.item_image, data);
            this.ImgList = List;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            // Each cell loads its own URL into iv_img with Glide.
            ImageView iv_img = baseViewHolder.getView(R.id.iv_img);
            //加载图片
            GlideUtils.loadImageView(getContext(), iv_img, s);
            iv_img.setOnClickListener(new View.OnClickListener() {
                // The viewer starts at the tapped cell's layout position over ImgList, with the
                // tapped view as its source view and the app logo as placeholder image.
                @Override
                public void onClick(View view) {
                    //大图预览
                    new XPopup.Builder(getContext())
                            .isTouchThrough(true)
                            .asImageViewer(iv_img, baseViewHolder.getLayoutPosition(), ImgList, false, true, -1, -1, ConvertUtils.dp2px(10),
                                    true, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // The viewer's page index is looked up as a position of
                                            // the grid. This lets the close animation return to
                                            // the matching thumbnail.
                                            RecyclerView rv = (RecyclerView) iv_img.getParent();
                                            // findViewByPosition returns null for a cell that is
                                            // not laid out, so that page then has no source view
                                            // to return to.
                                            ImageView iv = (ImageView) rv.getLayoutManager().findViewByPosition(position);
                                            popupView.updateSrcView(iv);
                                        }
                                    }, new SmartGlideImageLoader(R.mipmap.logo), null)
                            .show();
                }
            });
        }
    }

    /**
     * Saves the number first. On API 23 and above it dials only if CALL_PHONE is already granted.
     * Otherwise it requests the permission with code 123 and returns, so that tap does not dial.
     */
    protected void startCallPhone(String MobilePhone) {
        Phone = MobilePhone;
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //申请授权
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
                return;
            } else
                callPhone(MobilePhone);
        } else {
            callPhone(MobilePhone);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    //判断用户是否点了不再提醒，true是用户没有点
                    ToastUtils.showShort("请授权");
                    //前往授权
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    //开始申请权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
                }
            } else {
                callPhone(MobilePhone);
            }
        }
    }

    /**
     * 打电话
     *
     * @param phone 电话号码
     */
    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still presses call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reacts only to request code 123, the code startCallPhone uses. It dials the number kept in
     * Phone when resultCode equals PERMISSION_GRANTED and shows a failure toast otherwise.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == PackageManager.PERMISSION_GRANTED) {
                callPhone(Phone);
            } else {
                ToastUtils.showShort("授权失败");
            }
        }
    }
}
