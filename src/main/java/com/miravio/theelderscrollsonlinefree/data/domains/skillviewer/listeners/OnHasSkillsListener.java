/*
 * Gets one flag, as computed by checkForSkills, saying whether skills are stored locally.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

public interface OnHasSkillsListener {
    void hasSkills(boolean hasSkills);
}
