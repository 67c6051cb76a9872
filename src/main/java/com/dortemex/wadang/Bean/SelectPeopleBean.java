/*
 * Read-only profile holder filled by JSON parsing, for example by FaBuXuQiuPresenter.selectPeople.
 * The fields have no setters and are written through the fastjson private-field access that
 * ApiPresenter turns on.
 */
package com.dortemex.wadang.Bean;

import java.util.List;

/**
 * The caller's profile as the old screens read it.
 */
public class SelectPeopleBean {
    private String userName;
    private String userPhone;
    private String userHeadImg;
    private int userReal;
    /**
     * Score and balance are doubles, so a balance such as 12.5 keeps its fraction.
     */
    private double userScore;
    private double userBalance;
    private int isPay;
    private int isHear;
    private int jobId;
    private String jobName;
    /**
     * skillId is a single text while skillNames is a list, so the ids arrive in one string.
     */
    private String skillId;
    private List<String> skillNames;
    private int completeNum;
    private String address;
    private String userProve;
    /**
     * Null when the profile's JSON has no cases list.
     */
    private List<UserCasesBean> userCases;

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public int getUserReal() {
        return userReal;
    }

    public double getUserScore() {
        return userScore;
    }

    public double getUserBalance() {
        return userBalance;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getIsHear() {
        return isHear;
    }

    public int getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getSkillId() {
        return skillId;
    }

    public List<String> getSkillNames() {
        return skillNames;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public String getAddress() {
        return address;
    }

    public String getUserProve() {
        return userProve;
    }

    public List<UserCasesBean> getUserCases() {
        return userCases;
    }

    /**
     * caseTime stays text, and caseImg is a single text value.
     */
    public static class UserCasesBean {
        private int id;
        private String caseName;
        private String caseTime;
        private String caseImg;

        public int getId() {
            return id;
        }

        public String getCaseName() {
            return caseName;
        }

        public String getCaseTime() {
            return caseTime;
        }

        public String getCaseImg() {
            return caseImg;
        }
    }
}
