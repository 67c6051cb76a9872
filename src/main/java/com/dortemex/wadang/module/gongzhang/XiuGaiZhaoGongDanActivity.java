/*
 * Edits an existing job order: it reads the order's current values from the launching Intent's
 * extras, fills the form, lets the user change location, start time, shift and pay mode, and sends
 * the whole order through the presenter's updateOrder. initData starts the selectJobSkill and
 * selectPointWorkList queries, whose results arrive in the callbacks of the same names and fill
 * skillIdslist and the shift reference list; selectByJobId is queried only when 包工 becomes the
 * sole pay mode. The pay mode is held in GongFeiType (1 包工, 2 点工, 3 when neither or both are
 * ticked) alongside the BaoGong and DianGong flags that the two toggle rows flip. The 点工 work row
 * is the shared orderWorksBeandiangong, which initData, the price watcher, selectPointWorkList and
 * the shift popup all write before submit serialises it.
 */
package com.dortemex.wadang.module.gongzhang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.dortemex.wadang.Bean.OrderWorksBean;
import com.dortemex.wadang.Bean.SelectByJobIdBean;
import com.dortemex.wadang.Bean.SelectJobSkillBean;
import com.dortemex.wadang.Bean.SelectPointWorkListBean;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.Bean.WorkListBean;
import com.dortemex.wadang.Presenter.XiuGaiZhaoGongDanPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.XiuGaiZhaoGongDanView;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.glide.GlideUtils;
import com.dortemex.wadang.weiget.SkillAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *
 *修改招工单
 */
