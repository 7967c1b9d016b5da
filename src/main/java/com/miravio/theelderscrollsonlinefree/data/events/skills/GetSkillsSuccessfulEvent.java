/*
 * Carries the GetSkillsResponse of a successful skills fetch; the getter returns the constructor's
 * reference as is, and no null check is made.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;

public class GetSkillsSuccessfulEvent {

    private GetSkillsResponse response;

    public GetSkillsSuccessfulEvent(GetSkillsResponse response) {
        this.response = response;
    }

    public GetSkillsResponse getResponse() {
        return response;
    }
}
