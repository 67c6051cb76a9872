/*
 * Carries one job's pricing entry as a plain mutable object: ids, a name, an int low price, a
 * double reference price, content text, a unit and a separate String named peice. The accessors
 * just assign and return fields, with no checks. The first seven fields mirror
 * SelectByIdTwoBean.ReferListBean, but the two types share no supertype.
 */
package com.dortemex.wadang.Bean;

public class SelectByJobIdBean {
    private int contractorId;
    private int jobId;
    private String jobName;
    private int lowPrice;
    private double referencePrice;
    private String workContent;
    private String workUnit;

    /**
     * The peice accessors sit above the field's declaration, which is legal Java. The value is a
     * String that is set independently and is not derived from lowPrice or referencePrice.
     */
    public String getPeice() {
        return peice;
    }

    public void setPeice(String peice) {
        this.peice = peice;
    }

    private String peice;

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
