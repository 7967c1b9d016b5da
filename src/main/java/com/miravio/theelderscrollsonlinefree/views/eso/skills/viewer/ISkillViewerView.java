/*
 * Callbacks the presenter uses to drive the skill viewer screen: filling the skill trees, placing
 * chosen skills and morphs on the action bars, switching skill categories, opening the menu and
 * refreshing the title.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Morph;
import com.miravio.theelderscrollsonlinefree.data.models.skills.Skill;
import com.miravio.theelderscrollsonlinefree.views.IBaseView;

import java.util.List;

public interface ISkillViewerView extends IBaseView {

    void setSkills(GetSkillsResponse response);

    /**
     * Each skill and morph carries its own slot index.
     */
    void setSelectedSkills(List<Skill> skills, List<Morph> morphs);

    void showOverflowMenu();

    void saveClicked();

    void classClicked();

    void weaponClicked();

    void armorClicked();

    void guildClicked();

    void worldClicked();

    void allianceWarClicked();

    void raceClicked();

    void craftingClicked();

    void setTitle();
}
