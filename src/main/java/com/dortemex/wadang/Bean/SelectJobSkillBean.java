/*
 * Skill holder that FaBuXuQiuPresenter.skills builds by hand, copying the JSON "id" into skillId
 * and taking skillName as it comes.
 */
package com.dortemex.wadang.Bean;

/**
 * A skill of a job; type marks a chosen one (not sent by the server).
 */
public class SelectJobSkillBean {
    private int skillId;
    private String skillName;
    /**
     * skills leaves this false, so a fresh list has nothing chosen.
     */
    private boolean type;

    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
