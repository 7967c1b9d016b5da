/*
 * Groups one skill line's name with its three kinds of skills in one mutable object. Each list is
 * stored and returned by reference, not copied.
 */
package com.miravio.theelderscrollsonlinefree.data.models.responses;

import com.miravio.theelderscrollsonlinefree.data.models.skills.Passive;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;

import java.util.List;

/**
 * One skill line with its actives, ultimates and passives. All start null and are filled only
 * through the setters.
 */
public class SkillsResponse {

    private String name;
    private List<Skill> actives;
    private List<Skill> ultimates;
    /**
     * Passives use the Passive type, apart from the Skill type that actives and ultimates share,
     * so they are read through their own getter.
     */
    private List<Passive> passives;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this response too.
     */
    public List<Skill> getActives() {
        return actives;
    }

    public void setActives(List<Skill> actives) {
        this.actives = actives;
    }

    public List<Skill> getUltimates() {
        return ultimates;
    }

    public void setUltimates(List<Skill> ultimates) {
        this.ultimates = ultimates;
    }

    public List<Passive> getPassives() {
        return passives;
    }

    public void setPassives(List<Passive> passives) {
        this.passives = passives;
    }
}
