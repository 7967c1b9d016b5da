/*
 * Wraps the MundusStoneWrapper from a successful mundus stone request. It is set once in the
 * constructor, and receivers read it through getWrapper.
 */
package com.miravio.theelderscrollsonlinefree.data.events.mundusstones;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.MundusStoneWrapper;

public class GetMundusStonesSuccessfulEvent {

    private MundusStoneWrapper wrapper;

    public GetMundusStonesSuccessfulEvent(MundusStoneWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public MundusStoneWrapper getWrapper() {
        return wrapper;
    }
}
