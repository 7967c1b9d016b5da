/*
 * Pairs a GetSkillsForCharacterWrapper with a GetSkillsResponse for a successful per-character
 * skills fetch, so one event delivers both. The constructor stores each by reference in argument
 * order, wrapper first and then skills, with no null check.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsForCharacterWrapper;

public class GetSkillsForCharacterSuccessfulEvent {

    private GetSkillsForCharacterWrapper wrapper;
    /**
     * The full skill set travels beside the wrapper rather than inside it.
     */
    private GetSkillsResponse skills;

    public GetSkillsForCharacterSuccessfulEvent(GetSkillsForCharacterWrapper wrapper, GetSkillsResponse skills) {
        this.wrapper = wrapper;
        this.skills = skills;
    }

    public GetSkillsForCharacterWrapper getWrapper() {
        return wrapper;
    }

    public GetSkillsResponse getSkills() {
        return skills;
    }
}
