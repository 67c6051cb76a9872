/*
 * Links a user id to a job id and job name.
 */
package com.dortemex.wadang.data.entity;

public class UserJobEntity {

    public Long jobId;

    public String jobName;

    public Long userId;

}
