/*
 * Carries a BaseWrapper for the success of a character delete; the getter returns the same
 * reference the constructor received, with no copy.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;

public class DeleteCharacterSuccessfulEvent {

    private BaseWrapper wrapper;

    public DeleteCharacterSuccessfulEvent(BaseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public BaseWrapper getWrapper() {
        return wrapper;
    }
}
