/*
 * Holds flat skill data as four independent lists: skill lines, actives, morphs and passives. No
 * constructor is declared, so the default one leaves every list null until its setter runs.
 */
package com.miravio.theelderscrollsonlinefree.data.models.responses;

import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Passive;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;
import com.miravio.theelderscrollsonlinefree.data.models.skills.SkillLine;

import java.util.List;

public class GetSkillsFromServerResponse {

    /**
     * Nothing here ties one list to another; each is set and read on its own, and a null list
     * means its setter was never called.
     */
    private List<SkillLine> skillLines;
    private List<Skill> actives;
    private List<Morph> morphs;
    private List<Passive> passives;

    public List<SkillLine> getSkillLines() {
        return skillLines;
    }

    public void setSkillLines(List<SkillLine> skillLines) {
        this.skillLines = skillLines;
    }

    public List<Skill> getActives() {
        return actives;
    }

    public void setActives(List<Skill> actives) {
        this.actives = actives;
    }

    public List<Morph> getMorphs() {
        return morphs;
    }

    public void setMorphs(List<Morph> morphs) {
        this.morphs = morphs;
    }

    public List<Passive> getPassives() {
        return passives;
    }

    public void setPassives(List<Passive> passives) {
        this.passives = passives;
    }
}
