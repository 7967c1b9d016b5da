/*
 * Carries a SavedCharacterWrapper for a successful overwrite; the save success event uses the same
 * wrapper type, so listeners tell them apart only by event class.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.SavedCharacterWrapper;

public class OverwriteCharacterSuccessfulEvent {

    private SavedCharacterWrapper wrapper;

    public OverwriteCharacterSuccessfulEvent(SavedCharacterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public SavedCharacterWrapper getWrapper() {
        return wrapper;
    }
}
