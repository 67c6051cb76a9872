/*
 * Mutable record of one user's account and profile data, kept in private fields that are each
 * exposed through a plain getter and setter. No method reads another field or changes a value on
 * the way in or out, so the object holds exactly what was last assigned. Most fields are declared
 * as Object; only createTime and userPhone are String, and the rest are int except the double
 * userScore.
 */
package com.dortemex.wadang.Bean;

public class LoginBean {

    /**
     * address and the other Object fields take any value, including null, and their getters return
     * that same reference unchanged, so a caller needing a String or a number must test the
     * runtime type before casting.
     */
    private Object address;
    private Object cardDown;
    private Object cardNumber;
    private Object cardUp;
    private Object city;
    private Object county;
    /**
     * createTime is kept as text, not a date type, so any parsing or format checking is left to
     * the code that reads it.
     */
    private String createTime;
    /**
     * Like every int field in this class, this defaults to 0 when never set, so a zero here cannot
     * be told apart from a value that was never assigned.
     */
    private int fireCount;
    private Object firstTime;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted; the setter does not
     * limit it to particular values.
     */
    private int isEnable;
    private Object isHear;
    private Object isOrder;
    private int jobId;
    private Object jobName;
    private Object lastTime;
    private Object latitude;
    private Object longitude;
    private int partakeCount;
    private Object payPassword;
    private Object province;
    private Object registerTime;
    private int robCount;
    private Object skillId;
    private int typeId;
    private Object userBalance;
    private Object userHeadImg;
    private int userId;
    private Object userName;
    private String userPhone;
    private Object userProve;
    private Object userReal;
    /**
     * Starts at 0.0 and keeps whatever double is assigned, including NaN or negative values, since
     * the setter does no range check.
     */
    private double userScore;
    private int webType;

    /**
     * Accessors are not grouped in field order; each getter returns its field directly and each
     * setter overwrites it with no synchronization, so sharing one instance across threads needs
     * outside coordination.
     */
    public Object getLastTime() {
        return lastTime;
    }

    public void setLastTime(Object lastTime) {
        this.lastTime = lastTime;
    }

    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    /**
     * Returns the stored String as is, which is null until setUserPhone is called.
     */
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

    public Object getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(Object userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public Object getUserReal() {
        return userReal;
    }

    public void setUserReal(Object userReal) {
        this.userReal = userReal;
    }

    public int getFireCount() {
        return fireCount;
    }

    public void setFireCount(int fireCount) {
        this.fireCount = fireCount;
    }

    /**
     * userBalance is held as Object, so numeric handling or conversion is up to the reader; no
     * arithmetic happens here.
     */
    public Object getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(Object userBalance) {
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

    public Object getJobName() {
        return jobName;
    }

    public void setJobName(Object jobName) {
        this.jobName = jobName;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Object registerTime) {
        this.registerTime = registerTime;
    }

    public int getPartakeCount() {
        return partakeCount;
    }

    public void setPartakeCount(int partakeCount) {
        this.partakeCount = partakeCount;
    }

    public Object getCardDown() {
        return cardDown;
    }

    public void setCardDown(Object cardDown) {
        this.cardDown = cardDown;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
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

    public Object getSkillId() {
        return skillId;
    }

    public void setSkillId(Object skillId) {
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

    public Object getCardUp() {
        return cardUp;
    }

    public void setCardUp(Object cardUp) {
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

    public Object getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(Object payPassword) {
        this.payPassword = payPassword;
    }

    public Object getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(Object cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Object getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(Object isOrder) {
        this.isOrder = isOrder;
    }
}
