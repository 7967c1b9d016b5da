package com.miravio.theelderscrollsonlinefree.data.events;

/**
 * Posted when an item of the skill viewer's menu is clicked; id is the clicked view's id.
 */
public class SkillMenuEvent {

    private int id;

    public SkillMenuEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
