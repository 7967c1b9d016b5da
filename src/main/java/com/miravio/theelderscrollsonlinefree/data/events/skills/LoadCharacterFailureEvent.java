/*
 * Holds the error string of a failed character load, set only by the constructor.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class LoadCharacterFailureEvent {

    private String error;

    public LoadCharacterFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
