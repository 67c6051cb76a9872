/*
 * Holds only the job name, which is read-only after parsing.
 */
package com.dortemex.wadang.Bean;

/**
 * A job of the old job list; GongZhongLieBiaoAdapter shows its name.
 */
public class SelectJobBean {
    private String jobName;

    public String getJobName() {
        return jobName;
    }
}
