/*
 * Records one score entry as five int fields: its own id, serviceAttitude and workerCraft values,
 * and the ids of an order and a user. Each field defaults to 0 and has plain accessors.
 */
package com.dortemex.wadang.Bean;

public class SelectScoreBean {

    private int scoreId;
    /**
     * No range is enforced here or on workerCraft; any int, including a negative one, is accepted
     * and returned unchanged.
     */
    private int serviceAttitude;
    private int workerCraft;
    private int orderId;
    private int userId;

    public int getScoreId() {
        return scoreId;
    }

    public void setScoreId(int scoreId) {
        this.scoreId = scoreId;
    }

    public int getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(int serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public int getWorkerCraft() {
        return workerCraft;
    }

    public void setWorkerCraft(int workerCraft) {
        this.workerCraft = workerCraft;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
