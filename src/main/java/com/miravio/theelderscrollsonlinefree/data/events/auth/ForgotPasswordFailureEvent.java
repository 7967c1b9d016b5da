/*
 * Carries an error string for a failed forgot-password request, fixed at construction. It is never
 * checked.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

public class ForgotPasswordFailureEvent {

    private String error;

    public ForgotPasswordFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
