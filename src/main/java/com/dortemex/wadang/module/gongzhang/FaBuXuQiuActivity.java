/*
 * Screen that publishes a work order: the user picks a pricing mode (package, day rate, both or
 * neither), a start hour, a location, required skills and contact details, then submits through
 * FaBuXuQiuPresenter. initData fires four presenter queries, and their callbacks fill the labels,
 * the skill list, the shared point-work bean and the wallet balance. Returning from the location
 * picker starts an image upload whose URL becomes ImgMap. On submit the form is checked and the
 * price lists are rebuilt. The order then goes straight to releaseOrder when the balance covers
 * the amount, or through a payment dialog that calls releaseOrderWei or releaseOrderZhi, whose
 * callbacks hand the server's payment data to the WXPay or Alipay SDK. Success on each of these
 * routes opens ZhiFuChengGongActivity and finishes this screen.
 */
package com.dortemex.wadang.module.gongzhang;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.dortemex.wadang.Bean.OrderWorksBean;
import com.dortemex.wadang.Bean.SelectByJobIdBean;
import com.dortemex.wadang.Bean.SelectJobSkillBean;
import com.dortemex.wadang.Bean.SelectPeopleBean;
import com.dortemex.wadang.Bean.SelectPointWorkListBean;
import com.dortemex.wadang.Bean.UpLoadBean;
import com.dortemex.wadang.Bean.WeiXinBean;
import com.dortemex.wadang.Bean.ZhiFuBaoBean;
import com.dortemex.wadang.Presenter.FaBuXuQiuPresenter;
import com.dortemex.wadang.R;
import com.dortemex.wadang.View.FaBuXuQiuView;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.base.BaseActivity;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.glide.GlideUtils;
import com.dortemex.wadang.weiget.SkillAdapter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 发布需求
 */
