/*
 * Lets the user edit an existing recruit order and submits the edited version. init reads the
 * order from the bundle and fills fixed option lists. initData, which needs init to have run
 * first, turns the order into selection state: job type index, cost type, shift, work time,
 * address and city. It also requests the job detail, whose home or site skills are shown and
 * preselected from the order's skill ids. View callbacks and an EventBus address event change that
 * state. confirmOrder validates it, builds a RecruitOrderAddEntity and sends the update; on
 * success it posts a refresh event and closes the screen.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.update;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.JobDetailApi;
import com.dortemex.wadang.data.api.RecruitOrderUpdateApi;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.OrderWorkEntity;
import com.dortemex.wadang.data.entity.RecruitOrderAddEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.data.entity.WorkPointEntity;
import com.dortemex.wadang.event.OrderSelectAddressEvent;
import com.dortemex.wadang.event.RefreshRecruitOrderEvent;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.MyUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderUpdatePresenter extends BusinessPresenter<OrderUpdateContract.IView> implements OrderUpdateContract.IPresenter {

    //项目详情
    private JobEntity mJobEntity;

    //当前项目类型的技能列表
    private List<SkillEntity> mSkillEntities = new ArrayList<>();

    /**
     * Positions in these lists carry meaning: the work-time index is mWorkTimePosition, and the
     * job-style index is mCurrentJobTypeSelect (0 sends jobType 1, 1 sends jobType 2).
     */
    private List<String> mWorkTimeStyleEntities = new ArrayList<>();
    private List<String> mJobStyleEntities = new ArrayList<>();
    /**
     * A cost label at position p maps to mWorkCostType p + 1, so the three labels give cost types
     * 1, 2 and 3.
     */
    private List<String> mCostStyleEntities = new ArrayList<>();
    /**
     * In the shown code these labels only reach the view through getPeriodTypeEntities.
     */
    private List<String> mPeriodStyleEntities = new ArrayList<>();

    //计费类型
    private int mWorkCostType = 0;

    //天工作单价信息
    private List<WorkPointEntity> mWorkPointEntities = new ArrayList<>();

    /**
     * The order being edited; if it is null, initData closes the screen before anything else reads
     * it.
     */
    private RecruitOrderEntity mOrderEntity;

    /**
     * Index into mWorkTimeStyleEntities; initData sets it to 1 only for a cost type 2 order whose
     * first cost entry is the night-shift label.
     */
    private int mWorkTimePosition = 0;
    /**
     * 0 selects the job's homeSkills and 1 selects its siteSkills in refreshSkillData.
     */
    private int mCurrentJobTypeSelect = 0;
    /**
     * Starts as the order's saved location and is replaced whenever an OrderSelectAddressEvent
     * arrives; confirmOrder refuses to submit while it is null.
     */
    private OrderSelectAddressEvent mAddressEvent;
    /**
     * An empty string means no time is chosen, and confirmOrder rejects it.
     */
    private String mWorkTime = "";

    private List<CityEntity> mCityEntities = new ArrayList<>();
    private String mSelectCityName;
    /**
     * Boxed so that null can mean that no city in the list has matched the order yet.
     */
    private Integer mSelectIndex;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // Leaves mOrderEntity null when the bundle has no entry under this key.
        mOrderEntity = (RecruitOrderEntity) bundle.getSerializable("orderEntity");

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
    public void initData(Bundle bundle) {
        // Every later step dereferences mOrderEntity, so a missing order ends the screen here.
        if (mOrderEntity == null) {
            mV.finishActivity();
            return;
        }

        // Only jobType 2 switches to the site-skill index; any other value keeps index 0.
        if (mOrderEntity.jobType == 2) {
            mCurrentJobTypeSelect = 1;
        }

        mWorkCostType = mOrderEntity.laborCost;

        if (mOrderEntity.laborCost == 2 && CollectionUtils.isNotEmpty(mOrderEntity.orderCostList)) {
            if ("夜班".equals(mOrderEntity.orderCostList.get(0).workName)) {
                mWorkTimePosition = 1;
            }
        }

        // The concatenation turns a null result into the text "null" rather than null, so this
        // value is never Java null.
        mWorkTime = MyUtils.getStringToDate(mOrderEntity.workTime) + "";

        // The order's stored latitude and longitude are parsed as doubles.
        mAddressEvent = new OrderSelectAddressEvent(Double.valueOf(mOrderEntity.latitude),
                Double.valueOf(mOrderEntity.longitude),
                mOrderEntity.address, mOrderEntity.cityCode, mOrderEntity.cityName, "");

        mV.setTitle(mOrderEntity.jobName);

        // Runs asynchronously, so the skill labels appear only after the response arrives.
        getJobDetail();

        // Converts the 1-based cost type to a label index, e.g. laborCost 2 selects label 1.
        mV.setConstTypeLabelSelect(mWorkCostType - 1);

        // Appends to the list, so calling initData a second time would duplicate the cities.
        mCityEntities.addAll(CommonSpUtils.getCityEntities());

        String orderCityCode = mOrderEntity.cityCode;
        if (CollectionUtils.isNotEmpty(mCityEntities)) {
            for (int i = 0; i < mCityEntities.size(); i++) {
                CityEntity entity = mCityEntities.get(i);
                // Marks the city whose code matches the order and clears every other flag; if two
                // entries share the code, the later index wins.
                if (entity.cityCode.equals(orderCityCode)) {
                    mSelectIndex = i;
                    //保存城市名字
                    mSelectCityName = entity.cityName;
                    entity.selected = true;
                } else {
                    entity.selected = false;
                }
            }

            //如果列表中没有就默认选第一个
            if (mSelectIndex == null) {
                // Falls back to the first city when no code matched.
                mSelectIndex = 0;
                mSelectCityName = mCityEntities.get(0).cityName;
            }

            mV.setCityText(mSelectCityName);
        }

    }

    /**
     * Called through EventBus because needEventBusSubscribe returns true; it only updates the
     * stored event and the shown text.
     */
    @Subscribe
    public void onAddressSelectCallBack(OrderSelectAddressEvent event) {
        mAddressEvent = event;
        mV.setAddress(event.address);
    }


    /**
     * Fetches the job by the order's jobId and cityCode and keeps the result in mJobEntity for
     * later refreshSkillData calls.
     */
    private void getJobDetail() {
        mV.showLoading();
        ApiExecutor.of(new JobDetailApi(String.valueOf(mOrderEntity.jobId),
                mOrderEntity.cityCode).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<JobEntity>>() {
                    @Override
                    public void accept(GenericResp<JobEntity> data) throws Exception {
                        mV.hideLoading();
                        if (data.isSuccess() && data.getBody() != null) {
                            mJobEntity = data.getBody();
                            // Passes true so the order's saved skills are preselected on this
                            // first load.
                            refreshSkillData(true);
                        } else {
                            // On failure mJobEntity stays null, and later refreshSkillData calls
                            // return without changing the labels.
                            T.show(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(error.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * 获取当前项目类型的技能列表
     */
    @Override
    public List<SkillEntity> getSkillEntities() {
        // Returns the live list, which refreshSkillData clears and refills in place.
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
    public void onCostTypeSelect(int position) {

        // Label position 0 becomes cost type 1, position 1 becomes 2, and so on.
        mWorkCostType = position + 1;

        mV.refreshWorkCostView(mWorkCostType);
    }


    @Override
    public List<CityEntity> getCityEntities() {
        return mCityEntities;
    }

    @Override
    public void onCitySelect(int position) {

        // Clearing every flag first leaves exactly one city selected.
        for (CityEntity entity : mCityEntities) {
            entity.selected = false;
        }
        mSelectIndex = position;
        mCityEntities.get(position).selected = true;
        mSelectCityName = mCityEntities.get(position).cityName;
        mV.setCityText(mSelectCityName);
        // Also saves the chosen city code through CommonSpUtils, beyond this screen's own state.
        CommonSpUtils.saveSelectCityCode(mCityEntities.get(position).cityCode);
    }

    @Override
    public void setWorkTimeType(int position) {

        mWorkTimePosition = position;

        // The price hint updates only when mWorkPointEntities holds an entry at the chosen index.
        if (mWorkPointEntities.size() > mWorkTimePosition) {
            WorkPointEntity workPointEntity = mWorkPointEntities.get(mWorkTimePosition);

            mV.setTimePriceDesc(workPointEntity.workType, "参考价" + workPointEntity.workMoney + workPointEntity.workType + "，" +
                    "不低于" + workPointEntity.workLow + workPointEntity.workType);
        }

    }

    @Override
    public void onJobSkillTypeSelect(int position) {
        mCurrentJobTypeSelect = position;

        // Passes false, so switching job type shows the new skill list with no preselection.
        refreshSkillData(false);


    }

    /**
     * Rebuilds mSkillEntities from mJobEntity for the current job type; when initSelect is true it
     * also marks the skills whose ids appear in the order's comma-separated skillId.
     */
    private void refreshSkillData(boolean initSelect) {
        if (mJobEntity == null) {
            return;
        }

        // Clearing before refilling keeps indices aligned with the labels passed to setSkillLabel.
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

        List<Integer> integers = new ArrayList<>();
        if (initSelect) {
            if (!TextUtils.isEmpty(mOrderEntity.skillId)) {
                String[] skillIdsArray = mOrderEntity.skillId.split(",");

                List<String> skillIdList = new ArrayList<>();
                for (String skillId : skillIdsArray) {
                    skillIdList.add(skillId);
                }

                for (int i = 0; i < mSkillEntities.size(); i++) {
                    SkillEntity entity = mSkillEntities.get(i);
                    // Matches ids as exact strings; e.g. skillId "3,7" splits to ["3","7"], so an
                    // entity with id 7 at index 2 is flagged and 2 is added to integers.
                    if (skillIdList.contains(entity.id + "")) {
                        entity.selected = true;
                        integers.add(i);
                    }
                }
            }
        }

        // Labels are set before any selection so that the selection indices refer to the list just
        // shown.
        mV.setSkillLabel(mSkillEntities);
        if (initSelect) {
            if (CollectionUtils.isNotEmpty(integers)) {
                mV.setSkillLabelSelect(integers);
            }
        }
    }

    @Override
    public void setWorkTime(String workTime) {
        mWorkTime = workTime;
    }

    @Override
    public void confirmOrder(List<Integer> skillIndices, String workName, String dailyPrice,
                             String duration, String remark, String phone, String other) {

        // Checks run in a fixed order (address, time, skills, phone), and the first failure shows
        // a message and stops.
        if (mAddressEvent == null) {
            T.show("请选址上工位置");
            return;
        }

        if (TextUtils.isEmpty(mWorkTime)) {
            T.show("请选址上工时间");
            return;
        }

        //技能部分
        StringBuilder skillIdSb = new StringBuilder();
        StringBuilder skillNameSb = new StringBuilder();
        // Passes when skills are chosen or other-skill text is entered.
        if (CollectionUtils.isEmpty(skillIndices) && TextUtils.isEmpty(other)) {
            T.show("请选择施工要求技能");
            return;
        }

        // Each index is read against the current mSkillEntities, so the indices must come from the
        // labels most recently set.
        for (Integer index : skillIndices) {
            SkillEntity entity1 = mSkillEntities.get(index);
            skillIdSb.append(entity1.id);
            skillIdSb.append(",");
            skillNameSb.append(entity1.skillName);
            skillNameSb.append(",");
        }

        if (TextUtils.isEmpty(phone)) {
            T.show("请输入联系电话");
            return;
        }

        // Drops the trailing comma, e.g. "3,7," becomes "3,7"; with no skills chosen the result is
        // null.
        String skillIds = TextUtils.isEmpty(skillIdSb) ? null : skillIdSb.subSequence(0, skillIdSb.length() - 1).toString();
        String skillNames = TextUtils.isEmpty(skillNameSb) ? null : skillNameSb.subSequence(0, skillNameSb.length() - 1).toString();


        //工期类型
        int orderDurationType;
        String orderDuration = null;//精确工期
        // A blank or whitespace-only duration sends type 2 with no duration; any other text sends
        // type 1 with that text.
        if (duration == null || TextUtils.isEmpty(duration.trim())) {
            orderDurationType = 2;
        } else {
            orderDuration = duration;
            orderDurationType = 1;
        }


        int laborCost;
        List<OrderWorkEntity> costs = new ArrayList<>();

        // Cost type 1 uses workName, or the negotiable label when workName is empty, with unit 元
        // and no price.
        if (mWorkCostType == 1) {
            String face = (TextUtils.isEmpty(workName) ? "面谈" : workName);

            costs.add(new OrderWorkEntity(mWorkCostType,
                    face,
                    null,
                    "元",
                    null));
            laborCost = 1;

        } else if (mWorkCostType == 2) {

            // Cost type 2 sends the chosen shift label and the daily price ("0.00" when empty) per
            // day, together with the remark.
            costs.add(new OrderWorkEntity(mWorkCostType,
                    mWorkTimeStyleEntities.get(mWorkTimePosition),
                    (TextUtils.isEmpty(dailyPrice) ? "0.00" : dailyPrice),
                    "元/天",
                    remark
            ));

            laborCost = 2;
        } else {
            // Any other cost type, including 3, sends an entry with only the type and laborCost 3.
            costs.add(new OrderWorkEntity(mWorkCostType, null, null,
                    null, null));
            laborCost = 3;

        }

        int jobType = 1;
        if (mCurrentJobTypeSelect == 1) {
            jobType = 2;
        }

        RecruitOrderAddEntity entity = new RecruitOrderAddEntity();
        entity.orderNo = mOrderEntity.orderNo;
        entity.longitude = mAddressEvent.longitude;
        entity.latitude = mAddressEvent.latitude;
        // Only when UserSpUtils.getInnerFlag() is 1 and a city index exists does the picked city
        // override the city from the address event.
        if (1 == UserSpUtils.getInnerFlag() && mSelectIndex != null) {//内部账号，可以选择不同领域城市
            entity.cityCode = mCityEntities.get(mSelectIndex).cityCode;
            entity.cityName = mCityEntities.get(mSelectIndex).cityName;
        } else {
            entity.cityCode = mAddressEvent.cityCode;
            entity.cityName = mAddressEvent.cityName;
        }
        entity.address = mAddressEvent.address;
        entity.workTime = mWorkTime;
        entity.jobType = jobType;
        entity.skillId = skillIds;
        entity.skillName = skillNames;
        entity.otherSkill = other;
        entity.laborCost = laborCost;
        entity.orderDurationType = orderDurationType;
        entity.orderDuration = orderDuration;
        entity.telephone = phone;
        entity.workCosts = costs;

        updateOrder(entity);
    }


    private void updateOrder(RecruitOrderAddEntity entity) {
        mV.showLoading();
        ApiExecutor.of(new RecruitOrderUpdateApi(entity).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> data) throws Exception {
                        mV.hideLoading();
                        if (data.isSuccess()) {
                            T.show("修改成功");
                            // Posts the order number so that screens listening for
                            // RefreshRecruitOrderEvent can reload the order before this one
                            // closes.
                            EventBus.getDefault().post(new RefreshRecruitOrderEvent(mOrderEntity.orderNo));
                            mV.finishActivity();
                        } else {
                            // On a failed response the screen stays open and shows the server
                            // message.
                            T.show(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(error.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    protected boolean needEventBusSubscribe() {
        // Returning true enables the @Subscribe address callback above.
        return true;
    }
}
