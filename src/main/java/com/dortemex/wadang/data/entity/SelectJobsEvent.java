/*
 * Serializable carrier of a chosen job id and its skill ids packed into one string, both set by
 * the constructor.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class SelectJobsEvent implements Serializable {
    public String jobId;
    public String skillIds;

    public SelectJobsEvent(String jobId, String skillIds) {
        this.jobId = jobId;
        this.skillIds = skillIds;
    }
}