public class FaBuXuQiuActivity extends BaseActivity<FaBuXuQiuPresenter> implements FaBuXuQiuView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_baogong)
    ImageView ivBaogong;
    @BindView(R.id.iv_diangong)
    ImageView ivDiangong;
    @BindView(R.id.ll_baogong)
    LinearLayout llBaogong;
    @BindView(R.id.ll_diangong)
    LinearLayout llDiangong;
    @BindView(R.id.ll_baogongxinxi)
    LinearLayout llBaogongxinxi;
    @BindView(R.id.ll_diangongxinxi)
    LinearLayout llDiangongxinxi;
    @BindView(R.id.et_gongqi)
    EditText etGongqi;
    @BindView(R.id.et_renshu)
    EditText etRenshu;
    @BindView(R.id.reclv_huo)
    RecyclerView reclvHuo;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_weizhi)
    LinearLayout llWeizhi;
    @BindView(R.id.rl_ban)
    RelativeLayout rlBan;
    @BindView(R.id.rl_yueqianbao)
    RelativeLayout rlYueqianbao;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weizhi)
    TextView tvWeizhi;
    @BindView(R.id.iv_qianbao)
    ImageView ivQianbao;
    @BindView(R.id.tv_zongyue)
    TextView tvZongyue;
    @BindView(R.id.et_baoprice)
    EditText etBaoprice;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.et_qitaxuqiu)
    EditText etQitaxuqiu;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.tv_baiban)
    TextView tvBaiban;
    @BindView(R.id.et_dateMoney)
    EditText etDateMoney;
    @BindView(R.id.tv_baogongcankaojia)
    TextView tvBaogongcankaojia;
    @BindView(R.id.tv_diangongcankaojia)
    TextView tvDiangongcankaojia;
    @BindView(R.id.tv_baoname)
    TextView tvBaoname;
    @BindView(R.id.tv_baodanwei)
    TextView tvBaodanwei;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Written only by the time picker's onTimeSelect; tv_fabu refuses to submit while it is null
     * or empty.
     */
    String Time;//选择的时间 yyyy-MM-dd HH
    /**
     * Value MyUtils.getStringToDate returns for Time; every release call sends it through
     * String.valueOf, so it is 0 until an hour is picked.
     */
    long TimeShiJianCuo;//传后台时间
    /**
     * latitude, longitude and Address are filled together from parts 1, 2 and 0 of the location
     * picker's comma-separated result.
     */
    String latitude;//纬度
    String longitude;//经度
    String Address;//地址
    /**
     * Read from the "id" extra; without extras it stays null and is still passed to the queries
     * and release calls.
     */
    String JobId;//工种
    /**
     * Comma-joined form of skillIdslist, rebuilt on every submit just before sending.
     */
    String skillIds;//技能id
    String qitaxuqiu;//其他需求
    //1包工 2点工 3两者都有或都没选
    int GongFeiType = 3;
    String dagaigongqi;//大概工期
    /**
     * Left empty by the user, this becomes "1" on submit, and the field is set to match.
     */
    String zhaogongrenshu;//招工人数
    /**
     * Rebuilt from scratch on every skill tap, so it holds the marked skills in list order, not
     * tap order; submit stops while it is empty.
     */
    List<Integer> skillIdslist = new ArrayList<>();
    SkillAdapter jiNengAdapter;
    /**
     * Built once by initCustomTimePicker in initData and reused by every ll_time tap.
     */
    TimePickerView pvCustomTime;
    /**
     * A new popup is made on each rl_ban tap, because the XPopup builder is told to destroy it on
     * dismiss.
     */
    BanPopup banPopup;
    /**
     * URL from the upload callback; null until a location is picked and its image upload returns,
     * and sent as is either way.
     */
    String ImgMap;

    /**
     * orderWorksBean is recreated on every submit, and both lists are cleared at the start of
     * every submit so repeated taps do not accumulate entries.
     */
    OrderWorksBean orderWorksBean;
    List<OrderWorksBean> orderWorksBeanList = new ArrayList<>();//包工钱
    List<OrderWorksBean> orderWorksBeandiangongList = new ArrayList<>();//点工钱
    /**
     * Single point-work entry shared by both shifts. Its price follows etDateMoney, and a shift
     * change sets it to "0" only while that field is empty.
     */
    OrderWorksBean orderWorksBeandiangong = new OrderWorksBean();
    /**
     * Replaced by the selectPointWorkList callback; BanPopup reads index 0 for the day shift and
     * index 1 for the night shift.
     */
    List<SelectPointWorkListBean> selectPointWorkListBeanListtwo = new ArrayList<>();

    /**
     * Both prices are copied from their fields on submit; BaoGongJiaGe falls back to "0.00" when
     * empty.
     */
    String BaoGongJiaGe;
    String gongfeijiage;
    /**
     * false means the balance is used. It starts false, and each rl_yueqianbao tap loads the
     * unchecked icon when it is false and then flips it, so true pairs with the unchecked icon and
     * sends submit to the full-payment dialog.
     */
    boolean yueqianbao = false;
    /**
     * The two checkbox flags; the tap handlers combine them into GongFeiType.
     */
    boolean BaoGong = false;
    boolean DianGong = false;
    /**
     * 0 until selectPeople returns; with ZhiFuMoney also 0 a submit still passes the YuEMoney >=
     * ZhiFuMoney test and takes the direct path.
     */
    double YuEMoney = 0;//账户余额
    /**
     * Derived in the etRenshu watcher as the typed count times 0.01, then shown in tvJine.
     */
    double ZhiFuMoney = 0;//支付的钱(元)
    /**
     * Written only in PaymentDialog(1), as ZhiFuMoney minus YuEMoney, and sent as the amount on
     * the balance-plus-top-up routes.
     */
    double JinECha = 0;//金额差(用余额支付会有剩余)
    String Phone;//联系电话
    /**
     * Reset to 1 each time PaymentDialog opens, so a new dialog starts on WeChat even if Alipay
     * was chosen last time.
     */
    int weixinzhifubao = 1;//1微信支付 2支付宝支付
    /**
     * date and calendar hold the picker's initial position, set in initCustomTimePicker before the
     * picker is built.
     */
    Date date = new Date();
    Calendar calendar = Calendar.getInstance();


    /**
     * 动态获取权限和回调
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;
    /**
     * Requested as one batch before the location picker opens; a single missing entry triggers the
     * whole request again.
     */
    private String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //写入权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };


    /**
     * The presenter gets this activity as its FaBuXuQiuView, so its results come back through the
     * callback methods further down.
     */
    @Override
    protected FaBuXuQiuPresenter createPresenter() {
        return new FaBuXuQiuPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fa_bu_xu_qiu;
    }

    @Override
    protected void initData() {
        // Without extras JobId stays null and the title is blanked, yet the same queries below are
        // still issued.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            JobId = extras.getString("id");//id
            String getstring = extras.getString("type");

            // Title text comes from the "type" extra and may be null.
            tvTitle.setText(getstring);
        } else {
            tvTitle.setText("");
        }
        //时间
        initCustomTimePicker();
        // Four independent queries; their results arrive in selectJobSkill's callback
        // SelectJobSkill, then selectByJobId, selectPointWorkList and selectPeople, in no order
        // enforced here.
        presenter.selectJobSkill(JobId);
        presenter.selectByJobId(JobId);
        presenter.selectPointWorkList();
        presenter.selectPeople();

        //监听招工人数，计算支付金额
        etRenshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field keeps the last ZhiFuMoney. Example:
                // typing "100" gives 100 × 0.01 = 1.0 and shows "1.0元".
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    ZhiFuMoney = Double.parseDouble(string)*0.01;
                    tvJine.setText(ZhiFuMoney + "元");
                }
            }
        });
        // Keeps the shared point-work bean's price in step with the day-rate field; clearing the
        // field leaves the previous price in the bean.
        etDateMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    orderWorksBeandiangong.setWorkPrice(string);
                }
            }
        });
        // Pre-fills the contact number from the "PHONE" preference; the user can still edit it
        // before submitting.
        etPhone.setText(SPUtils.getInstance().getString("PHONE"));
    }

    @OnClick({R.id.iv_back, R.id.rl_ban, R.id.ll_baogong, R.id.ll_diangong,
            R.id.ll_time, R.id.ll_weizhi, R.id.rl_yueqianbao, R.id.tv_fabu})
    public void onClick(View view) {
        // DebouncingUtils drops a click on the same view that comes too soon after the previous
        // one, so double taps cannot submit twice.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Shift chooser: a popup anchored to rl_ban whose items are handled in BanPopup, which
            // updates tvBaiban and the point-work bean.
            case R.id.rl_ban:
                List<String> ban = new ArrayList<>();
                ban.add("白班");
                ban.add("夜班");
                banPopup = new BanPopup(this, ban);
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false) //去掉半透明背景
                        .autoDismiss(true)
                        .asCustom(banPopup)
                        .show();
                break;
            // The two taps form a four-state toggle over (BaoGong, DianGong). From neither,
            // tapping package gives type 1 with only the package panel shown; tapping day rate
            // next gives both, type 3 and both panels hidden; tapping package again leaves day
            // rate only, type 2.
            case R.id.ll_baogong://包工功费
                if (!DianGong) {//点工没选择   只选择包工
                    if (!BaoGong) {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.VISIBLE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 1;
                        // Only entering the package-only state re-queries the package work item,
                        // so its name and unit labels are refreshed before submit reads them.
                        presenter.selectByJobId(JobId);
                    } else {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    }
                    BaoGong = !BaoGong;
                } else {//只选择了点工  又可以选择包工
                    if (!BaoGong) {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    } else {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.VISIBLE);
                        GongFeiType = 2;
                    }
                    BaoGong = !BaoGong;
                }
                break;
            // Mirror of the package branch with the roles swapped; the package-only state reached
            // from "both" again re-queries selectByJobId.
            case R.id.ll_diangong://点工功费
                if (!BaoGong) {//包工没选择
                    if (!DianGong) {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.VISIBLE);
                        GongFeiType = 2;
                    } else {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_normal);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    }
                    DianGong = !DianGong;
                } else {//选择了包工
                    if (!DianGong) {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_checked);
                        llBaogongxinxi.setVisibility(View.GONE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 3;
                    } else {
                        GlideUtils.loadImageView(this, ivBaogong, R.mipmap.icon_check_checked);
                        GlideUtils.loadImageView(this, ivDiangong, R.mipmap.icon_check_normal);
                        llBaogongxinxi.setVisibility(View.VISIBLE);
                        llDiangongxinxi.setVisibility(View.GONE);
                        GongFeiType = 1;
                        presenter.selectByJobId(JobId);
                    }
                    DianGong = !DianGong;
                }
                break;
            case R.id.ll_time:
                // pvCustomTime exists because initData builds it before any click can arrive.
                pvCustomTime.show();
                break;
            case R.id.ll_weizhi:
                // Opens the location picker at once if every permission is held, otherwise asks
                // first and opens it from onRequestPermissionsResult.
                initPermissions();
                break;
            case R.id.rl_yueqianbao:
                // The icon is chosen from the value before the flip: false loads the unchecked
                // icon, then becomes true.
                if (!yueqianbao) {
                    GlideUtils.loadImageView(this, ivQianbao, R.mipmap.icon_check_normal);
                } else {
                    GlideUtils.loadImageView(this, ivQianbao, R.mipmap.icon_check_checked);
                }
                yueqianbao = !yueqianbao;
                break;
            case R.id.tv_fabu:
                // Field values are re-read on every submit, so edits made after a cancelled
                // payment dialog are picked up.
                BaoGongJiaGe = etBaoprice.getText().toString();
                gongfeijiage = etDateMoney.getText().toString();
                dagaigongqi = etGongqi.getText().toString();
                zhaogongrenshu = etRenshu.getText().toString();
                qitaxuqiu = etQitaxuqiu.getText().toString();
                Phone = etPhone.getText().toString();

                // Checks run in this order and stop at the first failure: address, start time,
                // skills, then phone; the work period and head-count are defaulted, not rejected.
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
                // An empty work period is replaced by the text "根据工作量" both in the request and in
                // the field.
                if (TextUtils.isEmpty(dagaigongqi)) {
                    dagaigongqi = "根据工作量";
                    etGongqi.setText("根据工作量");
                }
                if (TextUtils.isEmpty(Phone)) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                // Setting the field to "1" fires the etRenshu watcher synchronously, so ZhiFuMoney
                // becomes 0.01 before the balance comparison below.
                if (TextUtils.isEmpty(zhaogongrenshu)) {//如果工人数为空
                    zhaogongrenshu = "1";
                    etRenshu.setText("1");
                }
                /**技能id转字符串**/
                skillIds = MyUtils.listToString(skillIdslist, ',');
                /*****添加包工的信息list****/
                orderWorksBeanList.clear();
                orderWorksBeandiangongList.clear();
                // The package entry is built on every submit, whatever GongFeiType is, from the
                // labels filled by selectByJobId and the typed price.
                orderWorksBean = new OrderWorksBean();
                orderWorksBean.setWorkName(tvBaoname.getText().toString());
                orderWorksBean.setWorkUnit(tvBaodanwei.getText().toString());
                // An empty package price is sent as "0.00".
                if (TextUtils.isEmpty(BaoGongJiaGe)) {
                    orderWorksBean.setWorkPrice("0.00");
                } else {
                    orderWorksBean.setWorkPrice(BaoGongJiaGe);
                }
                orderWorksBeanList.add(orderWorksBean);
                // Debug logs of the serialized list and every value about to be sent.
                LogUtils.i("得到的集合" + new Gson().toJson(orderWorksBeanList));
                LogUtils.i("数据 = " + "longitude=" + longitude +
                        ", latitude=" + latitude +
                        ", Address=" + Address +
                        ", TimeShiJianCuo=" + TimeShiJianCuo +
                        " ,JobId =" + JobId +
                        " ,skillIds=" + skillIds +
                        " ,qitaxuqiu=" + qitaxuqiu +
                        " ,GongFeiType=" + GongFeiType +
                        " ,dagaigongqi=" + dagaigongqi +
                        " ,JinECha=" + JinECha +
                        " ,zhaogongrenshu=" + zhaogongrenshu +
                        " ,orderWorksBeanList=" + new Gson().toJson(orderWorksBeanList) +
                        " ,ImgMap=" + ImgMap +
                        " ,Phone=" + Phone
                );

                // Balance route versus full-payment dialog, chosen by yueqianbao.
                if (!yueqianbao) {//用余额支付
                    // Balance covers the amount: the order goes straight to releaseOrder with an
                    // amount of "0" and no payment SDK. Example: balance 2.0 and amount 1.0 takes
                    // this path.
                    if (YuEMoney >= ZhiFuMoney) {//余额足够
                        if (GongFeiType == 1) {//包工
                            // The button is disabled until releaseOrder or releaseOrderError
                            // re-enables it.
                            tvFabu.setEnabled(false);
                            /*******包工的id = 1************/
                            presenter.releaseOrder(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, "0", zhaogongrenshu
                                    , "3", "1", new Gson().toJson(orderWorksBeanList), ImgMap, Phone
                            );
                        } else if (GongFeiType == 2) {//点工钱 为了判断非空
                            // The point-work price falls back to "0.00" only on this path. The
                            // dialog paths send whatever the bean holds, which is "0" after
                            // selectPointWorkList, or a shift change with an empty price field,
                            // until the price field is edited.
                            if (TextUtils.isEmpty(orderWorksBeandiangong.getWorkPrice())) {
                                orderWorksBeandiangong.setWorkPrice("0.00");
                            }
                            // The list was cleared at the start of this submit, so it holds
                            // exactly this one shared bean.
                            orderWorksBeandiangongList.add(orderWorksBeandiangong);

                            tvFabu.setEnabled(false);
                            presenter.releaseOrder(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, "0", zhaogongrenshu, "3", "1"
                                    , new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        } else {//包工和点工都有  //clear
                            // Both types chosen, or neither: an empty list is sent, which Gson
                            // serializes as "[]".
                            orderWorksBeandiangongList.clear();//清空点工 两个都含有 就不传点工
                            presenter.releaseOrder(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, "0", zhaogongrenshu
                                    , "3", "1", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        }
                    } else {//超过余额
                        // Balance too small: the dialog shows the shortfall and charges only that
                        // difference.
                        PaymentDialog(1);//支付框框 1用余额 2全额
                    }
                } else {//不用余额支付
                    // Balance not used: the dialog charges the full ZhiFuMoney.
                    PaymentDialog(2);//支付框框
                }


                break;
        }
    }

    /**
     * @Description 支付框框
     */
    public void PaymentDialog(final int type) {

        /**
         * 使用自定义Dialog来实现点击屏幕取消Dialog的效果
         */
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        // The dialog's views are looked up from this inflated layout, not from the activity.
        View view = View.inflate(this, R.layout.dialog_pay, null);
        dialog.setContentView(view);
        // Tapping outside dismisses the dialog without sending anything; the lists built on submit
        // stay as they were.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sized to its content and centred.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTotalPayMoney = view.findViewById(R.id.tv_total_pay_money);
        TextView tvBalance = view.findViewById(R.id.tv_balance);
        TextView tvPayMoney = view.findViewById(R.id.tv_pay_money);
        ImageView ivWeixin = view.findViewById(R.id.iv_weixin);
        ImageView ivZhifubao = view.findViewById(R.id.iv_zhifubao);
        LinearLayout llWeixin = view.findViewById(R.id.ll_weixin);
        LinearLayout llZhifubao = view.findViewById(R.id.ll_zhifubao);

        weixinzhifubao = 1;
        // type 1 shows total, balance and shortfall. Example: ZhiFuMoney 3.0 and YuEMoney 1.0 give
        // JinECha 2.0, shown as "2.0元".
        if (type == 1) {
            tvTotalPayMoney.setVisibility(View.VISIBLE);
            tvBalance.setVisibility(View.VISIBLE);
            tvTotalPayMoney.setText("金额：" + ZhiFuMoney + "元");
            tvBalance.setText("钱包余额抵扣：" + YuEMoney + "元");
            JinECha = ZhiFuMoney - YuEMoney;// 金额差额
            tvPayMoney.setText(JinECha + "元");
        } else {
            // type 2 hides the breakdown and shows the full amount only.
            tvTotalPayMoney.setVisibility(View.GONE);
            tvBalance.setVisibility(View.GONE);
            tvPayMoney.setText(ZhiFuMoney + "");
        }

        // The two rows work as a radio pair: each sets weixinzhifubao and swaps the two check
        // icons.
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixinzhifubao = 1;
                GlideUtils.loadImageView(FaBuXuQiuActivity.this, ivWeixin, R.mipmap.icon_check_checked);
                GlideUtils.loadImageView(FaBuXuQiuActivity.this, ivZhifubao, R.mipmap.icon_check_normal);
            }
        });
        llZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixinzhifubao = 2;
                GlideUtils.loadImageView(FaBuXuQiuActivity.this, ivWeixin, R.mipmap.icon_check_normal);
                GlideUtils.loadImageView(FaBuXuQiuActivity.this, ivZhifubao, R.mipmap.icon_check_checked);
            }
        });

        // Cancel only closes the dialog; tvFabu was not disabled, so the user can submit again.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm chooses the call from type, weixinzhifubao and GongFeiType. Package sends
        // orderWorksBeanList, day rate adds the shared bean to the point-work list, and
        // both-or-neither clears that list and uses releaseOrder with "0".
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {//用余额
                    if (weixinzhifubao == 1) {//微信
                        // Balance plus WeChat: the amount sent is JinECha, the shortfall worked
                        // out when the dialog opened.
                        if (GongFeiType == 1) {//包钱
                            tvFabu.setEnabled(false);
                            /*******包工的id = 1************/
                            presenter.releaseOrderWei(longitude, latitude, Address,
                                    String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, JinECha + "", zhaogongrenshu
                                    , "1", "1", new Gson().toJson(orderWorksBeanList), ImgMap, Phone
                            );
                        } else if (GongFeiType == 2) {
                            // The point-work list was cleared by the submit that opened this
                            // dialog, so after this add it holds the single shared bean.
                            tvFabu.setEnabled(false);//点钱
                            orderWorksBeandiangongList.add(orderWorksBeandiangong);

                            presenter.releaseOrderWei(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, JinECha + "", zhaogongrenshu
                                    , "1", "1", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        } else {//两个都有 clear集合
                            // Both-or-neither skips payment here too and sends the same
                            // releaseOrder call as the direct path.
                            orderWorksBeandiangongList.clear();
                            presenter.releaseOrder(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, "0", zhaogongrenshu
                                    , "3", "1", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        }
                    } else {//支付宝
                        // Balance plus Alipay: the same three cases, sending JinECha through
                        // releaseOrderZhi.
                        if (GongFeiType == 1) {//包钱
                            tvFabu.setEnabled(false);
                            /*******包工的id = 1************/
                            presenter.releaseOrderZhi(longitude, latitude, Address,
                                    String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, JinECha + "", zhaogongrenshu, "2"
                                    , "1", new Gson().toJson(orderWorksBeanList), ImgMap, Phone
                            );
                        } else if (GongFeiType == 2) {
                            orderWorksBeandiangongList.add(orderWorksBeandiangong);
                            tvFabu.setEnabled(false);//点钱
                            presenter.releaseOrderZhi(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, JinECha + "", zhaogongrenshu
                                    , "2", "1", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        } else {//两个都有 clear集合
                            orderWorksBeandiangongList.clear();
                            presenter.releaseOrder(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, "0", zhaogongrenshu
                                    , "3", "1", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        }
                    }
                } else {//全额
                    // Full payment: the amount sent is ZhiFuMoney instead of JinECha, with "2"
                    // where the balance routes send "1".
                    if (weixinzhifubao == 1) {//微信
                        if (GongFeiType == 1) {//包钱
                            tvFabu.setEnabled(false);
                            /*******包工的id = 1************/
                            presenter.releaseOrderWei(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, ZhiFuMoney + "", zhaogongrenshu
                                    , "1", "2", new Gson().toJson(orderWorksBeanList), ImgMap, Phone
                            );
                        } else if (GongFeiType == 2) {//点钱
                            orderWorksBeandiangongList.add(orderWorksBeandiangong);
                            tvFabu.setEnabled(false);
                            presenter.releaseOrderWei(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, ZhiFuMoney + "", zhaogongrenshu
                                    , "1", "2", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        } else {//两个都有 clear集合
                            orderWorksBeandiangongList.clear();
                            presenter.releaseOrder(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, "0", zhaogongrenshu
                                    , "3", "1", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        }
                    } else {//支付宝
                        if (GongFeiType == 1) {//包钱
                            tvFabu.setEnabled(false);
                            /*******包工的id = 1************/
                            presenter.releaseOrderZhi(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, ZhiFuMoney + "", zhaogongrenshu, "2"
                                    , "2", new Gson().toJson(orderWorksBeanList), ImgMap, Phone
                            );
                        } else if (GongFeiType == 2) {//点钱
                            orderWorksBeandiangongList.add(orderWorksBeandiangong);
                            tvFabu.setEnabled(false);
                            presenter.releaseOrderZhi(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, ZhiFuMoney + "", zhaogongrenshu
                                    , "2", "2", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        } else {//两个都有 clear集合
                            orderWorksBeandiangongList.clear();
                            presenter.releaseOrder(longitude, latitude, Address
                                    , String.valueOf(TimeShiJianCuo), JobId, skillIds, qitaxuqiu
                                    , GongFeiType + "", dagaigongqi, "0", zhaogongrenshu
                                    , "3", "1", new Gson().toJson(orderWorksBeandiangongList), ImgMap, Phone
                            );
                        }
                    }
                }
                // Closes the dialog after any confirm; the outcome is handled by the presenter
                // callbacks.
                dialog.dismiss();
            }
        });
    }

    /**
     * @Description 选择位置
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used by both places that open the location picker; a cancelled
        // pick returns nothing and changes no state.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            //地址
            String iiiii = data.getStringExtra("address");
            LogUtils.i("iiiii===" + iiiii);
            if (!TextUtils.isEmpty(iiiii)) {
                // The result must have at least seven comma-separated parts: address, latitude,
                // longitude, and at index 6 a file path.
                String[] split = iiiii.split(",");
                Address = split[0];
                latitude = split[1];
                longitude = split[2];
                tvWeizhi.setText(Address);
                // The file at part 6 is uploaded, and its URL reaches ImgMap through the upload
                // callback.
                File file = new File(split[6]);
                presenter.upload(file);
            }
        }
    }

    /**
     * @Description 时间
     */
    private void initCustomTimePicker() {
        // Picks the picker's initial hour: d1 is now cut to the hour, d2 is now cut to the day.
        Calendar now = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");//年月日时
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd ");
        LogUtils.i("当前时间" + sdf.format(now.getTime()));
        try {
            java.util.Date d1 = sdf.parse(sdf.format(now.getTime()));
            java.util.Date d2 = sdf2.parse(sdf2.format(now.getTime()));
            // d1 is later than d2 whenever the hour is above 0. Example: at 14:30, d1 is 14:00 and
            // d2 is 00:00 of the same day, so the picker opens on the date MyUtils.getNextDay
            // returns for d2. At 00:xx they are equal and it opens on today at 00:00.
            if (d1.compareTo(d2) > 0) {
                System.out.println("Date1 时间在 Date2 之后");
                date = MyUtils.getNextDay(d2);
                calendar.setTime(date);
            } else if (d1.compareTo(d2) < 0) {
                System.out.println("Date1 时间在 Date2 之前");
                calendar.setTime(d2);
            } else if (d1.compareTo(d2) == 0) {
                System.out.println("Date1 时间与 Date2 相等");
                calendar.setTime(d2);
            } else {
                System.out.println("程序怎么会运行到这里?正常应该不会");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(2022, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 30);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(FaBuXuQiuActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Time keeps the "yyyy-MM-dd HH" form from getTime, and TimeShiJianCuo is derived
                // from that string, so minutes are dropped.
                Time = getTime(date);
                //格式化时间
                TimeShiJianCuo = MyUtils.getStringToDate(Time);
                String descriptiveTime = MyUtils.descriptiveData(TimeShiJianCuo);
                // The hour label gets ":00" appended, since the picker has no minute column.
                tvTime.setText(descriptiveTime + ":00");
                LogUtils.i(" iiii Time=" + Time + "time = " + TimeShiJianCuo + "tian" + descriptiveTime);
            }
        })
                .setDate(calendar)  //设置当前显示时间
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Custom layout: finish calls returnData, which triggers onTimeSelect
                        // before the dismiss; cancel only dismisses and keeps the old Time.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("", "", "", ":00", "", "秒")//默认设置为年月日时分秒
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false) //是否只显示中间选中项的labe
                .setDividerColor(getResources().getColor(R.color.hui_eeeeee))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.hei_030303))//设置选中项的颜色
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Formats the chosen date to the hour, e.g. 14:37 on a day becomes "<that day> 14".
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");//年月日时
        return sdf.format(date);
    }

    /**
     * @Description 包工作的名称
     */
    @Override
    public void selectByJobId(List<SelectByJobIdBean> selectByJobIdBeanList) {
        // Item 0 fills the package name and unit; items 1 onward are joined into the
        // reference-price text. An empty list changes nothing.
        StringBuffer stringBuffer = new StringBuffer();
        if (selectByJobIdBeanList.size() > 0) {
            if (selectByJobIdBeanList.size() > 1) {
                // Each entry adds content, price and unit plus "、". Example: items B and C give
                // "B…、C…、", and the substring below drops the last character.
                for (int i = 1; i < selectByJobIdBeanList.size(); i++) {
                    stringBuffer.append(selectByJobIdBeanList.get(i).getWorkContent()
                            + selectByJobIdBeanList.get(i).getReferencePrice()
                            + selectByJobIdBeanList.get(i).getWorkUnit() + "、"
                    );
                }
                tvBaogongcankaojia.setText("其他工序工费参考价：" + stringBuffer.substring(0, stringBuffer.length() - 1));
            }
            // Submit copies these two labels into the package entry, so they must be filled before
            // a package order is sent.
            tvBaoname.setText(selectByJobIdBeanList.get(0).getWorkContent());
            tvBaodanwei.setText(selectByJobIdBeanList.get(0).getWorkUnit());
        }
    }

    /**
     * @Description 点工的信息
     */
    @Override
    public void selectPointWorkList(List<SelectPointWorkListBean> selectPointWorkListBeanList) {
        // Needs at least one entry, as index 0 is read at once; the night option in BanPopup also
        // needs index 1.
        selectPointWorkListBeanListtwo = selectPointWorkListBeanList;
        tvDanwei.setText(selectPointWorkListBeanList.get(0).getWorkType());
        tvDiangongcankaojia.setText("参考价" + selectPointWorkListBeanListtwo.get(0).getWorkMoney()
                + selectPointWorkListBeanListtwo.get(0).getWorkType()
                + "，不低于" + selectPointWorkListBeanListtwo.get(0).getWorkLow() + selectPointWorkListBeanListtwo.get(0).getWorkType()
        );
        // Resets the shared bean to the day shift with price "0", overwriting any price already
        // typed until etDateMoney changes again.
        orderWorksBeandiangong.setWorkName("白天");
        orderWorksBeandiangong.setWorkPrice("0");
        orderWorksBeandiangong.setWorkUnit(selectPointWorkListBeanList.get(0).getWorkType());
    }

    /**
     * @Description 钱包余额
     */
    @Override
    public void selectPeople(SelectPeopleBean selectPeopleBean) {
        // Balance shown in the header and compared with ZhiFuMoney on every submit.
        YuEMoney = selectPeopleBean.getUserBalance();//钱包余额
        tvZongyue.setText("总余额:" + YuEMoney + "元");
    }

    @Override
    public void releaseOrder() {
        // Order placed without an SDK payment: opens the success screen and closes this one.
        ActivityUtils.startActivity(ZhiFuChengGongActivity.class);
        finish();
        tvFabu.setEnabled(true);
    }

    @Override
    public void releaseOrderError() {
        // Failure only re-enables the button; the form keeps its values for another try.
        tvFabu.setEnabled(true);
    }

    /**
     * @Description 发布需求 微信 支付
     */
    @Override
    public void releaseOrderWei(WeiXinBean weiXinBean) {
        // The whole response bean, serialized back to JSON, is the payInfo passed to WXPay along
        // with its app id.
        String s = new Gson().toJson(weiXinBean);
        tvFabu.setEnabled(true);
        doWXPay(weiXinBean.getAppid(), s);
    }

    @Override
    public void releaseOrderWeiError() {
        tvFabu.setEnabled(true);
    }

    /**
     * @Description 发布需求 支付宝支付
     */
    @Override
    public void releaseOrderZhi(ZhiFuBaoBean zhiFuBaoBean) {
        // Starts Alipay with the server's order string; the button is re-enabled at once, and the
        // payment outcome comes through doAlipay's callback.
        doAlipay(zhiFuBaoBean.getOrderInfo());
        tvFabu.setEnabled(true);
    }

    @Override
    public void releaseOrderZhiError() {
        tvFabu.setEnabled(true);
    }

    /**************工种技能******************/
    @Override
    public void SelectJobSkill(List<SelectJobSkillBean> selectJobSkillBeanList) {
        // The skills are listed in reclvHuo. A tap marks or unmarks one, and skillIdslist is rebuilt
        // from the marked ones, as XiuGaiZhaoGongDanActivity builds it.
        List<SkillEntity> skills = new ArrayList<>();
        // One SkillEntity per server skill, all starting unmarked; the listener below keeps this
        // same list.
        for (SelectJobSkillBean bean : selectJobSkillBeanList) {
            SkillEntity skill = new SkillEntity();
            skill.id = bean.getSkillId();
            skill.skillName = bean.getSkillName();
            skills.add(skill);
        }
        // The adapter is replaced on every callback, dropping marks from any earlier load, while
        // skillIdslist keeps its old ids until the next tap.
        reclvHuo.setLayoutManager(new LinearLayoutManager(this));
        reclvHuo.setAdapter(jiNengAdapter = new SkillAdapter(skills));
        jiNengAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips the tapped skill and redraws only that row.
                skills.get(position).selected = !skills.get(position).selected;
                adapter.notifyItemChanged(position);
                // Rebuilt from all entries, so a double tap on the same skill leaves it out again.
                skillIdslist.clear();
                for (SkillEntity skill : skills) {
                    if (skill.selected) {
                        skillIdslist.add((int) skill.id);
                    }
                }
            }
        });
    }

    /**
     * @Description 上传图片
     */
    @Override
    public void upload(UpLoadBean upLoadBean) {
        // Stored only; it is sent with the next release call.
        ImgMap = upLoadBean.getUrl();
    }


    //***********支付************//

    /**
     * 微信支付
     *
     * @param appId
     * @param payInfo
     */
    private void doWXPay(String appId, String payInfo) {
        // WXPay is initialized with the app id from each response before the payment starts.
        WXPay.init(getApplicationContext(), appId);
        WXPay.getInstance().doPay(payInfo, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // On success: success screen, toast, then finish.
                ActivityUtils.startActivity(ZhiFuChengGongActivity.class);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 get a message; any other code is silent.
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
                    default:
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
     *
     * @param orderInfo
     */
    private void doAlipay(String orderInfo) {
        // The Alipay object is built and started in one expression; the callback runs when the
        // payment ends or changes state.
        new Alipay(this, orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ActivityUtils.startActivity(ZhiFuChengGongActivity.class);
                Toast.makeText(getApplication(), "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onDealing() {
                // Payment still in progress: only a toast, the screen stays open.
                Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 get specific messages; any other code gets a generic one.
                switch (error_code) {
                    case 1:
                        Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
            }
        }).doPay();
    }


    /**
     * @Description 班次列表
     */
    class BanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Binds each shift name to tv_content in item_dialog_select.
         */
        public BanAdapter(List<String> stringList) {
            super(R.layout.item_dialog_select, stringList);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_content, item);
        }
    }

    /**
     * Popup anchored to the tapped view; it lists the shift names and writes the choice into
     * tvBaiban and the shared point-work bean.
     */
    class BanPopup extends AttachPopupView {
        List<String> stringList = new ArrayList<>();
        BanAdapter adapter;

        public BanPopup(@NonNull Context context, List<String> stringList) {
            super(context);
            // Replaces the empty default with the caller's list, which the rows and click handler
            // read by position.
            this.stringList = stringList;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_item_select;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Reuses dialog_item_select with its title hidden.
            RecyclerView reclv_liebiao = (RecyclerView) findViewById(R.id.reclv_liebiao);
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.setVisibility(View.GONE);
            reclv_liebiao.setLayoutManager(new LinearLayoutManager(getContext()));
            reclv_liebiao.setAdapter(adapter = new BanAdapter(stringList));
            // Clicks are registered on the text view, not on the row, so only the label responds.
            adapter.addChildClickViewIds(R.id.tv_content);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_content) {
                        // The chosen shift is written to tvBaiban before the bean is updated.
                        tvBaiban.setText(stringList.get(position));
                        if (stringList.get(position).equals("白班")) {//白班
                            tvDanwei.setText(selectPointWorkListBeanListtwo.get(0).getWorkType());
                            tvDiangongcankaojia.setText("参考价" + selectPointWorkListBeanListtwo.get(0).getWorkMoney()
                                    + selectPointWorkListBeanListtwo.get(0).getWorkType()
                                    + "，不低于" + selectPointWorkListBeanListtwo.get(0).getWorkLow() + selectPointWorkListBeanListtwo.get(0).getWorkType()
                            );
                            // Switching shifts overwrites the name, unit and price of the single
                            // point-work bean, taking the price from the price field, or "0" when
                            // it is empty.
                            orderWorksBeandiangong.setWorkName("白天");
                            orderWorksBeandiangong.setWorkPrice(TextUtils.isEmpty(etDateMoney.getText()) ? "0" : etDateMoney.getText().toString());
                            orderWorksBeandiangong.setWorkUnit(selectPointWorkListBeanListtwo.get(0).getWorkType());
                        } else {//夜班
                            // Night uses entry 1 of the point-work list for the unit and reference
                            // text.
                            tvDanwei.setText(selectPointWorkListBeanListtwo.get(1).getWorkType());
                            tvDiangongcankaojia.setText("参考价" + selectPointWorkListBeanListtwo.get(1).getWorkMoney()
                                    + selectPointWorkListBeanListtwo.get(1).getWorkType()
                                    + "，不低于" + selectPointWorkListBeanListtwo.get(1).getWorkLow() + selectPointWorkListBeanListtwo.get(1).getWorkType()
                            );
                            orderWorksBeandiangong.setWorkName("黑天");
                            orderWorksBeandiangong.setWorkPrice(TextUtils.isEmpty(etDateMoney.getText()) ? "0" : etDateMoney.getText().toString());
                            orderWorksBeandiangong.setWorkUnit(selectPointWorkListBeanListtwo.get(1).getWorkType());
                        }

                        // Closes the popup after a choice; with destroy-on-dismiss the next tap
                        // builds a new one.
                        dismiss();
                    }
                }
            });

        }

    }


    //获取位置的权限
    private void initPermissions() {
        // Missing even one permission requests the whole array; otherwise the picker opens with
        // request code 123.
        if (lacksPermission(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        } else {
            Intent intent = new Intent(this, XuanZeWeiZhiActivity.class);
            startActivityForResult(intent, 123);
        }
    }

    /**
     * @param permissions
     * @return true — 表示没有改权限  false — 表示 有权限
     * 1、检查当前app是否有 危险权限
     * 2、如果有，就循环遍历，本app 还没有的权限
     */

    public boolean lacksPermission(String[] permissions) {
        // Returns true at the first permission not granted; an empty array returns false.
        for (String permission : permissions) {
            //   循环遍历 ，查看 还没有申请成功的权限
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

                return true;
            }
        }
        return false;
    }

    //回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code is handled.
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            if (grantResults.length > 0) {
                /**
                 * grantResults[0] 和 grantResults[1]的结果只能是
                 *  0（PERMISSION_GRANTED）:授权成功   或者  -1（PERMISSION_DENIED）:授权失败
                 */
                for (int i = 0; i < grantResults.length; i++) {
                    // A single denial shows the message and stops, so the picker opens only when
                    // every permission is granted.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "未拥有相应权限", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                //都同意了
                Intent intent = new Intent(this, XuanZeWeiZhiActivity.class);
                // Same launch and request code as initPermissions, so onActivityResult handles
                // both the same way.
                startActivityForResult(intent, 123);
            } else {
                // An empty result, as when the request is interrupted, is treated as a denial.
                Toast.makeText(this, "未拥有相应权限", Toast.LENGTH_LONG).show();
            }
        }
    }
}
