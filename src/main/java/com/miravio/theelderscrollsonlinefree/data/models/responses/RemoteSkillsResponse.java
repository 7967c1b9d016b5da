/*
 * Holds one skill line together with its actives, ultimates and passives as separate lists.
 * GetSkillsFromServerResponse carries many lines plus morphs, whereas this carries a single line
 * and splits ultimates from actives.
 */
package com.miravio.theelderscrollsonlinefree.data.models.responses;

import com.miravio.theelderscrollsonlinefree.data.models.skills.Passive;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;
import com.miravio.theelderscrollsonlinefree.data.models.skills.SkillLine;

import java.util.List;

public class RemoteSkillsResponse {

    /**
     * A single SkillLine object, not a list.
     */
    private SkillLine skillLine;
    private List<Skill> actives;
    /**
     * Typed as Skill like actives, so only the list an entry sits in marks it as an ultimate.
     */
    private List<Skill> ultimates;
    private List<Passive> passives;

    public SkillLine getSkillLine() {
        return skillLine;
    }

    public void setSkillLine(SkillLine skillLine) {
        this.skillLine = skillLine;
    }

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
