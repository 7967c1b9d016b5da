/*
 * Told by storeSkills whether the skill tables were replaced or the transaction was rolled back.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

public interface OnStoreSkillsListener {
    void onStoreSkillsSuccessful();

    void onStoreSkillsFailure(String message);
}
