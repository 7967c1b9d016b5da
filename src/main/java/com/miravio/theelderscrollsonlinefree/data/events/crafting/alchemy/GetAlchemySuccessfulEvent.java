/*
 * Wraps the AlchemyWrapper from a successful alchemy data request. It is set once, and receivers
 * read it through getWrapper.
 */
package com.miravio.theelderscrollsonlinefree.data.events.crafting.alchemy;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.AlchemyWrapper;

public class GetAlchemySuccessfulEvent {

    private AlchemyWrapper wrapper;

    public GetAlchemySuccessfulEvent(AlchemyWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public AlchemyWrapper getWrapper() {
        return wrapper;
    }
}
