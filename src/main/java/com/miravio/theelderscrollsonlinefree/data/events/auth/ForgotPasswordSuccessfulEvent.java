/*
 * Carries a message string for a successful forgot-password request. Receivers read it through
 * getMessage, and it is set once.
 */
package com.miravio.theelderscrollsonlinefree.data.events.auth;

public class ForgotPasswordSuccessfulEvent {

    private String message;

    public ForgotPasswordSuccessfulEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
