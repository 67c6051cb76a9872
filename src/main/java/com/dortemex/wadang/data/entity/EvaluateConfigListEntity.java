/*
 * Groups the evaluation options into separate service and skill lists of EvaluateConfigEntity.
 */
package com.dortemex.wadang.data.entity;

import java.util.List;

public class EvaluateConfigListEntity {
    public List<EvaluateConfigEntity> serviceEvaluates;
    public List<EvaluateConfigEntity> skillsEvaluates;
}
