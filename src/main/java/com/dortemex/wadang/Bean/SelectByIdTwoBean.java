/*
 * Holds one order record as a plain mutable object. It has scalar fields for the order, its
 * address and coordinates, the user, timing values and costs, plus lists of the nested
 * ReferListBean and WorkListBean types and a list of skill names. The accessors only assign and
 * return fields; nothing is computed, validated or copied. Numeric fields start at 0, and String,
 * Object and List fields start at null until their setter runs, so readers must allow for null
 * lists and strings. Both nested types are static, so they can be created without an instance of
 * the outer class.
 */
package com.dortemex.wadang.Bean;

import java.util.List;

public class SelectByIdTwoBean {

    private String address;
    /**
     * Typed as Object, so any value can be stored and callers must check or cast what they read
     * back. The same holds for completeTime, goWorkTime, oldWorkTime, receivingTime and
     * workTimeState.
     */
    private Object completeImg;
    private Object completeTime;
    private String createTime;
    private Object goWorkTime;
    /**
     * An int rather than a boolean, so any integer is accepted; this class gives no meaning to
     * particular values.
     */
    private int isWork;
    private int jobId;
    private String jobImg;
    private String jobName;
    /**
     * Whole numbers only, so a fractional amount cannot be held here, unlike
     * ReferListBean.referencePrice, which is a double.
     */
    private int laborCost;
    /**
     * Coordinates are kept as text and never parsed here; a caller that needs numbers must convert
     * latitude and longitude itself.
     */
    private String latitude;
    private String longitude;
    private Object oldWorkTime;
    private String orderDuration;
    private int orderId;
    private String orderNo;
    private int orderState;
    private String otherSkill;
    private String payTime;
    private Object receivingTime;
    /**
     * A single String, while skillName is a List<String>; this class keeps no link between the
     * two.
     */
    private String skillId;
    private String userHeadImg;
    private int userId;
    private String userName;
    private String userPhone;
    private String workTime;

    /**
     * The addressImg accessors appear before the field they use; Java resolves fields regardless
     * of where in the class they are declared.
     */
    public String getAddressImg() {
        return addressImg;
    }

    public void setAddressImg(String addressImg) {
        this.addressImg = addressImg;
    }

    private String addressImg;
    private Object workTimeState;
    private int workerState;
    /**
     * All three lists stay null until their setters are called, so iterating them without a null
     * check fails on a fresh instance.
     */
    private List<ReferListBean> referList;
    private List<String> skillName;
    private List<WorkListBean> workList;

    public Object getWorkTimeState() {
        return workTimeState;
    }

    public void setWorkTimeState(Object workTimeState) {
        this.workTimeState = workTimeState;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Object getOldWorkTime() {
        return oldWorkTime;
    }

    public void setOldWorkTime(Object oldWorkTime) {
        this.oldWorkTime = oldWorkTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getWorkerState() {
        return workerState;
    }

    public void setWorkerState(int workerState) {
        this.workerState = workerState;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this bean's
     * skill names.
     */
    public List<String> getSkillName() {
        return skillName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getSkillName.
     */
    public void setSkillName(List<String> skillName) {
        this.skillName = skillName;
    }

    public String getOrderDuration() {
        return orderDuration;
    }

    public void setOrderDuration(String orderDuration) {
        this.orderDuration = orderDuration;
    }

    public String getOtherSkill() {
        return otherSkill;
    }

    public void setOtherSkill(String otherSkill) {
        this.otherSkill = otherSkill;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Object getGoWorkTime() {
        return goWorkTime;
    }

    public void setGoWorkTime(Object goWorkTime) {
        this.goWorkTime = goWorkTime;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public Object getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(Object receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Object completeTime) {
        this.completeTime = completeTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getJobImg() {
        return jobImg;
    }

    public void setJobImg(String jobImg) {
        this.jobImg = jobImg;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public int getIsWork() {
        return isWork;
    }

    public void setIsWork(int isWork) {
        this.isWork = isWork;
    }

    /**
     * Returns the same list object that setReferList stored, or null if it was never set.
     */
    public List<ReferListBean> getReferList() {
        return referList;
    }

    /**
     * Stores the given reference directly, with no copy and no null check.
     */
    public void setReferList(List<ReferListBean> referList) {
        this.referList = referList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCompleteImg() {
        return completeImg;
    }

    public void setCompleteImg(Object completeImg) {
        this.completeImg = completeImg;
    }

    public int getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(int laborCost) {
        this.laborCost = laborCost;
    }

    /**
     * Returns the stored list itself, or null if setWorkList was never called.
     */
    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * One reference-price entry for a job. Its seven fields match SelectByJobIdBean apart from
     * that class's extra peice field, but the two types are unrelated, so moving data between them
     * means copying field by field.
     */
    public static class ReferListBean {

        private int contractorId;
        private int jobId;
        private String jobName;
        private int lowPrice;
        /**
         * A double, while lowPrice is an int; mixing them in arithmetic widens lowPrice to double.
         */
        private double referencePrice;
        private String workContent;
        private String workUnit;

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public double getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(double referencePrice) {
            this.referencePrice = referencePrice;
        }

        public int getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(int lowPrice) {
            this.lowPrice = lowPrice;
        }

        public int getContractorId() {
            return contractorId;
        }

        public void setContractorId(int contractorId) {
            this.contractorId = contractorId;
        }

        public String getWorkContent() {
            return workContent;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }
    }

    /**
     * One work item in an order, with an id, a name, an int price and a text unit; it shares only
     * the workUnit field with ReferListBean.
     */
    public static class WorkListBean {

        private int orderWorkId;
        private String workName;
        /**
         * An int, so the price has no fractional part, unlike ReferListBean.referencePrice.
         */
        private int workPrice;
        private String workUnit;

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public int getWorkPrice() {
            return workPrice;
        }

        public void setWorkPrice(int workPrice) {
            this.workPrice = workPrice;
        }

        public int getOrderWorkId() {
            return orderWorkId;
        }

        public void setOrderWorkId(int orderWorkId) {
            this.orderWorkId = orderWorkId;
        }

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

    }
}
