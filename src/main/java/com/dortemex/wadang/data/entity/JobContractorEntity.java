package com.dortemex.wadang.data.entity;

import java.io.Serializable;

//定价接口
public class JobContractorEntity implements Serializable {
    /**
     * Each Chinese note in this class sits below the field it describes, not above it.
     */
    public String jobId;
    //工种ID
    public String jobName;
    //工种名称
    public String workContent;
    //工作内容
    public String workUnit;
    //计价单位
    public String contractorId;
    //发包组织
    public String lowPrice;
    //参考最低单价
    public String referencePrice;
    //参考平均单价
}
