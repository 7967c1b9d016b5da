/*
 * Holds the error string of a failed character overwrite, set only by the constructor.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class OverwriteCharacterFailureEvent {

    private String error;

    public OverwriteCharacterFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
