/*
 * Holds the skills and morphs chosen for one character as two separate lists; this class keeps no
 * pairing between a morph and its skill.
 */
package com.miravio.theelderscrollsonlinefree.data.models.responses;

import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;

import java.util.List;

public class GetSkillsForCharacterResponse {

    private List<Skill> selectedSkills;
    private List<Morph> selectedMorphs;

    /**
     * Both lists are kept by reference, with no copy and no null check, and either can be replaced
     * later through its setter.
     */
    public GetSkillsForCharacterResponse(List<Skill> selectedSkills, List<Morph> selectedMorphs) {
        this.selectedSkills = selectedSkills;
        this.selectedMorphs = selectedMorphs;
    }

    public List<Skill> getSelectedSkills() {
        return selectedSkills;
    }

    public void setSelectedSkills(List<Skill> selectedSkills) {
        this.selectedSkills = selectedSkills;
    }

    public List<Morph> getSelectedMorphs() {
        return selectedMorphs;
    }

    public void setSelectedMorphs(List<Morph> selectedMorphs) {
        this.selectedMorphs = selectedMorphs;
    }
}
