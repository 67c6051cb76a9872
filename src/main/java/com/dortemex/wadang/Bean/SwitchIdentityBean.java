/*
 * Holds one user profile as a flat mutable object. It covers card fields, counters, balance and
 * score, location and region values, job and skill fields, timestamps, a payPassword string and an
 * int webType. The accessors read and write fields directly without checks. Many fields are typed
 * Object, so readers must test the runtime type before using them. Numeric fields default to 0 and
 * reference fields to null.
 */
package com.dortemex.wadang.Bean;

public class SwitchIdentityBean {

    /**
     * Typed Object here, whereas SelectByIdTwoBean declares address as a String, so copying
     * between the two needs a check or conversion.
     */
    private Object address;
    private String cardDown;
    private String cardNumber;
    private String cardUp;
    private Object city;
    private Object county;
    private String createTime;
    /**
     * Like partakeCount and robCount, this is a plain int with no increment method or bounds;
     * callers always set the whole value.
     */
    private int fireCount;
    /**
     * Typed Object, while lastTime is a String, so the two timestamps cannot be compared without
     * first converting firstTime.
     */
    private Object firstTime;
    private int isEnable;
    private Object isHear;
    private Object isOrder;
    private int jobId;
    private String jobName;
    private String lastTime;

    /**
     * The lastTime accessors precede the field's declaration, which Java permits because field
     * order does not affect name lookup.
     */
    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Latitude and longitude are Object here but String in SelectByIdTwoBean, so neither can be
     * assigned to the other's setter without conversion.
     */
    private Object latitude;
    private Object longitude;
    private int partakeCount;
    private String payPassword;
    private Object province;
    private String registerTime;
    private Object registrationId;
    private int robCount;
    private String skillId;
    private int typeId;
    /**
     * Held as a double, as is userScore, so arithmetic on it follows binary floating-point
     * rounding; for example 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double userBalance;
    private String userHeadImg;
    private int userId;
    private String userName;
    private String userPhone;
    private Object userProve;
    /**
     * An int flag-like value, while isHear and isOrder are Object, so these three status fields
     * need different handling when read.
     */
    private int userReal;
    private double userScore;

    /**
     * The webType accessors are declared above the field, which is legal Java; the field is an int
     * and defaults to 0 until set.
     */
    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    private int webType;

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getCounty() {
        return county;
    }

    public void setCounty(Object county) {
        this.county = county;
    }

    public double getUserScore() {
        return userScore;
    }

    public void setUserScore(double userScore) {
        this.userScore = userScore;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public int getUserReal() {
        return userReal;
    }

    public void setUserReal(int userReal) {
        this.userReal = userReal;
    }

    public Object getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(Object registrationId) {
        this.registrationId = registrationId;
    }

    public int getFireCount() {
        return fireCount;
    }

    public void setFireCount(int fireCount) {
        this.fireCount = fireCount;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(double userBalance) {
        this.userBalance = userBalance;
    }

    public Object getIsHear() {
        return isHear;
    }

    public void setIsHear(Object isHear) {
        this.isHear = isHear;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public int getPartakeCount() {
        return partakeCount;
    }

    public void setPartakeCount(int partakeCount) {
        this.partakeCount = partakeCount;
    }

    public String getCardDown() {
        return cardDown;
    }

    public void setCardDown(String cardDown) {
        this.cardDown = cardDown;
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

    public Object getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(Object firstTime) {
        this.firstTime = firstTime;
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

    public int getRobCount() {
        return robCount;
    }

    public void setRobCount(int robCount) {
        this.robCount = robCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCardUp() {
        return cardUp;
    }

    public void setCardUp(String cardUp) {
        this.cardUp = cardUp;
    }

    public Object getUserProve() {
        return userProve;
    }

    public void setUserProve(Object userProve) {
        this.userProve = userProve;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Returns whatever object was stored, or null, so callers must inspect its type before using
     * it.
     */
    public Object getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(Object isOrder) {
        this.isOrder = isOrder;
    }
}
