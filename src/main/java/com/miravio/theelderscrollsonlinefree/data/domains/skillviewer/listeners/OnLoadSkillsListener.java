/*
 * Gets the grouped skill lists built by getSkills, or the message of whatever exception stopped
 * the load.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetSkillsResponse;

public interface OnLoadSkillsListener {
    void onLoadSkillsSuccessful(GetSkillsResponse getSkillsResponse);

    void onLoadSkillsFailure(String message);
}
