/*
 * Carries a GetCharactersWrapper for a successful characters fetch; the getter hands back the
 * exact reference passed to the constructor, without copying.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetCharactersWrapper;

public class GetCharactersSuccessfulEvent {

    private GetCharactersWrapper wrapper;

    public GetCharactersSuccessfulEvent(GetCharactersWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public GetCharactersWrapper getWrapper() {
        return wrapper;
    }
}
