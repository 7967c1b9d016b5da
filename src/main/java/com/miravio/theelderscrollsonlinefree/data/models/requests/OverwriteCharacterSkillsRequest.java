package com.miravio.theelderscrollsonlinefree.data.models.requests;

import com.miravio.theelderscrollsonlinefree.data.models.skills.CharacterSkill;

import java.util.List;

/**
 * Body of the overwrite call: the skills that replace a saved character's skills, under the same
 * "skills" key a saved character sends them.
 */
public class OverwriteCharacterSkillsRequest {
    private List<CharacterSkill> skills;

    public OverwriteCharacterSkillsRequest(List<CharacterSkill> skills) {
        this.skills = skills;
    }
}
