/*
 * Drives the recruit-order creation screen. init reads the job and an optional foreman from the
 * bundle and fills the label lists. initData then loads the job's skills, the user's balance and
 * the stored city choice, and each user action updates selection state kept in fields.
 * confirmOrder checks that state, builds a RecruitOrderAddEntity and submits it. If the server
 * reports that money is owed, a pay dialog opens, and a successful payment sends the same stored
 * entity again. Success posts an OrderCreateEvent, opens the success screen and closes this one,
 * while address picks arrive through EventBus.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.JobDetailApi;
import com.dortemex.wadang.data.api.RecruitOrderAddApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.CreateOrderEntity;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.OrderWorkEntity;
import com.dortemex.wadang.data.entity.RecruitOrderAddEntity;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.WorkPointEntity;
import com.dortemex.wadang.dialog.PayDialog;
import com.dortemex.wadang.event.OrderCreateEvent;
import com.dortemex.wadang.event.OrderSelectAddressEvent;
import com.dortemex.wadang.ui.foreman.order.success.CreateOrderSuccessActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.utils.StingCheckUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderCreatePresenter extends BusinessPresenter<OrderCreateContract.IView> implements OrderCreateContract.IPresenter {

    private String mJobId;
    private String mJobName;
    /**
     * Set only when a foreman is passed in. It supplies the default phone and marks the order as
     * placed on that foreman's behalf (replaceFlag 1).
     */
    private UserEntity mForemanEntity;
    private JobEntity mJobEntity;
    /**
     * Filled by getUserInfo; checkInput and confirmOrder refuse to go on while it is null.
     */
    private UserEntity mUserEntity;
    /**
     * The last request built, kept so that a successful payment can resubmit exactly the same
     * order.
     */
    private RecruitOrderAddEntity mOrderAddEntity;
    /**
     * Built once per initData as the user id, an underscore and the current millis, e.g.
     * "42_<millis>". It goes with every submission, including the resend after payment.
     */
    private String mRequestId;
    /**
     * Skills for the currently selected job type. confirmOrder indexes this list by the positions
     * the view passes.
     */
    private List<SkillEntity> mSkillEntities = new ArrayList<>();
    private List<String> mJobStyleEntities = new ArrayList<>();
    private List<String> mWorkTimeStyleEntities = new ArrayList<>();
    private List<String> mCostStyleEntities = new ArrayList<>();
    private List<String> mPeriodStyleEntities = new ArrayList<>();
    private int mOrderCount = 0;
    /**
     * Either 0 or 1. refreshSkillData uses it to choose home or site skills, and on submit it maps
     * to jobType 1 or 2.
     */
    private int mCurrentJobTypeSelect = 0;
    /**
     * Worker count times the stored foreman cost. It is shown as the total and passed to the pay
     * dialog.
     */
    private double mTotalMoney = 0;
    /**
     * A 1-based cost type of 1, 2 or 3, derived from the cost label position plus one.
     */
    private int mWorkCostType = 1;
    private List<WorkPointEntity> mWorkPointEntities = new ArrayList<>();
    private int mWorkTimePosition = 0;
    private boolean mIsUseBalance = true;
    private String mWorkTime = "";

    private List<CityEntity> mCityEntities = new ArrayList<>();
    private String mSelectCityCode;
    private String mSelectCityName;
    /**
     * Index into mCityEntities of the chosen city; it stays null if the stored city list is empty.
     */
    private Integer mSelectIndex;
    /**
     * Set by the EventBus address callback. Submission needs it, and it supplies the coordinates
     * and, for non-inner users, the city.
     */
    private OrderSelectAddressEvent mAddressEvent;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        mJobId = bundle.getString("jobId", "");
        mJobName = bundle.getString("jobName", "");
        mForemanEntity = (UserEntity) bundle.getSerializable("foremanEntity");

        mWorkTimeStyleEntities.add("白班");
        mWorkTimeStyleEntities.add("夜班");

        mJobStyleEntities.add("家装");
        mJobStyleEntities.add("公装");

        mCostStyleEntities.add("包工");
        mCostStyleEntities.add("点工");
        mCostStyleEntities.add("面谈");

        mPeriodStyleEntities.add("根据工作量");
        mPeriodStyleEntities.add("精确工期");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a job id nothing can be loaded, so the screen closes.
        if (TextUtils.isEmpty(mJobId)) {
            mV.finishActivity();
            return;
        }
        mRequestId = UserSpUtils.getUserId() + "_" + System.currentTimeMillis();
        mV.setTitle("招" + mJobName);
        // Job detail and user info are requested without waiting on each other, and their results
        // fill mJobEntity and mUserEntity asynchronously.
        getJobDetail();
        getUserInfo();
        mV.showUseBalanceView(mIsUseBalance);
        mV.setCostTypeLabel(mCostStyleEntities);
        if(mForemanEntity != null) {
            mV.setPhoneView(mForemanEntity.userPhone);
        } else {
            mV.setPhoneView(UserSpUtils.getPhone());
        }
        // Marks the city whose code matches the stored one and clears every other flag. For
        // example, with codes A, B, C and B stored, index 1 is chosen.
        mCityEntities.addAll(CommonSpUtils.getCityEntities());
        String cityCode = CommonSpUtils.getSelectCityCode();
        if(CollectionUtils.isNotEmpty(mCityEntities)) {
            for(int i = 0; i < mCityEntities.size(); i++) {
                CityEntity cityEntity = mCityEntities.get(i);
                if(cityEntity.cityCode.equals(cityCode)) {
                    mSelectIndex = i;
                    mSelectCityName = cityEntity.cityName;
                    mSelectCityCode = cityEntity.cityCode;
                    cityEntity.selected = true;
                } else {
                    cityEntity.selected = false;
                }
            }
            // If no code matches, the first city becomes the default, but its selected flag is
            // left false here.
            if(mSelectIndex == null) {
                mSelectIndex = 0;
                mSelectCityName = mCityEntities.get(0).cityName;
                mSelectCityCode = mCityEntities.get(0).cityCode;
            }
            mV.setCityText(mSelectCityName);
        }
    }

    @Subscribe
    public void onAddressSelectCallBack(OrderSelectAddressEvent event) {
        mAddressEvent = event;
        mV.setAddress(event.address);
    }

    /**
     * On success it stores the job and rebuilds the skill list for the current job type.
     * refreshSkillData does nothing until this has arrived.
     */
    private void getJobDetail() {
        mV.showLoading();
        ApiExecutor.of(new JobDetailApi(mJobId, null).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<JobEntity>>() {
                    @Override
                    public void accept(GenericResp<JobEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && null != resp.getBody()) {
                            mJobEntity = resp.getBody();
                            refreshSkillData();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * Failures are only logged, so mUserEntity can stay null and keep blocking submission with a
     * waiting message.
     */
    private void getUserInfo() {
        ApiExecutor.of(new UserInfoApi("" + UserSpUtils.getUserId()).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        if (resp.isSuccess() && null != resp.getBody()) {
                            mUserEntity = resp.getBody();
                            mV.showUserBalance(String.valueOf(mUserEntity.userBalance));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }

    @Override
    public List<String> getWorkTimeTypeEntities() {
        return mWorkTimeStyleEntities;
    }

    @Override
    public List<CityEntity> getCityEntities() {
        return mCityEntities;
    }

    @Override
    public List<String> getCostTypeEntities() {
        return mCostStyleEntities;
    }

    @Override
    public List<String> getPeriodTypeEntities() {
        return mPeriodStyleEntities;
    }

    @Override
    public void setOrderCount(String count) {
        if (TextUtils.isEmpty(count)) {
            mOrderCount = 0;
        } else {
            mOrderCount = Integer.valueOf(count);
        }
        mTotalMoney = new BigDecimal(mOrderCount).multiply(new BigDecimal(CostSpUtils.getForemanCost())).doubleValue();
        mV.setTotalMoney(mTotalMoney);
    }

    @Override
    public void onCostTypeSelect(int position) {
        mWorkCostType = position + 1;
        mV.refreshWorkCostView(mWorkCostType);
    }

    @Override
    public void onCitySelect(int position) {
        Iterator<CityEntity> iterator = mCityEntities.iterator();
        while (iterator.hasNext()) {
            iterator.next().selected = false;
        }
        mSelectIndex = position;
        CityEntity cityEntity = mCityEntities.get(position);
        cityEntity.selected = true;
        mSelectCityName = mCityEntities.get(position).cityName;
        mSelectCityCode = mCityEntities.get(position).cityCode;
        mV.setCityText(mSelectCityName);
        CommonSpUtils.saveSelectCityCode(mCityEntities.get(position).cityCode);
    }

    @Override
    public void setWorkTimeType(int i) {
        mWorkTimePosition = i;
        if (mWorkPointEntities.size() > mWorkTimePosition) {
            WorkPointEntity pointEntity = mWorkPointEntities.get(mWorkTimePosition);
            mV.setTimePriceDesc(pointEntity.workType, "参考价" + pointEntity.workMoney + pointEntity.workType + "，不低于" + pointEntity.workLow + pointEntity.workType);
        }
    }

    @Override
    public boolean checkInput(List<Integer> skillIds, String otherSkill, String otherPhone) {
        if(null == mUserEntity) {
            T.show("正在获取用户信息，请稍后");
            return false;
        }
        if(null == mAddressEvent) {
            T.show("请选择上工位置");
            return false;
        }
        if (TextUtils.isEmpty(mWorkTime)) {
            T.show("请选择上工时间");
            return false;
        }
        if (CollectionUtils.isEmpty(skillIds) && TextUtils.isEmpty(otherSkill)) {
            T.show("请选择或者输入施工要求");
            return false;
        }
        if(null != mJobEntity && 1 == mJobEntity.jobType && TextUtils.isEmpty(otherSkill.trim())){
            T.show("请输入施工要求");
            return false;
        }

        if (TextUtils.isEmpty(otherPhone) ) {
            T.show("请输入联系电话");
            return false;
        }
        if(StingCheckUtils.hasInvalidContent(otherSkill)) {
            T.show("施工要求中有特殊字符或者表情，请检查删除");
            return false;
        }
        return true;
    }

    @Override
    public void setUseBalanceStatus() {
        mIsUseBalance = !mIsUseBalance;
        mV.showUseBalanceView(mIsUseBalance);
    }

    @Override
    public void setWorkTime(String workTime) {
        mWorkTime = workTime;
    }

    @Override
    public void confirmOrder(List<Integer> skillIds, String otherSkill,
                             String jdPrice,
                             String dayPrice,
                             String jdType,
                             String workTimeDesc, String orderCount, String otherPhone, Integer requestGrabNum) {
        if(null == mUserEntity) {
            T.show("正在获取用户信息，请稍后");
            return;
        }
        if(null == mAddressEvent) {
            T.show("请选择上工位置");
            return;
        }
        if (TextUtils.isEmpty(mWorkTime)) {
            T.show("请选择上工时间");
            return;
        }
        if (CollectionUtils.isEmpty(skillIds) && TextUtils.isEmpty(otherSkill)) {
            T.show("请选择或者输入施工要求");
            return;
        }
        if(null != mJobEntity && 1 == mJobEntity.jobType && TextUtils.isEmpty(otherSkill.trim())){
            T.show("请输入施工要求");
            return;
        }
        StringBuilder skillIdsBuild = new StringBuilder();
        StringBuilder skillNamesBuild = new StringBuilder();
        // Each entry is a position in mSkillEntities. Ids and names are joined with a trailing
        // comma, e.g. positions [0,2] give "id0,id2," before trimming.
        for (Integer skillId : skillIds) {
            SkillEntity skillEntity = mSkillEntities.get(skillId);
            skillIdsBuild.append(skillEntity.id);
            skillIdsBuild.append(",");
            skillNamesBuild.append(skillEntity.skillName);
            skillNamesBuild.append(",");
        }
        if (TextUtils.isEmpty(otherPhone) ) {
            T.show("请输入联系电话");
            return;
        }

        // Drops the final comma; with no skill chosen both values are null.
        String skillId = TextUtils.isEmpty(skillIdsBuild) ? null : skillIdsBuild.subSequence(0, skillIdsBuild.length() - 1).toString();
        String skillName = TextUtils.isEmpty(skillNamesBuild) ? null : skillNamesBuild.subSequence(0, skillNamesBuild.length() - 1).toString();

        int orderDurationType;
        String durationDesc;
        // Non-blank duration text gives duration type 1 with that text; otherwise the type is 2
        // with no text.
        if (null != jdType && !TextUtils.isEmpty(jdType.trim())) {
            orderDurationType = 1;
            durationDesc = jdType;
        } else {
            orderDurationType = 2;
            durationDesc = null;
        }

        int laborCost;
        String workOrderCount;
        // A missing worker count defaults to 1 and also recomputes mTotalMoney through
        // setOrderCount.
        if (TextUtils.isEmpty(orderCount)) {
            workOrderCount = "1";
            setOrderCount(workOrderCount);
        } else {
            workOrderCount = orderCount;
        }

        List<OrderWorkEntity> workCosts = new ArrayList<>();
        // Builds exactly one cost entry. Type 1 uses the given price or falls back to the same
        // text as the third cost label. Type 2 uses the selected shift label, a day price
        // defaulting to "0.00" and a per-day unit. Type 3 carries only the type.
        if (mWorkCostType == 1) {
            laborCost = 1;
            String jdTypeContent;
            if(TextUtils.isEmpty(jdPrice)) {
                jdTypeContent = "面谈";
            } else {
                jdTypeContent = jdPrice;
            }
            OrderWorkEntity orderWorkEntity = new OrderWorkEntity(mWorkCostType, jdTypeContent,
                    null, "元", null);
            workCosts.add(orderWorkEntity);
        } else if (mWorkCostType == 2) {
            laborCost = 2;
            OrderWorkEntity orderWorkEntity = new OrderWorkEntity(mWorkCostType, mWorkTimeStyleEntities.get(mWorkTimePosition),
                    TextUtils.isEmpty(dayPrice) ? "0.00" : dayPrice, "元/天", workTimeDesc);
            workCosts.add(orderWorkEntity);
        } else {
            laborCost = 3;
            OrderWorkEntity orderWorkEntity = new OrderWorkEntity(mWorkCostType, null,
                    null, null, null);
            workCosts.add(orderWorkEntity);
        }

        // Job-type selection 0 is sent as 1 and selection 1 as 2.
        Integer jobType = 1;
        if (mCurrentJobTypeSelect == 1) {
            jobType = 2;
        }
        RecruitOrderAddEntity orderAddEntity = new RecruitOrderAddEntity();
        orderAddEntity.userId = UserSpUtils.getUserId();
        orderAddEntity.longitude = mAddressEvent.longitude;
        orderAddEntity.latitude = mAddressEvent.latitude;
        // Inner users (flag 1) take the city from the picker at mSelectIndex; all others take it
        // from the picked address.
        if(1 == UserSpUtils.getInnerFlag()) {
            orderAddEntity.cityCode = mCityEntities.get(mSelectIndex).cityCode;
            orderAddEntity.cityName = mCityEntities.get(mSelectIndex).cityName;
        } else {
            orderAddEntity.cityCode = mAddressEvent.cityCode;
            orderAddEntity.cityName = mAddressEvent.cityName;
        }
        orderAddEntity.address = mAddressEvent.address;
        orderAddEntity.workTime = mWorkTime;
        orderAddEntity.jobId = mJobId;
        orderAddEntity.jobType = jobType;
        orderAddEntity.jobName = mJobName;
        orderAddEntity.requestId = mRequestId;
        orderAddEntity.skillId = skillId;
        orderAddEntity.skillName = skillName;
        orderAddEntity.otherSkill = otherSkill;
        orderAddEntity.workerNum = Integer.valueOf(workOrderCount);
        orderAddEntity.requestGrabNum = requestGrabNum;
        orderAddEntity.laborCost = laborCost;
        orderAddEntity.orderDurationType = orderDurationType;
        orderAddEntity.orderDuration = durationDesc;
        orderAddEntity.telephone = otherPhone;
        orderAddEntity.workCosts = workCosts;
        // With a foreman present, the order is flagged as a replacement and published under the
        // foreman's id.
        if(mForemanEntity != null) {
            orderAddEntity.replaceFlag = 1;
            orderAddEntity.publicUserId = mForemanEntity.id;

        } else {
            orderAddEntity.replaceFlag = 0;
        }
        // Stored before sending so the pay dialog callback can resend it unchanged, with the same
        // requestId.
        mOrderAddEntity = orderAddEntity;
        createOrder(orderAddEntity);
    }

    @Override
    public void onJobSkillTypeSelect(int position) {
        mCurrentJobTypeSelect = position;
        refreshSkillData();
    }

    private void refreshSkillData() {
        // Replaces the skill list with home skills for selection 0 or site skills for selection 1.
        // Any other selection leaves it empty, and the view is refreshed either way.
        if (null == mJobEntity) {
            return;
        }
        mSkillEntities.clear();
        if (mCurrentJobTypeSelect == 0) {
            if (CollectionUtils.isNotEmpty(mJobEntity.homeSkills)) {
                mSkillEntities.addAll(mJobEntity.homeSkills);
            }
        } else if (mCurrentJobTypeSelect == 1) {
            if (CollectionUtils.isNotEmpty(mJobEntity.siteSkills)) {
                mSkillEntities.addAll(mJobEntity.siteSkills);
            }
        }
        mV.setSkillLabel(mSkillEntities);
    }

    /**
     * A successful response with state 0 completes creation. State 1 means payment is needed first
     * and opens the pay dialog with the amount from the response. Any other state, or a failed
     * response, shows a failure toast with the server message.
     */
    private void createOrder(RecruitOrderAddEntity orderAddEntity) {
        mV.showLoading();
        ApiExecutor.of(new RecruitOrderAddApi(orderAddEntity).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<CreateOrderEntity>>() {
                    @Override
                    public void accept(GenericResp<CreateOrderEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            CreateOrderEntity entity = resp.getBody();
                            if(0 == entity.state) {
                                createSuccess(entity.orderNo);
                            } else if(1 == entity.state) {
                                showPayDialog(entity.needRechargeMoney);
                            } else {
                                T.show("发布失败：" + resp.getMessage());
                            }
                        } else {
                            T.show("发布失败：" + resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        T.show(R.string.request_error_tip);
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }

    private void showPayDialog(String payMoney) {
        // Both casts need the view's context to be a BaseCoreActivity. The dialog shows the total
        // and the required amount, and on payment success the stored request is submitted again.
        PayDialog payDialog = new PayDialog((BaseCoreActivity) mV.getUIContext(),
                "请支付诚意金", "支付成功后，将为您发布招工单",
                mTotalMoney + "", payMoney, false, new PayDialog.PayListener() {
            @Override
            public void onPaySuccess() {
                createOrder(mOrderAddEntity);
            }
        });
        new XPopup.Builder(((BaseCoreActivity) mV.getUIContext()))
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .asCustom(payDialog)
                .show();
    }

    private void createSuccess(String orderNo) {
        // Posts OrderCreateEvent for other subscribers, opens the success screen with the order
        // number under "order_no", then closes this screen.
        EventBus.getDefault().post(new OrderCreateEvent());
        Intent intent = new Intent(mV.getUIContext(), CreateOrderSuccessActivity.class);
        intent.putExtra("order_no", orderNo);
        mV.getUIContext().startActivity(intent);
        mV.finishActivity();
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }


}
