/*
 * An evaluation for an order: two int ratings, each with a text description, plus lists of skill
 * tags and service tags.
 */
package com.dortemex.wadang.data.entity;

import java.util.List;

public class EvaluateEntity {
    public String orderId;
    public String userId;
    public String scoreId;
    public int workerCraft;
    public String workerCraftDesc;
    public int serviceAttitude;
    public String serviceAttitudeDesc;
    public List<String> skillTags;
    public List<String> serviceTags;
}
