/*
 * Holds an Integer type code and two nested order entities, any of which may be null.
 */
package com.dortemex.wadang.data.entity;

public class WorkerOrderEntity {

    public Integer type;
    public ConstructionOrderEntity constructionOrderResponse;
    public RecruitOrderEntity recruitOrderResponse;

}
