/*
 * Carries a LoadCharacterWrapper for a successful character load; the getter returns the
 * constructor's reference unchanged, with no copy.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.LoadCharacterWrapper;

public class LoadCharacterSuccessfulEvent {

    private LoadCharacterWrapper wrapper;

    public LoadCharacterSuccessfulEvent(LoadCharacterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public LoadCharacterWrapper getWrapper() {
        return wrapper;
    }
}
