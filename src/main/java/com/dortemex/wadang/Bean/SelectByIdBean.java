/*
 * Mutable holder for one order record together with its nested lists, built entirely from plain
 * getters and setters with no logic between them. The outer class keeps scalar details such as
 * ids, states, times, coordinates and image strings, plus four typed lists and a list of skill
 * names. Four static nested classes describe the list elements: WorkListBean, ReferListBean,
 * OrderUserListBean and ContractorListBean. Nothing is computed or validated on set or get; the
 * object returns exactly what was last assigned.
 */
package com.dortemex.wadang.Bean;

import java.util.List;

public class SelectByIdBean {
    private String address;
    private String addressImg;
    private String completeImg;
    /**
     * completeTime, goWorkTime and workTimeState are typed Object, so whatever value was assigned
     * is returned unchanged and the reader must check its type before using it.
     */
    private Object completeTime;
    /**
     * Holds the caller's list itself, not a copy; it is null by default, so iterate only after
     * checking for null or after setContractorList has been called.
     */
    private List<ContractorListBean> contractorList;
    private String createTime;
    private Object goWorkTime;
    /**
     * isWork, like orderState and workerState, is an int with no range check, so any integer is
     * accepted and 0 is the value before any setter runs.
     */
    private int isWork;
    private int jobId;
    private String jobImg;
    private String jobName;
    /**
     * laborCost is an int, so fractional amounts cannot be stored here; ReferListBean.workMoney
     * and WorkListBean.workPrice are ints as well, while ContractorListBean.referencePrice is a
     * double.
     */
    private int laborCost;
    /**
     * Coordinates are kept as Strings, so turning them into numbers, and handling an empty or
     * malformed value, falls to the reader.
     */
    private String latitude;
    private String longitude;
    private String oldWorkTime;
    private String orderDuration;
    private int orderId;
    private String orderNo;
    private int orderState;
    private List<OrderUserListBean> orderUserList;
    private String otherSkill;
    private String payTime;
    private String receivingTime;
    private List<ReferListBean> referList;
    /**
     * skillId is a single String while skillName is a list of Strings; nothing here keeps the two
     * in step, so their contents may disagree.
     */
    private String skillId;
    private List<String> skillName;
    private String telephone;
    private String userHeadImg;
    private int userId;
    private String userName;
    private String userPhone;
    private List<WorkListBean> workList;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns the stored list reference directly; adding or removing items through it alters the
     * list this object holds.
     */
    public List<WorkListBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    /**
     * These three fields are declared after some accessors, which has no effect in Java: instance
     * fields still hold null or 0 before any method can run.
     */
    private String workTime;
    private Object workTimeState;
    private int workerState;

    public String getAddressImg() {
        return addressImg;
    }

    public void setAddressImg(String addressImg) {
        this.addressImg = addressImg;
    }

    public Object getWorkTimeState() {
        return workTimeState;
    }

    public void setWorkTimeState(Object workTimeState) {
        this.workTimeState = workTimeState;
    }

    /**
     * orderId is an int and defaults to 0, so a bean whose setter was never called reports order
     * 0.
     */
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

    public String getOldWorkTime() {
        return oldWorkTime;
    }

    public void setOldWorkTime(String oldWorkTime) {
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
     * Returns the list of names as stored, or null if none was set; the element Strings are not
     * checked for null or duplicates.
     */
    public List<String> getSkillName() {
        return skillName;
    }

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

    public List<ContractorListBean> getContractorList() {
        return contractorList;
    }

    public void setContractorList(List<ContractorListBean> contractorList) {
        this.contractorList = contractorList;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the same list that was passed to setOrderUserList, so each OrderUserListBean inside
     * it can be changed in place.
     */
    public List<OrderUserListBean> getOrderUserList() {
        return orderUserList;
    }

    public void setOrderUserList(List<OrderUserListBean> orderUserList) {
        this.orderUserList = orderUserList;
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

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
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

    public List<ReferListBean> getReferList() {
        return referList;
    }

    public void setReferList(List<ReferListBean> referList) {
        this.referList = referList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public void setCompleteImg(String completeImg) {
        this.completeImg = completeImg;
    }

    public int getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(int laborCost) {
        this.laborCost = laborCost;
    }

    /**
     * Static nested type, so instances are created without an outer SelectByIdBean; it pairs
     * workName and workUnit Strings with an int workPrice and an int orderWorkId.
     */
    public static class WorkListBean{
        private String workUnit;
        private int workPrice;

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

        /**
         * orderWorkId and workName are declared below their accessors; declaration order does not
         * matter for instance fields, and both default to 0 and null.
         */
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

        private int orderWorkId;

        private String workName;
    }
    /**
     * Static nested element type of referList holding a workName, a workType and an int workMoney;
     * no field depends on another.
     */
    public static class ReferListBean {

        private int workMoney;
        private String workName;
        private String workType;

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public int getWorkMoney() {
            return workMoney;
        }

        public void setWorkMoney(int workMoney) {
            this.workMoney = workMoney;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }
    }

    /**
     * Static nested element type of orderUserList with its own userId, userPhone, userHeadImg,
     * userScore, completeImg and orderState; these are separate fields from the outer bean's
     * same-named ones and are not synced with them.
     */
    public static class OrderUserListBean {

        private String completeImg;
        private double userScore;
        private String userHeadImg;
        /**
         * fireReason, improperName and improperId are typed Object, so each may hold any value or
         * null and must be cast by the reader.
         */
        private Object fireReason;
        private int orderUserId;
        private Object improperName;
        private String userPhone;
        private int userId;
        private String orderUserName;
        /**
         * meetTime is a String, so its format is whatever the setter received; no date parsing or
         * validation happens here.
         */
        private String meetTime;
        /**
         * This orderState is kept per entry and can differ from the outer bean's orderState, since
         * no code links the two.
         */
        private int orderState;
        private Object improperId;

        public String getCompleteImg() {
            return completeImg;
        }

        public void setCompleteImg(String completeImg) {
            this.completeImg = completeImg;
        }

        public double getUserScore() {
            return userScore;
        }

        public void setUserScore(double userScore) {
            this.userScore = userScore;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public Object getFireReason() {
            return fireReason;
        }

        public void setFireReason(Object fireReason) {
            this.fireReason = fireReason;
        }

        public int getOrderUserId() {
            return orderUserId;
        }

        public void setOrderUserId(int orderUserId) {
            this.orderUserId = orderUserId;
        }

        public Object getImproperName() {
            return improperName;
        }

        public void setImproperName(Object improperName) {
            this.improperName = improperName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getOrderUserName() {
            return orderUserName;
        }

        public void setOrderUserName(String orderUserName) {
            this.orderUserName = orderUserName;
        }

        public String getMeetTime() {
            return meetTime;
        }

        public void setMeetTime(String meetTime) {
            this.meetTime = meetTime;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public Object getImproperId() {
            return improperId;
        }

        public void setImproperId(Object improperId) {
            this.improperId = improperId;
        }
    }

    /**
     * Static nested element type of contractorList; referencePrice is a double while lowPrice is
     * an int, so comparing them in calling code promotes lowPrice to double.
     */
    public static class ContractorListBean {
        private String workContent;
        private String workUnit;
        private String jobName;
        private int jobId;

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

        /**
         * Returns the double set through setReferencePrice, or 0.0 if it was never set.
         */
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

        /**
         * These three fields follow the accessors that use them; Java resolves them regardless of
         * position, and they start at 0.0, 0 and 0.
         */
        private double referencePrice;
        private int lowPrice;
        private int contractorId;

        public String getWorkContent() {
            return workContent;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }
    }
}
