/*
 * Holds the error string of a failed character delete, set only by the constructor.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class DeleteCharacterFailureEvent {

    private String error;

    public DeleteCharacterFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
