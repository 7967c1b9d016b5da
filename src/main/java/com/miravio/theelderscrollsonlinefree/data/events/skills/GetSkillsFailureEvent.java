/*
 * Holds the text of a failed skills fetch; unlike its sibling failure events, it exposes
 * getMessage rather than getError.
 */
package com.miravio.theelderscrollsonlinefree.data.events.skills;

public class GetSkillsFailureEvent {

    private String message;

    public GetSkillsFailureEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
