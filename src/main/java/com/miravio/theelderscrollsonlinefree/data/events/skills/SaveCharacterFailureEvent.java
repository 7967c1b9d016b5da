/*
 * Holds the error string of a failed character save, set only by the constructor.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class SaveCharacterFailureEvent {

    private String error;

    public SaveCharacterFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
