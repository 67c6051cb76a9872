/*
 * A job category. It can nest smaller jobs in smallJobs and keeps separate skill lists for site
 * work and home work; select is a UI flag that starts false.
 */
package com.dortemex.wadang.data.entity;

import java.math.BigDecimal;
import java.util.List;

public class JobEntity {
    public long id;
    //工种编码
    public String jobName;
    //工种名称
    public String jobImg;
    public String jobImgName;
    public Integer jobType;
    public BigDecimal feeCount;
    public List<SkillEntity> siteSkills;//工地
    public List<SkillEntity> homeSkills;//家装
    public List<JobEntity> smallJobs;
    public boolean select = false;
    public Integer feeFlag;
    public Integer insuranceFlag;//保险标识
}
