/*
 * Carries one boolean, fixed at construction, that receivers read through shouldShow.
 */
package com.miravio.theelderscrollsonlinefree.data.events;

public class SetupActionBarEvent {

    private boolean shouldShow;

    public SetupActionBarEvent(boolean shouldShow){
        this.shouldShow = shouldShow;
    }

    public boolean shouldShow() {
        return shouldShow;
    }
}
