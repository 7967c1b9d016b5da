package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsWrapper;

/**
 * Callback for a skills fetch: new data with its etag, unchanged, or failed.
 */
public interface OnGetSkillsListener {
    void onGetSkillsSuccessful(GetSkillsWrapper getSkillsWrapper, String etag);

    void onGetSkillsNotChanged();

    void onGetSkillsFailure(String message);
}
