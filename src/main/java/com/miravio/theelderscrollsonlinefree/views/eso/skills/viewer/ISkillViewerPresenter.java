/*
 * Actions the skill viewer screen forwards to its presenter: loading all skills or a saved
 * character's skills, opening the menu, rotating bars and saving.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.viewer;

import com.miravio.theelderscrollsonlinefree.data.models.skills.CharacterSkill;
import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

import java.util.List;

public interface ISkillViewerPresenter extends IBasePresenter {

    void getSkills();

    void getSkillsForCharacter();

    void showMenu();

    void actionBarsRotateClicked();

    void saveCharacter(List<CharacterSkill> characterSkills);
}
