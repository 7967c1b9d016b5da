/*
 * Receives the outcome of a character's skill fetch: the GetSkillsForCharacterWrapper on success,
 * or a message when it fails.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsForCharacterWrapper;

public interface OnGetSkillsForCharacterListener {
    void onGetSkillsForCharacterSuccessful(GetSkillsForCharacterWrapper getSkillsForCharacterWrapper);

    void onGetSkillsForCharacterFailure(String message);
}
