/*
 * Skill record with long ids and a selected flag that starts false.
 */
package com.dortemex.wadang.data.entity;

public class SkillEntity {

    public String skillName;

    public long id;

    public long jobId;

    public int type;

    public boolean selected = false;
}
