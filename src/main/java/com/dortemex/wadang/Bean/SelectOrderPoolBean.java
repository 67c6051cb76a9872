/*
 * Page holder of grab-pool orders, each with its skill names and a list of price rows; all fields
 * are read-only after parsing.
 */
package com.dortemex.wadang.Bean;

import java.util.List;

/**
 * One page of the grab pool.
 */
public class SelectOrderPoolBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int orderId;
        private String address;
        private String createTime;
        /**
         * Distance and work time are text and are shown as sent; laborCost is a whole number.
         */
        private String distance;
        private String workTime;
        private int laborCost;
        private int isRead;
        /**
         * Skill names only; a pool order carries no skill ids.
         */
        private List<String> skillName;
        private List<WorkListBean> workList;

        public int getOrderId() {
            return orderId;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDistance() {
            return distance;
        }

        public String getWorkTime() {
            return workTime;
        }

        public int getLaborCost() {
            return laborCost;
        }

        public int getIsRead() {
            return isRead;
        }

        public List<String> getSkillName() {
            return skillName;
        }

        public List<WorkListBean> getWorkList() {
            return workList;
        }
    }

    /**
     * A separate nested class from the package's WorkListBean: here workPrice is a double, so a
     * price such as 2.5 keeps its fraction.
     */
    public static class WorkListBean {
        private String workName;
        private double workPrice;
        private String workUnit;

        public String getWorkName() {
            return workName;
        }

        public double getWorkPrice() {
            return workPrice;
        }

        public String getWorkUnit() {
            return workUnit;
        }
    }
}
