/*
 * Holds the error string of a failed per-character skills fetch, set only at construction.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class GetSkillsForCharacterFailureEvent {

    private String error;

    public GetSkillsForCharacterFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
