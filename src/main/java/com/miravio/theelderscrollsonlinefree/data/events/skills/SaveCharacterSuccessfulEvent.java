/*
 * Carries a SavedCharacterWrapper for a successful save; the overwrite success event shares this
 * payload type, so only the class distinguishes them.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.SavedCharacterWrapper;

public class SaveCharacterSuccessfulEvent {

    private SavedCharacterWrapper wrapper;

    public SaveCharacterSuccessfulEvent(SavedCharacterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public SavedCharacterWrapper getWrapper() {
        return wrapper;
    }
}
