/*
 * Drives a construction order form that is prefilled from a recruit order passed in the launch
 * bundle. init reads the bundle and fills fixed label lists. initData seeds the cost type, shift,
 * job type, work time and address from that order, then fetches the job detail, whose skill lists
 * and fee fields feed the skill labels and price queries. Label callbacks and an EventBus address
 * event update the shared selection fields. confirmOrder checks those fields, builds the create
 * request and posts it to either the admin or the regular create API, then broadcasts a refresh
 * event and closes the screen on success.
 */
package com.dortemex.wadang.ui.foreman.order.construction.create;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ConstructionOrderAdminCreateApi;
import com.dortemex.wadang.data.api.ConstructionOrderCreateApi;
import com.dortemex.wadang.data.api.JobDetailApi;
import com.dortemex.wadang.data.entity.ConstructOrderCreateEntity;
import com.dortemex.wadang.data.entity.ConstructionAddEntity;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.OrderWorkEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.data.entity.WorkPointEntity;
import com.dortemex.wadang.event.OrderSelectAddressEvent;
import com.dortemex.wadang.event.RefreshRecruitOrderEvent;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConstructionOrderCreatePresenter extends BusinessPresenter<ConstructionOrderCreateContract.IView> implements ConstructionOrderCreateContract.IPresenter {

    /**
     * Source recruit order from the bundle. initData closes the screen when it is missing, so
     * later methods read it without a null check.
     */
    private RecruitOrderEntity mOrderEntity;
    /**
     * When present, the request carries its id as grabId; otherwise the worker id and recruit
     * order number are sent instead.
     */
    private GrabUserEntity mGrabUserEntity;
    /**
     * Replaced whenever an address event arrives; confirmOrder refuses to submit while it is null.
     */
    private OrderSelectAddressEvent mAddressEvent;
    /**
     * Skill labels for the current job type, refilled in place by refreshSkillData; the positions
     * passed to confirmOrder index into this list.
     */
    private List<SkillEntity> mSkillEntities = new ArrayList<>();

    /**
     * Fixed label lists filled in init, whose indexes match the positions the view reports; the
     * shift label at mWorkTimePosition is sent with a daily wage.
     */
    private List<String> mWorkTimeStyleEntities = new ArrayList<>();
    private List<String> mJobStyleEntities = new ArrayList<>();
    private List<String> mCostStyleEntities = new ArrayList<>();
    private List<String> mPeriodStyleEntities = new ArrayList<>();

    /**
     * 1-based cost type: 1 sends a lump sum, 2 sends a daily wage with a shift, and any other
     * value is sent as type 3 with no amounts.
     */
    private int mWorkCostType = 0;
    private JobEntity mJobEntity;

    private List<WorkPointEntity> mWorkPointEntities = new ArrayList<>();
    /**
     * Index into the shift labels, set to 1 in initData when the order's first cost entry carries
     * the second shift label.
     */
    private int mWorkTimePosition = 0;

    /**
     * 0 selects homeSkills and 1 selects siteSkills; confirmOrder sends these as jobType 1 and 2.
     */
    private int mCurrentJobTypeSelect = 0;
    /**
     * Filled by initData or setWorkTime; confirmOrder rejects an empty value.
     */
    private String mWorkTime = "";
    /**
     * A value of 1 routes submission to the admin create API.
     */
    private Integer mAddAdminFlag = 0;
    /**
     * Read with getInt, so it is 0 when the key is absent; it is sent only when no grab entity is
     * present.
     */
    private Integer mWorkerId;

    @Override
    protected boolean needEventBusSubscribe() {
        // Registers the presenter with EventBus so onAddressSelectCallBack receives address
        // events.
        return true;
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        mOrderEntity = (RecruitOrderEntity) bundle.getSerializable("orderEntity");
        mGrabUserEntity = (GrabUserEntity) bundle.getSerializable("grabEntity");
        // getInt falls back to 0 when a key is missing, so neither field is ever null.
        mAddAdminFlag = bundle.getInt("addAdminFlag");
        mWorkerId = bundle.getInt("addWorkerId");
        // Positions from the view index these lists directly, so the order of the labels must
        // match that of the view's labels.
        mWorkTimeStyleEntities.add("白班");
        mWorkTimeStyleEntities.add("夜班");
        mJobStyleEntities.add("家装");
        mJobStyleEntities.add("公装");
        mCostStyleEntities.add("包工");
        mCostStyleEntities.add("点工");
        mPeriodStyleEntities.add("根据工作量");
        mPeriodStyleEntities.add("精确工期");
    }

    @Override
    public void initData(Bundle bundle) {
        // Without a source order there is nothing to prefill, so the screen closes before any
        // field is read.
        if (mOrderEntity == null) {
            mV.finishActivity();
            return;
        }

        // jobType 2 maps to the second job label; any other value keeps position 0.
        if (mOrderEntity.jobType == 2) {
            mCurrentJobTypeSelect = 1;
        }
        // laborCost is taken as the 1-based cost type; for type 2 the shift is prefilled from the
        // name of the first cost entry.
        mWorkCostType = mOrderEntity.laborCost;
        if (mOrderEntity.laborCost == 2) {
            if (CollectionUtils.isNotEmpty(mOrderEntity.orderCostList) && "夜班".equals(mOrderEntity.orderCostList.get(0).workName)) {
                mWorkTimePosition = 1;
            }
        }
        mWorkTime = "" + MyUtils.getStringToDate(mOrderEntity.workTime);
        mAddressEvent = new OrderSelectAddressEvent(Double.valueOf(mOrderEntity.latitude), Double.valueOf(mOrderEntity.longitude), mOrderEntity.address, "");
        // The request is asynchronous, so the cost-type labels below are set right away while the
        // skill labels arrive when it returns.
        getJobDetail();
        // cost type 3 is shown as cost type 1
        if (mWorkCostType == 3) {
            // After this reset, confirming without touching the cost labels submits laborCost 1,
            // not 3.
            mWorkCostType = 1;
        }
        // Label positions are 0-based, so type 1 selects position 0 and type 2 selects position 1.
        mV.setConstTypeLabelSelect(mWorkCostType - 1);
        mV.refreshWorkCostView(mWorkCostType);
    }

    @Subscribe
    public void onAddressSelectCallBack(OrderSelectAddressEvent event) {
        // Keeps the whole event so that confirmOrder reads its coordinates and address together.
        mAddressEvent = event;
        mV.setAddress(mAddressEvent.address);
    }

    private void getJobDetail() {
        mV.showLoading();
        ApiExecutor.of(new JobDetailApi(String.valueOf(mOrderEntity.jobId), mOrderEntity.cityCode).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<JobEntity>>() {
                    @Override
                    public void accept(GenericResp<JobEntity> resp) throws Exception {
                        mV.hideLoading();
                        // Only this call passes init true, so the order's stored skill ids are
                        // preselected once, on this first load.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mJobEntity = resp.getBody();
                            refreshSkillData(true);
                            // The insurance and price views depend on mJobEntity, so they are
                            // refreshed only after it is set.
                            mV.refreshInsuranceView();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public boolean isPayService() {
        // Needs a loaded job detail with a nonzero fee flag and a fee above zero; for example,
        // feeFlag 1 with feeCount 0 gives false.
        return mJobEntity != null && mJobEntity.feeFlag != 0 && BigDecimal.ZERO.compareTo(mJobEntity.feeCount) < 0;
    }

    @Override
    public boolean isInsurance() {
        // Same as isPayService, plus a non-null, nonzero insurance flag.
        return mJobEntity != null && mJobEntity.feeFlag != 0 && BigDecimal.ZERO.compareTo(mJobEntity.feeCount) < 0 && mJobEntity.insuranceFlag != null && mJobEntity.insuranceFlag != 0;
    }

    @Override
    public BigDecimal getServicePrice() {
        // Reads mJobEntity without a null check, so callers go through isPayService first.
        return mJobEntity.feeCount;
    }

    @Override
    public List<SkillEntity> getSkillEntities() {
        return mSkillEntities;
    }

    @Override
    public RecruitOrderEntity getOrderEntity() {
        return mOrderEntity;
    }

    @Override
    public List<String> getWorkTimeTypeEntities() {
        return mWorkTimeStyleEntities;
    }

    @Override
    public List<String> getJobTypeEntities() {
        return mJobStyleEntities;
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
    public OrderSelectAddressEvent getAddressEvent() {
        return mAddressEvent;
    }

    @Override
    public String getWorkTime() {
        return mWorkTime;
    }

    @Override
    public void onCostTypeSelect(int position) {
        // Converts the 0-based label position to the 1-based cost type used by confirmOrder;
        // position 1 becomes type 2.
        mWorkCostType = position + 1;
        mV.refreshWorkCostView(mWorkCostType);
    }

    @Override
    public void setWorkTimeType(int position) {
        mWorkTimePosition = position;
        // The size check keeps the position from reading past the list; the entry supplies the
        // title, reference price and lower bound for the description.
        if (mWorkPointEntities.size() > position) {
            WorkPointEntity point = mWorkPointEntities.get(mWorkTimePosition);
            mV.setTimePriceDesc(point.workType, "参考价" + point.workMoney + point.workType + "，" + "不低于"
                    + point.workLow + point.workType);
        }
    }

    @Override
    public void onJobSkillTypeSelect(int position) {
        // Switching job type reloads with init false, so the source order's skills are not
        // reselected.
        mCurrentJobTypeSelect = position;
        refreshSkillData(false);
    }

    private void refreshSkillData(boolean init) {
        // Before the job detail arrives there are no skill lists, so a job type change only
        // records the position.
        if (mJobEntity == null) {
            return;
        }
        // Cleared and refilled in place, so the list reference the view got from getSkillEntities
        // stays current.
        mSkillEntities.clear();
        if (mCurrentJobTypeSelect == 0) {
            //家装
            if (CollectionUtils.isNotEmpty(mJobEntity.homeSkills)) {
                mSkillEntities.addAll(mJobEntity.homeSkills);
            }
        } else if (mCurrentJobTypeSelect == 1) {
            //公装
            if (CollectionUtils.isNotEmpty(mJobEntity.siteSkills)) {
                mSkillEntities.addAll(mJobEntity.siteSkills);
            }
        }
        List<Integer> positions = new ArrayList<>();
        if (init) {
            if (!TextUtils.isEmpty(mOrderEntity.skillId)) {
                // skillId is a comma-separated list compared as strings, so "3,7" marks the
                // entities with ids 3 and 7 as selected and collects their positions.
                String[] skillIds = mOrderEntity.skillId.split(",");
                List<String> skillIdList = new ArrayList<>();
                for (String skillId : skillIds) {
                    skillIdList.add(skillId);
                }
                for (int i = 0; i < mSkillEntities.size(); i++) {
                    SkillEntity entity = mSkillEntities.get(i);
                    if (skillIdList.contains("" + entity.id)) {
                        entity.selected = true;
                        positions.add(i);
                    }
                }
            }
        }
        mV.setSkillLabel(mSkillEntities);
        // Selection is pushed after the labels, since the positions refer to the new label list.
        if (init && CollectionUtils.isNotEmpty(positions)) {
            mV.setSkillLabelSelect(positions);
        }
    }

    @Override
    public void setWorkTime(String workTime) {
        mWorkTime = workTime;
    }

    @Override
    public void confirmOrder(List<Integer> skillIds, String wageSum, String wageDaily, String period, String remark, String telephone, String otherSkill) {
        // Each check shows a toast and returns at the first failure, so nothing is sent.
        if (mAddressEvent == null) {
            T.show("请选址上工位置");
            return;
        }
        if (TextUtils.isEmpty(mWorkTime)) {
            T.show("请选址上工时间");
            return;
        }
        // Either a selected skill or free-text otherSkill is enough.
        if (CollectionUtils.isEmpty(skillIds) && TextUtils.isEmpty(otherSkill)) {
            T.show("请选择施工要求技能");
            return;
        }
        // Each position indexes mSkillEntities, and ids and names get a trailing comma; for
        // example, positions [0, 2] with ids 5 and 9 give "5,9,".
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Integer position : skillIds) {
            SkillEntity entity = mSkillEntities.get(position);
            ids.append(entity.id);
            ids.append(",");
            names.append(entity.skillName);
            names.append(",");
        }
        if (TextUtils.isEmpty(telephone)) {
            T.show("请输入联系电话");
            return;
        }

        // Drops the trailing comma, so "5,9," becomes "5,9"; with no selected skills, both fields
        // are sent as null.
        String skillIdsStr = CollectionUtils.isEmpty(skillIds) ? null : ids.subSequence(0, ids.length() - 1).toString();
        String skillNamesStr = TextUtils.isEmpty(names) ? null : names.subSequence(0, names.length() - 1).toString();
        // A blank period switches to duration type 2 and sends no duration; any other text keeps
        // type 1 with the period as given.
        int durationType = 1;
        if (period == null || TextUtils.isEmpty(period.trim())) {
            durationType = 2;
            period = null;
        }
        List<OrderWorkEntity> entities = new ArrayList<>();
        int costType;
        // Type 1 sends a lump sum, with a fixed placeholder text when blank. Type 2 sends the
        // daily wage, defaulting to 0.00, with the selected shift label and the remark. Any other
        // type is sent as 3 with no amounts.
        if (mWorkCostType == 1) {
            costType = 1;
            if (TextUtils.isEmpty(wageSum)) {
                wageSum = "面谈";
            }
            entities.add(new OrderWorkEntity(mWorkCostType, wageSum, null, "元", null));
        } else if (mWorkCostType == 2) {
            costType = 2;
            wageDaily = TextUtils.isEmpty(wageDaily) ? "0.00" : wageDaily;
            entities.add(new OrderWorkEntity(mWorkCostType, mWorkTimeStyleEntities.get(mWorkTimePosition), wageDaily,
                    "元/天", remark));
        } else {
            costType = 3;
            entities.add(new OrderWorkEntity(mWorkCostType, null, null,
                    null, null));
        }

        // Job position 1 is sent as jobType 2 and any other position as 1, the reverse of the
        // mapping in initData.
        Integer jobType = 1;
        if (mCurrentJobTypeSelect == 1) {
            jobType = 2;
        }
        ConstructOrderCreateEntity createEntity = new ConstructOrderCreateEntity();
        createEntity.userId = UserSpUtils.getUserId();
        // A grab entity takes precedence; only without one are the worker id and recruit order
        // number set.
        if (ObjectUtils.isNotEmpty(mGrabUserEntity)) {
            createEntity.grabId = mGrabUserEntity.id;
        } else {
            createEntity.workerId = mWorkerId;
            createEntity.recruitOrderNo = mOrderEntity.orderNo;
        }
        createEntity.longitude = mAddressEvent.longitude;
        createEntity.latitude = mAddressEvent.latitude;
        createEntity.address = mAddressEvent.address;
        createEntity.workTime = mWorkTime;
        createEntity.jobType = jobType;
        createEntity.skillId = skillIdsStr;
        createEntity.skillName = skillNamesStr;
        createEntity.otherSkill = otherSkill;
        createEntity.laborCost = costType;
        createEntity.orderDurationType = durationType;
        createEntity.orderDuration = period;
        createEntity.telephone = telephone;
        createEntity.workCosts = entities;
        createOrder(createEntity);
    }

    private void createOrder(ConstructOrderCreateEntity entity) {
        mV.showLoading();
        // A flag of 1 posts to the admin create API and any other value to the regular one; both
        // take the same request entity.
        ApiExecutor.of(1 == mAddAdminFlag ? new ConstructionOrderAdminCreateApi(entity).build() : new ConstructionOrderCreateApi(entity).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<ConstructionAddEntity>>() {
                    @Override
                    public void accept(GenericResp<ConstructionAddEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("发布成功");
                            // Broadcasts the source order number before closing; on failure the
                            // screen stays open with the server message.
                            EventBus.getDefault().post(new RefreshRecruitOrderEvent(mOrderEntity.orderNo));
                            mV.finishActivity();
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request keeps the screen open and shows a generic error string.
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }
}
