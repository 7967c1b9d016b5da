/*
 * Holds the error string of a failed characters fetch, set only by the constructor.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class GetCharactersFailureEvent {

    private String error;

    public GetCharactersFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
