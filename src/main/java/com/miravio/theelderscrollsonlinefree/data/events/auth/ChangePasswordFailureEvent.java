/*
 * Carries an error string for a failed password change, fixed at construction. It is never checked
 * for null.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

public class ChangePasswordFailureEvent {

    private String error;

    public ChangePasswordFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