public class XiuGaiZhaoGongDanActivity extends BaseActivity<XiuGaiZhaoGongDanPresenter> implements XiuGaiZhaoGongDanView {

    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call has run.
     */
    @BindView(R.id.iv_baogong)
    ImageView ivBaogong;
    @BindView(R.id.iv_diangong)
    ImageView ivDiangong;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_baogong)
    LinearLayout llBaogong;
    @BindView(R.id.tv_baoname)
    TextView tvBaoname;
    @BindView(R.id.tv_baodanwei)
    TextView tvBaodanwei;
    @BindView(R.id.et_baoprice)
    EditText etBaoprice;
    @BindView(R.id.tv_baogongcankaojia)
    TextView tvBaogongcankaojia;
    @BindView(R.id.ll_diangong)
    LinearLayout llDiangong;
    @BindView(R.id.tv_baiban)
    TextView tvBaiban;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.et_dateMoney)
    EditText etDateMoney;
    @BindView(R.id.tv_diangongcankaojia)
    TextView tvDiangongcankaojia;
    @BindView(R.id.rl_ban)
    RelativeLayout rlBan;
    @BindView(R.id.ll_weizhi)
    LinearLayout llWeizhi;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_weizhi)
    TextView tvWeizhi;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_gongqi)
    EditText etGongqi;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.reclv_huo)
    RecyclerView reclvHuo;
    @BindView(R.id.tv_querenxiugai)
    TextView tvQuerenxiugai;
    @BindView(R.id.ll_baogongxinxi)
    LinearLayout llBaogongxinxi;
    @BindView(R.id.ll_diangongxinxi)
    LinearLayout llDiangongxinxi;
    //包工价格
    String BaoGongJiaGe;
    //工费价格
    String gongfeijiage;
    SkillAdapter jiNengAdapter;

    /**
     * Ids of the skills marked as selected, rebuilt by SelectJobSkill; submit refuses to send
     * while it is empty and joins it into skillIds.
     */
    List<Integer> skillIdslist = new ArrayList<>();

    /**
     * Order values first copied from the extras; the location result replaces Address, longitude
     * and latitude, the upload callback replaces ImgMap, and after a pick Time holds the text made
     * by getTime.
     */
    String OrderId, longitude, latitude, Address, ImgMap, Time, skillIds;
    /**
     * Name, price and unit of the first work item of an order loaded as 点工; a price of 0 is stored
     * as "面谈".
     */
    String dagaigongqi, Telephone,Dianname,Dianunit,Dianprice;
    /**
     * JSON list of the order's work items, parsed in initData as WorkListBean objects.
     */
    String orderWorks;
    /**
     * 1 means 包工, 2 means 点工, 3 means neither or both toggles are on; only 1 and 2 get a price
     * check on submit.
     */
    int GongFeiType = 3; //默认是随机
    /**
     * Stays 0 when there are no extras, and that 0 is still sent to both job queries.
     */
    int JobId = 0;
    /**
     * Rebuilt on every submit from the 包工 fields, but sent only when GongFeiType is 1.
     */
    List<OrderWorksBean> orderWorksBeanList = new ArrayList<>();
    /**
     * Sent for modes 2 and 3: holding just the shared 点工 row in mode 2, and empty in mode 3.
     */
    List<OrderWorksBean> orderWorksBeandiangongList = new ArrayList<>();

    /**
     * The single 点工 row that the price watcher, selectPointWorkList and the shift popup all change
     * in place; initData replaces it for an order loaded as 点工.
     */
    OrderWorksBean orderWorksBeandiangong = new OrderWorksBean();


    /**
     * Shift reference entries from selectPointWorkList: entry 0 serves 白班 and entry 1 any other
     * shift.
     */
    List<SelectPointWorkListBean> selectPointWorkListBeanListtwo = new ArrayList<>();

    @Override
    protected XiuGaiZhaoGongDanPresenter createPresenter() {
        return new XiuGaiZhaoGongDanPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_xiu_gai_zhao_gong_dan;
    }

    @Override
    protected void initData() {
        //传值
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt gives 0 for a missing key, so a missing "laborCost" leaves GongFeiType
            // at 0, which matches neither branch below.
            JobId = bundle.getInt("jobId");
            tvTitle.setText(bundle.getString("type"));
            OrderId = bundle.getString("orderId");
            longitude = bundle.getString("longitude");
            latitude = bundle.getString("latitude");
            Address = bundle.getString("address");
            ImgMap = bundle.getString("addressImg");
            Time = bundle.getString("workTime");
            skillIds = bundle.getString("skillId");
            GongFeiType = bundle.getInt("laborCost");
            dagaigongqi = bundle.getString("orderDuration");
            orderWorks = bundle.getString("orderWorks");
            Telephone = bundle.getString("Telephone");
            tvWeizhi.setText(Address);
            tvTime.setText(Time);
            etPhone.setText(Telephone);
            // A stored duration of "0" counts as unset and leaves the field empty, so submit later
            // fills it with "根据工作量".
            if (!TextUtils.isEmpty(dagaigongqi) && !dagaigongqi.equals("0")) {
                etGongqi.setText(dagaigongqi);
            }
            LogUtils.e("iiiii===" + GongFeiType + ",orderWorks==" + orderWorks);
            // A 点工 order shows its first work item: a price of 0 is shown as "面谈", and 150 is
            // shown as "150".
            if (GongFeiType == 2) {
                //点工
                GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_checked);
                llDiangongxinxi.setVisibility(View.VISIBLE);
                // Starting with DianGong true makes the first tap on a toggle row act from the
                // 点工-selected state.
                DianGong = true;
                Gson gson = new Gson();
                List<WorkListBean> orderWorksBeans = gson.fromJson(orderWorks, new TypeToken<List<WorkListBean>>() {
                }.getType());
                Dianname = orderWorksBeans.get(0).getWorkName();
                if (orderWorksBeans.get(0).getWorkPrice() == 0) {
                    Dianprice = "面谈";
                } else {
                    Dianprice = orderWorksBeans.get(0).getWorkPrice() + "";
                }

                Dianunit = orderWorksBeans.get(0).getWorkUnit();
                tvBaiban.setText(Dianname);
                // This text is set before the price watcher is attached, so it does not reach the
                // row by the watcher; the row gets Dianprice directly a few lines below.
                etDateMoney.setText(Dianprice);
                tvDanwei.setText(Dianunit);


                // A new object replaces the default row, so later writes by the watcher and popup
                // go to the one held in orderWorksBeandiangongList.
                orderWorksBeandiangong = new OrderWorksBean();
                orderWorksBeandiangong.setWorkPrice(Dianprice);
                orderWorksBeandiangong.setWorkName(Dianname);
                orderWorksBeandiangong.setWorkUnit(Dianunit);
                orderWorksBeandiangongList.add(orderWorksBeandiangong);
            } else if (GongFeiType == 1) {
                //包工
                GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_checked);
                llBaogongxinxi.setVisibility(View.VISIBLE);
                BaoGong = true;
                StringBuffer sb = new StringBuffer();
                Gson gson = new Gson();
                List<WorkListBean> orderWorksBeans = gson.fromJson(orderWorks, new TypeToken<List<WorkListBean>>() {
                }.getType());
                LogUtils.e("iiiii?=======" + gson.toJson(orderWorksBeans));
                // An empty list leaves the 包工 fields as the layout set them.
                if (orderWorksBeans.size() > 0) {
                    tvBaoname.setText(orderWorksBeans.get(0).getWorkName());
                    if (orderWorksBeans.get(0).getWorkPrice() == 0) {
                        etBaoprice.setText("面谈");
                    } else {
                        etBaoprice.setText(orderWorksBeans.get(0).getWorkPrice() + "");
                    }
                    tvBaodanwei.setText(orderWorksBeans.get(0).getWorkUnit());

                    // Each further item adds name, price and unit run together plus "、", and
                    // substring drops the last "、"; with items B and C the line ends "B…、C…". The
                    // text is rewritten on each pass, so the last pass leaves the full line.
                    if (orderWorksBeans.size() > 1) {
                        for (int i = 1; i < orderWorksBeans.size(); i++) {
                            sb.append(orderWorksBeans.get(i).getWorkName() + orderWorksBeans.get(i).getWorkPrice() + orderWorksBeans.get(i).getWorkUnit() + "、");
                            tvBaogongcankaojia.setText("其他工序工费参考价：" + sb.substring(0, sb.length() - 1));
                        }
                    }
                }
            }

        } else {
            tvTitle.setText("");
        }

        // Built here because the ll_time click calls pvCustomTime.show() without checking it.
        initCustomTimePicker();//时间控件

        //查询技工信息
        presenter.selectJobSkill(String.valueOf(JobId));
        presenter.selectPointWorkList();

        // Copies each non-empty price text into the shared 点工 row; clearing the field leaves the
        // last price in the row.
        etDateMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String dianPrice = s.toString();
                if (!TextUtils.isEmpty(dianPrice)) {
                    orderWorksBeandiangong.setWorkPrice(dianPrice);
                }
            }
        });
    }

    /**
     * Routes taps on the back icon, the two pay-mode rows, location, time, shift selector and the
     * confirm button.
     */
    @OnClick({R.id.iv_back, R.id.ll_baogong, R.id.ll_diangong, R.id.ll_weizhi, R.id.ll_time, R.id.rl_ban, R.id.tv_querenxiugai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            // The tap's effect depends on both flags: neither on gives 包工 only (type 1) and
            // queries the 包工 items; 包工 only turns everything off (type 3); 点工 only ticks both
            // icons and hides both panels (type 3); both on returns to 点工 only (type 2). BaoGong
            // is flipped in every case.
            case R.id.ll_baogong://包工
                if (!DianGong) {
                    if (!BaoGong) {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.VISIBLE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 1;
                        //查询包工信息
                        presenter.selectByJobId(String.valueOf(JobId));
                    } else {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    }
                    BaoGong = !BaoGong;
                } else {
                    if (!BaoGong) {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    } else {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.VISIBLE);
                        GongFeiType = 2;
                    }
                    BaoGong = !BaoGong;

                }
                break;
            // Mirror of the 包工 row with the flags swapped; DianGong is flipped in every case, and
            // the 包工 query runs only when 包工 is left as the sole mode.
            case R.id.ll_diangong://点工
                if (!BaoGong) {
                    if (!DianGong) {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.VISIBLE);
                        GongFeiType = 2;
                    } else {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    }
                    DianGong = !DianGong;
                } else {
                    if (!DianGong) {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    } else {
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(XiuGaiZhaoGongDanActivity.this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.VISIBLE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 1;
                        //查询包工信息
                        presenter.selectByJobId(String.valueOf(JobId));
                    }
                    DianGong = !DianGong;

                }
                break;
            case R.id.ll_weizhi://选择位置
                // Request code 123 is the one onActivityResult handles.
                startActivityForResult(new Intent(XiuGaiZhaoGongDanActivity.this, XuanZeWeiZhiActivity.class), 123);
                break;
            case R.id.ll_time://打开选择时间

                pvCustomTime.show();
                break;
            case R.id.rl_ban://点击白班昼班
                // BanPopup compares the chosen text with "白班" exactly, so these strings pick which
                // reference entry is used.
                List<String> stringList = new ArrayList<>();
                stringList.add("白班");
                stringList.add("夜班");
                // A new popup is built on each tap, and isDestroyOnDismiss(true) lets it be
                // discarded when closed.
                banPopup = new BanPopup(XiuGaiZhaoGongDanActivity.this, stringList);
                new XPopup.Builder(XiuGaiZhaoGongDanActivity.this)
                        .isDestroyOnDismiss(true) //对于某些Popup，设置false和true的效果是完全一样的；对于PopupWindow，Dialog，如果传false，不会调用onDismiss()方法
                        .atView(view)  //attachView架附着的View
                        .isCenterHorizontal(true)   //是否与目标水平居中对齐
                        .hasShadowBg(false)
                        .autoDismiss(true) //点击外部消失
                        .asCustom(banPopup)
                        .show();
                break;
            // Checks run in order and the first failure shows a toast and returns without sending:
            // address, time, skills, the price for the active mode, then phone. "面谈" passes the
            // price check because it is non-empty text.
            case R.id.tv_querenxiugai://确认修改
                BaoGongJiaGe = etBaoprice.getText().toString();
                gongfeijiage = etDateMoney.getText().toString();

                dagaigongqi = etGongqi.getText().toString();
                Telephone = etPhone.getText().toString();
                if (TextUtils.isEmpty(Address)) {
                    ToastUtils.showShort("请选址位置");
                    return;
                }
                if (TextUtils.isEmpty(Time)) {
                    ToastUtils.showShort("请选址上工时间");
                    return;
                }
                if (skillIdslist.size() == 0) {
                    ToastUtils.showShort("请选择施工要求");
                    return;
                }

                if (GongFeiType == 1) {
                    if (TextUtils.isEmpty(BaoGongJiaGe)) {
                        ToastUtils.showShort("请填写工费价格");
                        return;
                    }
                } else if (GongFeiType == 2) {
                    if (TextUtils.isEmpty(gongfeijiage)) {
                        ToastUtils.showShort("请输入工费价格");
                        return;
                    }
                }

                // An empty duration is not an error; it becomes "根据工作量" both in the field and in
                // the value sent.
                if (TextUtils.isEmpty(dagaigongqi)) {
                    dagaigongqi = "根据工作量";
                    etGongqi.setText("根据工作量");
                }
                if (TextUtils.isEmpty(Telephone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // Joined with ',' as separator, the same character SelectJobSkill splits skillIds
                // on.
                skillIds = MyUtils.listToString(skillIdslist, ',');

                // The 包工 row is taken from the displayed text, so a shown "面谈" price is sent as
                // that text when the mode is 1.
                orderWorksBeanList.clear();
                OrderWorksBean orderWorksBean = new OrderWorksBean();
                orderWorksBean.setWorkName(tvBaoname.getText().toString());
                orderWorksBean.setWorkUnit(tvBaodanwei.getText().toString());
                orderWorksBean.setWorkPrice(etBaoprice.getText().toString());
                orderWorksBeanList.add(orderWorksBean);

                LogUtils.e("iiiii===OrderId=" + OrderId + "longitude=" + longitude + "latitude" + latitude + "Address" + Address + "ImgMap="
                        + ImgMap + "Time=" + Time + "skillIds=" + skillIds + "GongFeiType = " + GongFeiType + "gongfeijiage=" + gongfeijiage
                        + "dagaigongqi=" + dagaigongqi + "orderWorksBeandiangongList=" + new Gson().toJson(this.orderWorksBeandiangongList) + "orderWorksBeanList=" + new Gson().toJson(orderWorksBeanList));


                // The stored Time text is turned into a timestamp by MyUtils.getStringToDate and
                // sent as a decimal string.
                long timeStamp = MyUtils.getStringToDate(Time);
                // Mode 1 sends the 包工 list; mode 2 resets the 点工 list to the one shared row so
                // repeated submits never add duplicates; any other mode sends an empty list, which
                // Gson writes as "[]".
                if (GongFeiType == 1) {
                    presenter.updateOrder(OrderId, longitude, latitude, Address, ImgMap, String.valueOf(timeStamp), skillIds, String.valueOf(GongFeiType), dagaigongqi, new Gson().toJson(this.orderWorksBeanList), Telephone);
                } else if (GongFeiType == 2) {
                    orderWorksBeandiangongList.clear();
                    orderWorksBeandiangongList.add(orderWorksBeandiangong);
                    presenter.updateOrder(OrderId, longitude, latitude, Address, ImgMap, String.valueOf(timeStamp), skillIds, String.valueOf(GongFeiType), dagaigongqi, new Gson().toJson(this.orderWorksBeandiangongList), Telephone);
                } else {
                    orderWorksBeandiangongList.clear();
                    presenter.updateOrder(OrderId, longitude, latitude, Address, ImgMap, String.valueOf(timeStamp), skillIds, String.valueOf(GongFeiType), dagaigongqi, new Gson().toJson(this.orderWorksBeandiangongList), Telephone);
                }


                break;
        }

    }

    //选址位置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 123 (location) is handled; the "address" extra is split on commas into
        // fields, where index 0 is the address, index 1 the latitude, index 2 the longitude and
        // index 6 a file path.
        switch (requestCode) {
            case 123:
                if (resultCode == RESULT_OK) {
                    String addresstext = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(addresstext)) {
                        String[] addresstexts = addresstext.split(",");
                        Address = addresstexts[0];
                        longitude = addresstexts[2];
                        latitude = addresstexts[1];
                        tvWeizhi.setText(addresstexts[0]);
                        LogUtils.i("iiiii===" + addresstexts[3]);
                        File tempFile = new File(addresstexts[6]);
                        // The image URL comes back later through upload, so a submit made before
                        // that callback sends the previous ImgMap.
                        presenter.upload(tempFile);

                    }
                }
                break;
        }
    }

    TimePickerView pvCustomTime;

    /**
     * Builds the start-time picker once, opening on the current time, with year, month, day, hour
     * and minute wheels and no seconds wheel.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 30);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Time keeps the "yyyy-MM-dd HH:mm" text that submit later converts, while the
                // label shows MyUtils.descriptiveData of the same instant, so the shown text and
                // the stored value can differ in form.
                Time = getTime(date);
                long time = MyUtils.getStringToDate(Time);
                String tiem = MyUtils.descriptiveData(time);
                tvTime.setText(tiem);

            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel values, and it must
                                // run before dismiss for a pick to be saved.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the picker, keeping the previous Time and
                                // label.
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.hui_eeeeee))
                .setTextColorCenter(getResources().getColor(R.color.hei_030303))
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Formats with the default locale and time zone to minute precision, so a pick at 14:05:37 is
     * stored as "… 14:05" and its seconds are lost.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Tick state of the 包工 and 点工 rows; both true is the case where GongFeiType is 3 with both
     * icons ticked.
     */
    boolean BaoGong = false, DianGong = false;


    //弹出框
    BanPopup banPopup;

    /**
     * Marks each skill whose id, as text, equals one of the comma-separated parts of skillIds,
     * then collects every marked bean. With skillIds "2,5" and returned ids 1, 2 and 5, the list
     * becomes [2, 5]; ids absent from the response are dropped.
     */
    @Override
    public void SelectJobSkill(List<SelectJobSkillBean> selectJobSkillBeans) {
        String[] strings = skillIds.split(",");
        for (int i = 0; i < selectJobSkillBeans.size(); i++) {
            for (int j = 0; j < strings.length; j++) {
                if (String.valueOf(selectJobSkillBeans.get(i).getSkillId()).equals(strings[j])) {
                    selectJobSkillBeans.get(i).setType(true);
                }
            }
        }
        skillIdslist.clear();

        for (int i = 0; i < selectJobSkillBeans.size(); i++) {
            if (selectJobSkillBeans.get(i).isType()) {
                skillIdslist.add(selectJobSkillBeans.get(i).getSkillId());
            }
        }


    }

    @Override
    public void selectByJobId(List<SelectByJobIdBean> selectByJobIdBeans) {
        // A single item fills the name and unit and empties the price. With several items, the
        // first fills the name and unit and the reference line is written from the items after
        // it; the price keeps its current text. An empty list changes nothing.
        if (selectByJobIdBeans.size() == 1) {
            tvBaoname.setText(selectByJobIdBeans.get(0).getWorkContent());
            tvBaodanwei.setText(selectByJobIdBeans.get(0).getWorkUnit());
            etBaoprice.setText("");

        } else if (selectByJobIdBeans.size() > 1) {
            tvBaoname.setText(selectByJobIdBeans.get(0).getWorkContent());
            tvBaodanwei.setText(selectByJobIdBeans.get(0).getWorkUnit());
            StringBuffer sb = new StringBuffer();

            for (int i = 1; i < selectByJobIdBeans.size(); i++) {
                // Unlike initData, this line uses each item's reference price rather than a stored
                // work price.
                sb.append(selectByJobIdBeans.get(i).getWorkContent() + selectByJobIdBeans.get(i).getReferencePrice() + selectByJobIdBeans.get(i).getWorkUnit() + "、");


            }
            tvBaogongcankaojia.setText("其他工序工费参考价：" + sb.substring(0, sb.length() - 1));
        }
    }

    //查询点工信息
    @Override
    public void selectPointWorkList(List<SelectPointWorkListBean> selectPointWorkListBeans) {
        // Kept for the shift popup, which reads entries 0 and 1 of this list.
        this.selectPointWorkListBeanListtwo = selectPointWorkListBeans;
        // Entry 0 feeds the label: money 300, type "元/天" and low 200 give "参考价：300元/天，不低于200元/天".
        tvDiangongcankaojia.setText("参考价：" + this.selectPointWorkListBeanListtwo.get(0).getWorkMoney() + this.selectPointWorkListBeanListtwo.get(0).getWorkType() + "，不低于" + this.selectPointWorkListBeanListtwo.get(0).getWorkLow() + this.selectPointWorkListBeanListtwo.get(0).getWorkType());

        // A 点工 order being edited keeps the shift, price and unit it was loaded with; any other
        // starts the row as the day shift with price "0" until the price field is edited.
        if (GongFeiType != 2) {
            tvDanwei.setText(selectPointWorkListBeans.get(0).getWorkType());
            orderWorksBeandiangong.setWorkName("白天");
            orderWorksBeandiangong.setWorkPrice("0");
            orderWorksBeandiangong.setWorkUnit(this.selectPointWorkListBeanListtwo.get(0).getWorkType());
        }
    }

    //上传得到图片地址
    @Override
    public void upload(UpLoadBean upLoadBean) {
        // Replaces the map image URL sent on the next submit.
        ImgMap = upLoadBean.getUrl();


    }

    //更新招工单
    @Override
    public void updateOrder() {
        // Success callback of updateOrder: shows a toast and closes the screen.
        ToastUtils.showShort("修改成功");
        finish();
    }

    //选择弹出框
    class BanPopup extends AttachPopupView {
        List<String> stringList = new ArrayList<>();

        public BanPopup(Context context, List<String> stringList) {
            super(context);
            this.stringList = stringList;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_item_select;
        }

        BanAdapter adapter;

        @Override
        protected void onCreate() {
            super.onCreate();
            // Reuses the general select layout and hides its title row.
            RecyclerView reclvJiaoyan = findViewById(R.id.reclv_liebiao);
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setVisibility(View.GONE);
            reclvJiaoyan.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new BanAdapter(stringList);
            reclvJiaoyan.setAdapter(adapter);
            // Only taps on the tv_content child are delivered to the listener below.
            adapter.addChildClickViewIds(R.id.tv_content);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_content:
                            tvBaiban.setText(stringList.get(position));
                            // Only the exact text "白班" picks entry 0. Any other option picks entry
                            // 1 and names the row "黑天". Either way the price is taken from the
                            // price field, or "0" when it is empty.
                            if (stringList.get(position).equals("白班")) {
                                tvDanwei.setText(selectPointWorkListBeanListtwo.get(0).getWorkType());
                                tvDiangongcankaojia.setText("参考价" + selectPointWorkListBeanListtwo.get(0).getWorkMoney() + selectPointWorkListBeanListtwo.get(0).getWorkType() + "，不低于" + selectPointWorkListBeanListtwo.get(0).getWorkLow() + selectPointWorkListBeanListtwo.get(0).getWorkType());
                                orderWorksBeandiangong.setWorkName("白天");
                                orderWorksBeandiangong.setWorkPrice(TextUtils.isEmpty(etDateMoney.getText()) ? "0" : etDateMoney.getText().toString());
                                orderWorksBeandiangong.setWorkUnit(selectPointWorkListBeanListtwo.get(0).getWorkType());

                            } else {
                                tvDanwei.setText(selectPointWorkListBeanListtwo.get(1).getWorkType());
                                tvDiangongcankaojia.setText("参考价" + selectPointWorkListBeanListtwo.get(1).getWorkMoney() + selectPointWorkListBeanListtwo.get(1).getWorkType() + "，不低于" + selectPointWorkListBeanListtwo.get(1).getWorkLow() + selectPointWorkListBeanListtwo.get(1).getWorkType());
                                orderWorksBeandiangong.setWorkName("黑天");
                                orderWorksBeandiangong.setWorkPrice(TextUtils.isEmpty(etDateMoney.getText()) ? "0" : etDateMoney.getText().toString());
                                orderWorksBeandiangong.setWorkUnit(selectPointWorkListBeanListtwo.get(1).getWorkType());
                            }


                            // Closing here ends the popup after one choice; the builder set it to
                            // be destroyed on dismiss.
                            BanPopup.this.dismiss();
                            break;
                    }

                }
            });
        }
    }

    /**
     * Binds each option string to the tv_content text of item_dialog_select.
     */
    class BanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BanAdapter(List<String> data) {
            super(R.layout.item_dialog_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String string) {
            helper.setText(R.id.tv_content, string);
        }
    }
}
