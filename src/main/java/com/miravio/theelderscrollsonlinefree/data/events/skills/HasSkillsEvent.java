/*
 * Carries one boolean telling listeners whether skills are present, set only at construction.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class HasSkillsEvent {

    private boolean hasSkills;

    public HasSkillsEvent(boolean hasSkills) {
        this.hasSkills = hasSkills;
    }

    public boolean isHasSkills() {
        return hasSkills;
    }
}
