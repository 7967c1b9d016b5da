/*
 * Carries a message string for a successful password change. Receivers read it through getMessage
 * rather than getError.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

public class ChangePasswordSuccessfulEvent {

    private String message;

    public ChangePasswordSuccessfulEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
